package app.auth.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import td.lanretec.jampharma.ui.auth.ForgotPasswordFragment

suspend fun ForgotPasswordStateObserver(fragment: ForgotPasswordFragment) {
    // Collects only while the view is at least STARTED; stops on stop and restarts on the next
    // start.
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        app.auth.flow.ForgotPasswordEventCollector()
    }
}
