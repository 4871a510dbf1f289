package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

/**
 * The cash register's state. ouverte picks the screen; attendu (the amount expected in the
 * drawer), or else fondInitial, prefills the closing amount. Absent keys give ouverte false and
 * null for the rest.
 */
@JsonClass(generateAdapter = true)
data class CaisseEtatDto(
    val ouverte: Boolean = false,
    val attendu: Int? = null,
    val fondInitial: Int? = null,
)
