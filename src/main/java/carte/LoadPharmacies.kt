package carte

import app.data.api.ApiFailure
import app.data.api.ApiSuccess
import app.patient.lastDispoTimestamp
import app.patient.pharmaciesFromCache
import app.patient.persistPharmacies
import app.ui.misc.DetailEmpty
import app.ui.misc.DetailError
import app.ui.misc.DetailSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import td.lanretec.jampharma.ui.patient.CarteViewModel
import kotlin.coroutines.Continuation

/**
 * The block that [CarteViewModel.load] launches: every pharmacy of the city for the map. After a
 * network failure the pharmacies last stored by the home screen or the map are shown, and the
 * time they were stored goes to the error flow for the offline banner.
 */
class LoadPharmacies(
    private val viewModel: CarteViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        when (val result = repository.fetchDispoPage(perPage = PAGE_SIZE)) {
            is ApiSuccess -> {
                val items = result.data.items
                withContext(Dispatchers.IO) { persistPharmacies(items, repository) }
                viewModel.mutableState.value = if (items.isEmpty()) DetailEmpty else DetailSuccess(items)
            }
            is ApiFailure -> {
                val cached = if (result.kind == "network") {
                    withContext(Dispatchers.IO) { pharmaciesFromCache(repository, PAGE_SIZE) }
                } else emptyList()
                if (cached.isNotEmpty()) {
                    viewModel.mutableError.value = withContext(Dispatchers.IO) { lastDispoTimestamp(repository) }
                    viewModel.mutableState.value = DetailSuccess(cached)
                } else {
                    viewModel.mutableState.value = DetailError(result.message)
                }
            }
        }
    }

    private companion object {
        /** Enough for every pharmacy of N'Djamena in one page. */
        const val PAGE_SIZE = 500
    }
}
