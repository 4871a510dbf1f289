/*
 * Generic reply body whose fields all default to null, so an empty JSON object still parses; the
 * key email_verified maps to emailVerified.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageResponse(
    val message: String? = null,
    @Json(name = "email_verified") val emailVerified: Boolean? = null,
    val error: String? = null,
    val code: String? = null,
    val field: String? = null,
)
