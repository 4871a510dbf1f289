/*
 * Moshi parses one entry per jour, which is required; a missing ca becomes 0 and a missing today
 * becomes false.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VenteJourDto(
    val jour: String,
    val ca: Int = 0,
    val today: Boolean = false,
)
