package app.data.repository

/**
 * Covers the filtered page call on ApiService for MedicamentRepository; blank texts
 * and unset flags are sent as null.
 */
class FilteredPageCall(
    private val repository: MedicamentRepository,
    private val query: String?,
    private val filter: String?,
    private val withStockOnly: Boolean,
    private val stockUnitsOnly: Boolean,
    private val page: Int,
    private val pageSize: Int
) {
    /**
     * Example: query "  " and withStockOnly false both send null, while withStockOnly true sends
     * 1; page and pageSize pass unchecked.
     */
    suspend operator fun invoke(): Any? = repository.api.dispo(
        query?.takeIf { it.isNotBlank() },
        filter?.takeIf { it.isNotBlank() },
        if (withStockOnly) 1 else null,
        if (stockUnitsOnly) 1 else null,
        page,
        pageSize
    )
}
