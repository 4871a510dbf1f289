package app.ordonnance.coroutine

import app.data.api.ApiSuccess
import kotlinx.coroutines.CoroutineScope
import td.lanretec.jampharma.ui.patient.ordonnance.OrdonnanceDetailViewModel
import kotlin.coroutines.Continuation

/**
 * The block that the confirmed delete dialog launches. Only a deleted prescription sets loading,
 * which closes the detail; a failure leaves the screen as it is.
 */
class ConfirmedActionCoroutine(
    private val viewModel: OrdonnanceDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.repository.deleteOrdonnance(viewModel.slug) is ApiSuccess) {
            viewModel.mutableLoading.value = true
        }
    }
}
