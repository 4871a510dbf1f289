/*
 * Runs a pharmacy search and publishes the outcome as a detail state. PharmacieSearchTask wraps
 * searchPharmacie as a suspend lambda carrying the query and optional coordinates, which are
 * passed to the repository unchanged, nulls included.
 */
package app.patient

import app.ui.misc.DetailEmpty
import app.ui.misc.DetailError
import app.ui.misc.DetailSuccess
import app.data.api.ApiFailure
import app.data.api.ApiSuccess
import td.lanretec.jampharma.ui.patient.RechercheMedicamentViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The block that [RechercheMedicamentViewModel.search] launches in PHARMACIE mode: [searchPharmacie]. */
class PharmacieSearchTask(
    private val viewModel: RechercheMedicamentViewModel,
    private val query: String,
    private val latitude: Double?,
    private val longitude: Double?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.searchPharmacie(query, latitude, longitude)
}

/**
 * Searches pharmacies for the query, optionally near the given position,
 * and publishes the resulting state.
 */
private suspend fun RechercheMedicamentViewModel.searchPharmacie(
    query: String,
    latitude: Double?,
    longitude: Double?
) {
    val tmp = repository.searchPharmacies(query,latitude,longitude)

    when (val result = tmp) {
        is ApiSuccess -> {
            // The pharmacy response wraps its list in items, whereas the medicine search returns
            // the list directly as data.
            val items = result.data.items
            mutableResults.value = if (items.isEmpty()) DetailEmpty
        else DetailSuccess(items)
        }
        is ApiFailure -> {
            // Unlike the medicine search, a failure here has no cache fallback and never touches
            // the offline info, whatever its kind.
            mutableResults.value = DetailError(result.message)
        }
    }
}
