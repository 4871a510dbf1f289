package app.patient

import td.lanretec.jampharma.data.api.dto.PharmacieDto

/**
 * The home screen's state: loading, an error (offline when it is a network one), the user's name
 * for the greeting, the on-duty and nearby pharmacies, and when they come from the cache, the time
 * they were cached.
 */
data class AccueilUiState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val offline: Boolean = false,
    @JvmField val fromCache: Boolean = false,
    @JvmField val userName: String? = null,
    @JvmField val onDutyPharmacies: List<PharmacieDto> = emptyList(),
    @JvmField val nearbyPharmacies: List<PharmacieDto> = emptyList(),
    @JvmField val fromCacheAt: Long? = null,
) {
    /** The Java form of the defaults: each set bit of mask, in field order, takes that default. */
    constructor(
        isLoading: Boolean, error: String?, offline: Boolean, fromCache: Boolean, userName: String?,
        onDutyPharmacies: List<PharmacieDto>?, nearbyPharmacies: List<PharmacieDto>?, fromCacheAt: Long?, mask: Int,
    ) : this(
        isLoading = if (mask and 1 != 0) false else isLoading,
        error = if (mask and 2 != 0) null else error,
        offline = if (mask and 4 != 0) false else offline,
        fromCache = if (mask and 8 != 0) false else fromCache,
        userName = if (mask and 16 != 0) null else userName,
        onDutyPharmacies = if (mask and 32 != 0) emptyList() else onDutyPharmacies!!,
        nearbyPharmacies = if (mask and 64 != 0) emptyList() else nearbyPharmacies!!,
        fromCacheAt = if (mask and 128 != 0) null else fromCacheAt,
    )

    /** The same values under the names the home screen's renderer reads. */
    @JvmField val loading: Boolean = isLoading
    @JvmField val cachedAt: Long? = fromCacheAt
    @JvmField val mainItems: List<PharmacieDto> = onDutyPharmacies
    @JvmField val secondaryItems: List<PharmacieDto> = nearbyPharmacies
}
