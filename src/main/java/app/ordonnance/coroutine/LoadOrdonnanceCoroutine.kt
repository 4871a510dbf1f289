/*
 * Fetches the prescription for the given slug through the view model's repository. It publishes
 * the answer on the view model's mutable prescription state, which the detail fragment's observer
 * renders. Unlike the notifications load, there is no empty case: any success becomes
 * DetailSuccess.
 */
package app.ordonnance.coroutine

import app.data.api.ApiFailure
import app.data.api.ApiSuccess
import app.ui.misc.DetailError
import app.ui.misc.DetailSuccess
import kotlinx.coroutines.CoroutineScope
import td.lanretec.jampharma.ui.patient.ordonnance.OrdonnanceDetailViewModel
import kotlin.coroutines.Continuation

/** The block that [OrdonnanceDetailViewModel.loadOrdonnance] launches: fetches one prescription. */
class LoadOrdonnanceCoroutine(
    private val viewModel: OrdonnanceDetailViewModel,
    private val slug: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A failure keeps only its message for the error state.
        viewModel.mutableOrdonnanceState.value = when (val result = viewModel.repository.getOrdonnance(slug)) {
            is ApiSuccess -> DetailSuccess(result.data)
            is ApiFailure -> DetailError(result.message)
        }
    }
}
