/*
 * Moshi-mapped record keyed by its property names; every property has a default, so missing keys
 * leave ouverte false and the rest null.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CaisseFermetureDto(
    val ouverte: Boolean = false,
    val sessionId: Int? = null,
    val fondInitial: Int? = null,
    val fondCompte: Int? = null,
    val ecart: Int? = null,
    val fermeeAt: String? = null,
)
