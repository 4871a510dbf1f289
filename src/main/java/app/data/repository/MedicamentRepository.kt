package app.data.repository

import app.cache.CacheStore
import app.cache.JsonCacheDao
import app.data.api.ApiResult
import app.data.api.ApiService
import app.data.api.ApiSuccess
import app.data.api.safeApiCall
import app.text.StringUtils
import com.squareup.moshi.Moshi
import td.lanretec.jampharma.data.api.dto.MedicamentDetailDto
import td.lanretec.jampharma.data.api.dto.MedicamentDispoDto
import td.lanretec.jampharma.data.api.dto.PharmacieDto

class MedicamentRepository(
    private val api: ApiService,
    private val moshi: Moshi,
    private val cache: JsonCacheDao,
    private val jsonCache: CacheStore,
) {

    // --- Cache de la dernière recherche disponibilité ---

    suspend fun getLastDispo(): DispoResult? {
        // Null only when no list has been cached.
        val list = jsonCache.loadList(KEY_DISPO_LAST, MedicamentDispoDto::class.java) ?: return null
        // A list with no stored query still yields a result, using an empty query.
        val query = jsonCache.loadValue(KEY_DISPO_LAST_QUERY, String::class.java)?.data ?: ""
        return DispoResult(data = list.data, query = query, cachedAt = list.cachedAt)
    }

    // --- Détail pharmacie / médicament ---

    suspend fun getPharmacieDetail(slug: String): ApiResult<PharmacieDto> {
        val result = moshi.safeApiCall { api.pharmacie(slug) }
        if (result is ApiSuccess) {
            // Cached per slug, and only after a successful call.
            jsonCache.saveValue("pharma:detail:$slug", result.data, PharmacieDto::class.java)
        }
        return result
    }

    suspend fun getMedicamentDetail(slug: String): ApiResult<MedicamentDetailDto> {
        val result = moshi.safeApiCall { api.medicament(slug) }
        if (result is ApiSuccess) {
            jsonCache.saveValue("med:detail:$slug", result.data, MedicamentDetailDto::class.java)
        }
        return result
    }

    // --- Disponibilité ---

    suspend fun fetchDispo(
        nom: String? = null,
        utm: Double? = null,
        auj: Boolean = false,
        tte: Boolean = false,
        page: Int = 1,
        perPage: Int = 10,
    ) = moshi.safeApiCall { api.dispo(nom, utm, auj, tte.takeIf { it }, page, perPage) }

    suspend fun fetchMedicamentDispo(medicament: String): ApiResult<List<MedicamentDispoDto>> {
        val result = moshi.safeApiCall { api.medicamentDispo(medicament) }
        // A failed call or a blank name caches nothing, so the previously stored search stays
        // intact.
        if (result !is ApiSuccess || StringUtils.isBlank(medicament)) {
            return result
        }
        // The list and its query are stored under separate keys and paired again in getLastDispo.
        jsonCache.saveList(KEY_DISPO_LAST, result.data, MedicamentDispoDto::class.java)
        jsonCache.saveValue(KEY_DISPO_LAST_QUERY, medicament, String::class.java)
        return result
    }

    private companion object {
        const val KEY_DISPO_LAST = "med:dispo:last"
        const val KEY_DISPO_LAST_QUERY = "med:dispo:last:q"
    }
}
