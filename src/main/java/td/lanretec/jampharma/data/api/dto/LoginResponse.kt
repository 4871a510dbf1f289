/*
 * JSON response with a required token, a role string and a nested UserDto, none of them nullable.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResponse(
    val token: String,
    val role: String,
    val user: UserDto,
)
