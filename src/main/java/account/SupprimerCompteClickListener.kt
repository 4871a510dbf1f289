/*
 * Closes the account deletion screen for every kind except 2. Kind 2 reads the typed password,
 * replaces the view model's state with a loading state, and launches the deletion in the view
 * model's scope.
 */
package account

import android.view.View
import androidx.lifecycle.viewModelScope
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.launch
import profile.delete
import td.lanretec.jampharma.ui.patient.profil.SupprimerCompteActivity
import td.lanretec.jampharma.ui.patient.profil.SupprimerCompteViewModel

/**
 * The account deletion screen's buttons: 0 back and 1 cancel close it; 2 deletes the account,
 * confirmed by the password typed.
 */
class SupprimerCompteClickListener(private val activity: SupprimerCompteActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind != 2) {
            activity.finish()
            return
        }
        val password = (activity.binding.metadata as TextInputLayout).editText?.text?.toString().orEmpty()
        val viewModel = activity.viewModelLazy.value as SupprimerCompteViewModel
        // A new state is assigned rather than copied, so any earlier error or success flag is
        // dropped, because the other fields take their defaults.
        viewModel.uiState.value = SupprimerCompteState(isLoading = true)
        viewModel.viewModelScope.launch { viewModel.delete(password) }
    }
}
