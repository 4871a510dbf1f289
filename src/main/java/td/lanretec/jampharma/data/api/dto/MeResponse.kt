/*
 * Moshi response pairing a user and role with a pharmacy that may be null.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeResponse(
    val user: UserDto,
    val role: String,
    val pharmacy: PharmacyDto?,
)
