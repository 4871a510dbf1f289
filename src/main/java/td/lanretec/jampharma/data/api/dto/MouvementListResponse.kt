/*
 * Wraps MouvementDto entries; a missing items key yields an empty list, not null.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MouvementListResponse(
    val items: List<MouvementDto> = emptyList(),
)
