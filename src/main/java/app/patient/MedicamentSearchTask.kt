package app.patient

import app.ui.misc.DetailEmpty
import app.ui.misc.DetailError
import app.ui.misc.DetailSuccess
import td.lanretec.jampharma.data.api.ApiFailure
import td.lanretec.jampharma.data.api.ApiSuccess
import td.lanretec.jampharma.ui.patient.RechercheMedicamentViewModel

private suspend fun RechercheMedicamentViewModel.searchMedicament(query: String)  {
    when (val result = repository.fetchMedicamentDispo(query)) {
        is ApiSuccess -> {
            mutableResults.value = if (result.data.isEmpty()) DetailEmpty else DetailSuccess(result.data)
        }
        is ApiFailure -> {
            // Offline — l’api n’a pas repondu ou est un probleme de reseau
            val cached = if (result.reason == "network") repository.getLastDispo() else null
            // Only a "network" failure falls back to the cache, and a cache with no items counts
            // as none.
            if (cached != null && cached.items.isNotEmpty()) {
                // The offline info is set before the cached results, so the banner accompanies the
                // stale list.
                mutableError.value = OfflineInfo(cachedAt = cached.cachedAt, query = cached.query)
                mutableResults.value = DetailSuccess(cached.items)
            } else {
                mutableResults.value = DetailError(result.message)
            }
        }
    }
}
