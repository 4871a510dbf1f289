/*
 * Runs the email-sent screen's state collector inside repeatOnLifecycle on the fragment's view
 * lifecycle, so collection starts each time it reaches STARTED and is cancelled when it drops
 * below.
 */
package app.auth.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import td.lanretec.jampharma.ui.auth.EmailSentFragment

class EmailSentStateObserver(val fragment: EmailSentFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.EmailSentStateCollector()
    }
}
}
