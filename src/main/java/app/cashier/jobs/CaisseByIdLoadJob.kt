/*
 * Closes the register through the repository and mirrors the answer in the view model: the
 * callable object forwards its fondCompte to caisseByIdLoadJob, which clears the items, stores the
 * returned result and switches to the closed state on success.
 */
package app.cashier.jobs

import app.data.api.ApiFailure
import app.data.api.ApiSuccess
import app.cashier.jobs.EmptyState as CaisseClosedState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseViewModel

/** The block that CaisseDialogClickListener launches to close the register: [caisseByIdLoadJob]. */
class CaisseByIdLoadJob(
    private val viewModel: PhCaisseViewModel,
    private val fondCompte: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; fondCompte is passed on as the id.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.caisseByIdLoadJob(fondCompte)
}

internal suspend fun PhCaisseViewModel.caisseByIdLoadJob(id: Int) {
    when (val result = repository.setCashDrawerState(id, null)) {
        is ApiSuccess -> {
            mutableRefreshing.value = false
            mutableItems.value = emptyList()
            mutableCaisseResult.value = result.value
            mutableState.value = CaisseClosedState
        }
        is ApiFailure -> {
            // On failure the state is left as it was; only refreshing stops and the message is
            // exposed.
            mutableRefreshing.value = false
            mutableErrorMessage.value = result.message
        }
    }
}
