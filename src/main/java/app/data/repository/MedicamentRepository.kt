/*
 * Fetches pharmacy and medicine data through the API service, with each call wrapped in
 * safeApiCall so it returns an ApiResult. Successful detail and availability results are written
 * to the JSON cache store. The last non-blank availability search is saved as two entries, the
 * list and its query text. getLastDispo reads them back together into a DispoResult without a
 * network call. Paged availability and pharmacy text search are passed through without caching.
 */
package app.data.repository

import app.cache.CacheStore
import app.data.api.ApiResult
import app.data.api.ApiSuccess
import app.data.api.safeApiCall
import com.squareup.moshi.Moshi
import td.lanretec.jampharma.data.api.ApiService
import td.lanretec.jampharma.data.api.dto.MedicamentDetailDto
import td.lanretec.jampharma.data.api.dto.MedicamentDispoDto
import td.lanretec.jampharma.data.api.dto.PharmacieDto
import td.lanretec.jampharma.data.api.dto.PharmacieListResponse
import td.lanretec.jampharma.data.local.cache.PharmacieCacheDao

class MedicamentRepository(
    val api: ApiService,
    private val moshi: Moshi,
    val cache: PharmacieCacheDao,
    val jsonCache: CacheStore,
) {

    // --- Cache de la dernière recherche disponibilité ---

    suspend fun getLastDispo(): DispoResult? {
        // Returns null when no list was saved; cachedAt comes from the list entry, not from the
        // query entry.
        val list = jsonCache.readList(KEY_DISPO_LAST, MedicamentDispoDto::class.java) ?: return null
        val query = jsonCache.read(KEY_DISPO_LAST_QUERY, String::class.java)?.data ?: ""
        return DispoResult(items = list.data, query = query, cachedAt = list.cachedAt)
    }

    // --- Détail pharmacie / médicament ---

    suspend fun getPharmacieDetail(slug: String): ApiResult<PharmacieDto> {
        // The detail is cached under a key built from the slug only after ApiSuccess; any other
        // result is returned as is and nothing is written.
        val result = safeApiCall(moshi) { ServiceIdCall(this, slug, 0)() as PharmacieDto }
        if (result is ApiSuccess) {
            jsonCache.saveValue("pharma:detail:$slug", result.data, PharmacieDto::class.java)
        }
        return result
    }

    suspend fun getMedicamentDetail(slug: String): ApiResult<MedicamentDetailDto> {
        // Same flow as the pharmacy detail, with the med:detail: key prefix.
        val result = safeApiCall(moshi) { ServiceIdCall(this, slug, 1)() as MedicamentDetailDto }
        if (result is ApiSuccess) {
            jsonCache.saveValue("med:detail:$slug", result.data, MedicamentDetailDto::class.java)
        }
        return result
    }

    // --- Disponibilité ---

    suspend fun fetchDispoPage(
        nom: String? = null,
        filter: String? = null,
        onDutyOnly: Boolean = false,
        tte: Boolean = false,
        page: Int = 1,
        perPage: Int = 10,
    ) = safeApiCall(moshi) { FilteredPageCall(this, nom, filter, onDutyOnly, tte, page, perPage)() as PharmacieListResponse }

    /** Pharmacies matching the text, nearest first when a position is given. */
    suspend fun searchPharmacies(query: String, latitude: Double?, longitude: Double?): ApiResult<PharmacieListResponse> {
        // Retrofit refuses null query values, so an unknown position is left out.
        val params = buildMap<String, Any?> {
            // The position is added only when both coordinates are known, so lat is never sent
            // without lng.
            put("q", query)
            if (latitude != null && longitude != null) {
                put("lat", latitude)
                put("lng", longitude)
            }
        }
        return safeApiCall(moshi) { MapRequestLambda(this, params, 0)() as PharmacieListResponse }
    }

    suspend fun fetchMedicamentDispo(medicament: String): ApiResult<List<MedicamentDispoDto>> {
        @Suppress("UNCHECKED_CAST")
        val result = safeApiCall(moshi) { ServiceIdCall(this, medicament, 2)() as List<MedicamentDispoDto> }
        // A blank search is not saved, so getLastDispo keeps returning the previous real search.
        if (result !is ApiSuccess || medicament.isBlank()) {
            return result
        }
        // The list and its query are written as a pair under the two keys that getLastDispo reads.
        jsonCache.saveList(KEY_DISPO_LAST, result.data, MedicamentDispoDto::class.java)
        jsonCache.saveValue(KEY_DISPO_LAST_QUERY, medicament, String::class.java)
        return result
    }

    private companion object {
        const val KEY_DISPO_LAST = "med:dispo:last"
        const val KEY_DISPO_LAST_QUERY = "med:dispo:last:q"
    }
}
