/*
 * Loads one medicament's detail through the repository and publishes the outcome to the view
 * model's state. On a network failure it falls back to the JSON cache and marks the cached data
 * through the error flow.
 */
package symeren

import app.data.api.ApiFailure
import app.data.api.ApiSuccess
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import td.lanretec.jampharma.data.api.dto.MedicamentDetailDto
import td.lanretec.jampharma.ui.patient.detail.MedicamentDetailViewModel
import app.ui.misc.DetailError
import app.ui.misc.DetailSuccess

/** The block that [MedicamentDetailViewModel.loadMedicament] launches. */
class MedicamentDetailLoader2(private val viewModel: MedicamentDetailViewModel, private val slug: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invoke()

        suspend operator fun invoke() {
            when (val result = viewModel.repository.getMedicamentDetail(slug)) {
                is ApiSuccess -> viewModel.mutableState.value = DetailSuccess(result.data)
                is ApiFailure -> {
                    // Only a network failure falls back to the cached copy
                    val cached = if (result.kind == "network") {
                        // Example: slug "doliprane" reads the key "med:detail:doliprane"; a miss
                        // yields null and falls through to the error state.
                        viewModel.repository.jsonCache.read("med:detail:$slug", MedicamentDetailDto::class.java)
                    } else {
                        null
                    }
                    if (cached != null) {
                        // The cache timestamp goes to _error before the success state, so it is
                        // already set when the cached data appears.
                        viewModel._error.value = cached.cachedAt
                        viewModel.mutableState.value = DetailSuccess(cached.data)
                    } else {
                        // Reached for failures other than network failures, and for network
                        // failures with no cached copy.
                        viewModel.mutableState.value = DetailError(result.message)
                    }
                }
            }
        }
    }
