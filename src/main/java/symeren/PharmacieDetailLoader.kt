package symeren

import app.data.api.ApiFailure
import app.data.api.ApiSuccess
import app.ui.misc.DetailError
import app.ui.misc.DetailSuccess
import kotlinx.coroutines.CoroutineScope
import td.lanretec.jampharma.data.api.dto.PharmacieDto
import td.lanretec.jampharma.ui.patient.detail.PharmacieDetailViewModel
import kotlin.coroutines.Continuation

/**
 * The block that [PharmacieDetailViewModel.loadPharmacie] launches: the pharmacy with this slug.
 * After a network failure its cached copy is shown, and its cache time goes to loading, which
 * drives the offline banner.
 */
class PharmacieDetailLoader(
    private val viewModel: PharmacieDetailViewModel,
    private val slug: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.repository.getPharmacieDetail(slug)) {
            is ApiSuccess -> viewModel.mutablePharmacieState.value = DetailSuccess(result.data)
            is ApiFailure -> {
                val cached = if (result.kind == "network") {
                    viewModel.repository.jsonCache.read("pharma:detail:$slug", PharmacieDto::class.java)
                } else null
                if (cached != null) {
                    viewModel.mutableLoading.value = cached.cachedAt
                    viewModel.mutablePharmacieState.value = DetailSuccess(cached.data)
                } else {
                    viewModel.mutablePharmacieState.value = DetailError(result.message)
                }
            }
        }
    }
}
