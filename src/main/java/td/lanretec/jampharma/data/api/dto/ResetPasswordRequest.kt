/*
 * Pairs a reset token with the new password for serialization.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPasswordRequest(
    val token: String,
    val password: String,
)
