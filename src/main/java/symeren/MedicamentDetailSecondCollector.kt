/*
 * Collects the view model's error flow for the fragment, using a DetailStateCollector with index 1
 * where the state collector uses 0.
 */
package symeren

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import td.lanretec.jampharma.ui.patient.detail.MedicamentDetailViewModel

/** Launched by [MedicamentDetailLoader]. */
class MedicamentDetailSecondCollector(private val owner: MedicamentDetailFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()


        /**
         * Runs until the flow completes or the launching coroutine is cancelled.
         */
        suspend operator fun invoke() {
            (owner.viewModel.value as MedicamentDetailViewModel).error.collect(DetailStateCollector(owner, 1))
        }
    }
