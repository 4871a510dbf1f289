/*
 * Ties the stocks screen's loading work to the fragment's view lifecycle. A new StocksLoader is
 * invoked each time the view reaches STARTED, and it is cancelled when the view drops below
 * STARTED.
 */
package app.pharmacist.reservation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import td.lanretec.jampharma.ui.pharmacien.PhStocksFragment

class PhStocksLifecycleCollector(
    private val fragment: PhStocksFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /** The block that [PhStocksFragment.onViewCreated] launches. */
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        // The view lifecycle is used because the fragment can outlive its view.
        fragment.viewLifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED,
        ) { StocksLoader(fragment, null).invoke(this, null) }
    }
}
