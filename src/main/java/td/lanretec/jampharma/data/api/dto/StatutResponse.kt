/*
 * Moshi-parsed status reply; error stays null unless the JSON includes it.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatutResponse(
    val statut: String?,
    val slug: String?,
    val error: String? = null,
)
