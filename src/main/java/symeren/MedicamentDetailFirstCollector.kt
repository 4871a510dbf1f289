/*
 * Collects the view model's detail state flow for the fragment and hands each value to a
 * DetailStateCollector built with index 0.
 */
package symeren

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import td.lanretec.jampharma.ui.patient.detail.MedicamentDetailViewModel

/** Launched by [MedicamentDetailLoader]. */
class MedicamentDetailFirstCollector(private val owner: MedicamentDetailFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()


        /**
         * collect suspends while the flow emits and ends only when the flow completes or the
         * launching coroutine is cancelled.
         */
        suspend operator fun invoke() {
            (owner.viewModel.value as MedicamentDetailViewModel).state.collect(DetailStateCollector(owner, 0))
        }
    }
