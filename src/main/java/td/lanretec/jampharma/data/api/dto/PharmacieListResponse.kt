/*
 * Holds one page of PharmacieDto items with the page, perPage and total counters.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PharmacieListResponse(
    val items: List<PharmacieDto>,
    val page: Int,
    val perPage: Int,
    val total: Int,
)
