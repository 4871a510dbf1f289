package duty

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import td.lanretec.jampharma.ui.pharmacien.garde.ModeGardeActivity

/**
 * Shows each state on the two switches. The listeners are off while the switches are set, so a
 * shown value is not sent back to the server.
 */
internal suspend fun GardeCollectJob(activity: ModeGardeActivity) =
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        activity.getViewModel().state.collect { state ->
            val binding = activity.binding
            activity.enabled = false
            binding.gardeSwitch.isChecked = state.garde
            binding.autoCheckbox.isChecked = state.accepteReservations
            binding.gardeSwitch.isEnabled = !state.loading
            binding.autoCheckbox.isEnabled = !state.loading
            activity.enabled = true
        }
    }
