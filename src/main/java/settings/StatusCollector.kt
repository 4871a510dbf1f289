package settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import td.lanretec.jampharma.ui.pharmacien.parametres.PhParametresActivity

/** Shows the account's status line while the screen is started. */
internal suspend fun StatusCollector(activity: PhParametresActivity) =
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        activity.getViewModel().status.collect { status ->
            activity.binding.titleText.text = (status as String?).orEmpty()
        }
    }
