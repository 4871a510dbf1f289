package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

/**
 * One row of the dashboard's to-do list (DashboardDto.aTraiter). No caller reads its fields yet:
 * it keeps only the text the row shows, and an element without it still parses.
 */
@JsonClass(generateAdapter = true)
data class ATraiterDto(
    val label: String? = null,
)
