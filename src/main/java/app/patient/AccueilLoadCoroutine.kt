/*
 * Requests the on-duty page and then the general page from the repository, and publishes a single
 * AccueilUiState on the view model. If either request succeeds, both lists are cached on the IO
 * dispatcher, with a missing list treated as empty. The user's name is then fetched unless loading
 * is set. If both fail, a network failure falls back to cached pharmacies. Any other failure, or
 * an empty cache, ends in an error state.
 */
package app.patient

import app.data.api.ApiFailure
import app.data.api.ApiSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import td.lanretec.jampharma.ui.patient.AccueilViewModel

/** Loads on-duty and nearby pharmacies, falling back to cached pharmacies after a network failure. */
class AccueilLoadCoroutine(private val viewModel: AccueilViewModel) {
    suspend operator fun invoke() = with(viewModel) {
        val onDutyResult = repository.fetchDispoPage(onDutyOnly = true)
        val nearbyResult = repository.fetchDispoPage(onDutyOnly = false)

        // A failed request gives null here, so null means failure. A successful page with no items
        // gives an empty list and skips the fallback.
        val onDuty = (onDutyResult as? ApiSuccess)?.data?.items
        val nearby = (nearbyResult as? ApiSuccess)?.data?.items

        if (onDuty == null && nearby == null) {
            // The on-duty failure is preferred over the nearby one. Its kind and message decide
            // both the cache fallback and the error shown.
            val failure = (onDutyResult as? ApiFailure) ?: (nearbyResult as? ApiFailure)
            // Only the "network" kind tries the cache. Any other kind yields an empty list and so
            // reaches the error branch.
            val cached = if (failure?.kind == "network") {
                withContext(Dispatchers.IO) { pharmaciesFromCache(repository, 20) }
            } else emptyList()
            if (cached.isNotEmpty()) {
                // The name comes from the stored user rather than fetchCurrentUser. Blank first
                // and last names together give null instead of a lone space.
                val userName = if (loading.value) null
                else authRepository.cachedUser()?.let { u ->
                    listOf(u.prenom, u.nom).joinToString(" ").takeUnless { it.isBlank() }
                }
                val cachedAt = withContext(Dispatchers.IO) { lastDispoTimestamp(repository) }
                // The on-duty list is the cached entries flagged estDeGarde, while the nearby list
                // shows every cached entry. fromCacheAt carries the stored timestamp.
                _uiState.value = AccueilUiState(
                    isLoading = false,
                    onDutyPharmacies = cached.filter { it.estDeGarde },
                    nearbyPharmacies = cached,
                    userName = userName,
                    fromCache = true,
                    fromCacheAt = cachedAt,
                )
            } else {
                _uiState.value = AccueilUiState(
                    isLoading = false,
                    error = failure?.message,
                    offline = failure?.kind == "network",
                )
            }
            // Returns here so the success path below never runs with both lists null.
            return@with
        }

        val userName = if (loading.value) null
        else (authRepository.fetchCurrentUser() as? ApiSuccess)?.data?.user
            ?.let { u -> listOf(u.prenom, u.nom).joinToString(" ").takeUnless { it.isBlank() } }

        // Persist both lists to the pharmacy cache.
        val allCached = (onDuty ?: emptyList()) + (nearby ?: emptyList())
        // The cache is written on the IO dispatcher before the state is published, and the on-duty
        // entries come first.
        withContext(Dispatchers.IO) { persistPharmacies(allCached, repository) }

        _uiState.value = AccueilUiState(
            isLoading = false,
            onDutyPharmacies = onDuty ?: emptyList(),
            nearbyPharmacies = nearby ?: emptyList(),
            userName = userName,
        )
    }
}
