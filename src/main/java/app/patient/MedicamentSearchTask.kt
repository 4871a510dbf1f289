/*
 * Runs a medicine availability search and publishes the outcome as a detail state, falling back to
 * the last cached availability when the network fails. MedicamentSearchTask wraps searchMedicament
 * as a suspend lambda carrying the query.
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

/** The block that [RechercheMedicamentViewModel.search] launches in MEDICAMENT mode: [searchMedicament]. */
class MedicamentSearchTask(
    private val viewModel: RechercheMedicamentViewModel,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.searchMedicament(query)
}

private suspend fun RechercheMedicamentViewModel.searchMedicament(query: String)  {
    when (val result = repository.fetchMedicamentDispo(query)) {
        is ApiSuccess -> {
            // An empty list maps to DetailEmpty rather than an empty success, so the results
            // collector can show its suggestions branch.
            mutableResults.value = if (result.data.isEmpty()) DetailEmpty else DetailSuccess(result.data)
        }
        is ApiFailure -> {
            // Offline — l’api n’a pas repondu ou est un probleme de reseau
            val cached = if (result.kind == "network") repository.getLastDispo() else null
            // Only a "network" failure reads the cache. Any other kind, or a cache with no items,
            // ends in DetailError. Example: a network failure with 3 cached items shows those 3
            // and sets the offline info.
            if (cached != null && cached.items.isNotEmpty()) {
                _error.value = OfflineInfo(cached.cachedAt, cached.query)
                mutableResults.value = DetailSuccess(cached.items)
            } else {
                mutableResults.value = DetailError(result.message)
            }
        }
    }
}
