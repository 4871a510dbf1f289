/*
 * Pairs a list of OrdonnanceDto items with a total, and both must be present in JSON.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrdonnanceListResponse(
    val items: List<OrdonnanceDto>,
    val total: Int
)
