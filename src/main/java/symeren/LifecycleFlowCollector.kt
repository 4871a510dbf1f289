/*
 * Restarts the medicament detail loading block every time the fragment's view lifecycle reaches
 * STARTED.
 */
package symeren

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The block that [MedicamentDetailFragment.onViewCreated] launches. */
class LifecycleFlowCollector(private val owner: MedicamentDetailFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()


        suspend operator fun invoke() {
            // repeatOnLifecycle cancels the block when the view drops below STARTED and suspends
            // until the view lifecycle is destroyed, so a new loader runs on each start.
            owner.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { MedicamentDetailLoader(owner, null).invoke(this, null) }
        }
    }
