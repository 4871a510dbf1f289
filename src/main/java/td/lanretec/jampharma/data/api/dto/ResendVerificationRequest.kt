/*
 * Wraps the single required email, serialized through a Moshi-generated adapter.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResendVerificationRequest(
    val email: String,
)
