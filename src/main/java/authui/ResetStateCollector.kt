/*
 * Collects the reset view model's state while the fragment's view is at least started. It toggles
 * the progress bar and error text, and opens the login screen once done is set. repeatOnLifecycle
 * cancels the collection when the view stops and starts a fresh one on the next start.
 */
package authui

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import td.lanretec.jampharma.R
import td.lanretec.jampharma.ui.auth.ResetPasswordFragment

/**
 * Shows the reset state while the view is started: progress and error, and the login screen once
 * the new password is saved.
 */
class ResetStateCollector(val fragment: ResetPasswordFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.value.state.collect { state ->
                val root = fragment.view ?: return@collect
                root.findViewById<View>(R.id.progress)?.visibility = if (state.loading) View.VISIBLE else View.GONE
                // With no error_text view the emission ends here, so the done check is skipped as
                // well.
                val errorText = root.findViewById<TextView>(R.id.error_text) ?: return@collect
                errorText.text = state.error
                errorText.visibility = if (state.error != null) View.VISIBLE else View.GONE
                if (state.done) fragment.navigateToLogin()
            }
        }
    }
}
