/*
 * Handles taps on the profile editing screen. Kind 0 closes the activity; any other kind reads
 * four typed values from the activity's binding, marks the view model's state as loading with no
 * error, and launches the save in the view model's scope.
 */
package account

import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import profile.save
import td.lanretec.jampharma.ui.patient.profil.ModifierProfilActivity
import td.lanretec.jampharma.ui.patient.profil.ModifierProfilViewModel

/**
 * The profile editing screen's buttons: kind 0 closes it, any other kind saves the name, first
 * name, phone and district as typed.
 */
class ModifierProfilClickListener(private val activity: ModifierProfilActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) {
            activity.finish()
            return
        }
        val binding = activity.binding
        // A missing edit text or text becomes an empty string through orEmpty, so save always gets
        // four non-null values, which may be empty.
        val nom = (binding.topInputLayout as TextInputLayout).editText?.text?.toString().orEmpty()
        val prenom = (binding.bottomInputLayout as TextInputLayout).editText?.text?.toString().orEmpty()
        val telephone = (binding.emptyView as TextInputLayout).editText?.text?.toString().orEmpty()
        val quartier = (binding.listView as TextView).text?.toString().orEmpty()
        val viewModel = activity.viewModelLazy.value as ModifierProfilViewModel
        // The loading flag is set and any old error is cleared before the launch, so the state
        // shows a running save while the coroutine starts.
        viewModel.uiState.update { it.copy(isLoading = true, error = null) }
        viewModel.viewModelScope.launch { viewModel.save(nom, prenom, telephone, quartier) }
    }
}
