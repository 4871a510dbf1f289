/*
 * One labelled delta entry; an absent delta reads as 0, and createdAt is kept as a raw string.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MouvementDto(
    val label: String? = null,
    val delta: Int = 0,
    val createdAt: String? = null,
)
