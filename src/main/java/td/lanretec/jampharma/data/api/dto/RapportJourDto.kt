/*
 * One daily entry: jour is required, and ca defaults to 0 when absent.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RapportJourDto(
    val jour: Int,
    val ca: Int = 0,
)
