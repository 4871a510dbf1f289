package prescriptions

import app.data.api.ApiFailure
import app.data.api.ApiSuccess
import app.ui.misc.DetailEmpty
import app.ui.misc.DetailError
import app.ui.misc.DetailSuccess
import kotlinx.coroutines.CoroutineScope
import td.lanretec.jampharma.ui.patient.ordonnance.OrdonnancesViewModel
import kotlin.coroutines.Continuation

/** The block that [OrdonnancesViewModel.refresh] launches: loads the patient's prescriptions. */
class OrdonnancesLoadTask(
    private val viewModel: OrdonnancesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableState.value = when (val result = viewModel.repository.getOrdonnances()) {
            // An empty list becomes DetailEmpty rather than an empty DetailSuccess.
            is ApiSuccess -> if (result.data.items.isEmpty()) DetailEmpty else DetailSuccess(result.data.items)
            is ApiFailure -> DetailError(result.message)
        }
    }
}
