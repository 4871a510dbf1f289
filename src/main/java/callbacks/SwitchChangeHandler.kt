package callbacks

import androidx.lifecycle.viewModelScope
import app.data.api.ApiSuccess
import kotlinx.coroutines.launch
import td.lanretec.jampharma.ui.patient.parametres.ParametresActivity

/**
 * Switch changes of the settings screens, chosen by kind. Kind 1 is the patient's notification
 * choices, by switch index: 0 on-duty pharmacies, 1 stock, 2 reservations. Each change is sent
 * to the profile; changes made by the screen itself (ready off) are not.
 */
class SwitchChangeHandler(private val kind: Int, private val target: Any) {
    fun onSwitchChanged(index: Int, checked: Boolean) {
        val activity = target as ParametresActivity
        if (!activity.ready) {
            return
        }
        val key = KEYS[index]
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch {
            val result = viewModel.authRepository.updateProfile(mapOf(key to checked.toString()))
            if (result is ApiSuccess) {
                viewModel.mutableUser.value = result.data.user
            }
        }
    }

    private companion object {
        val KEYS = listOf("notif_garde", "notif_stock", "notif_reservations")
    }
}
