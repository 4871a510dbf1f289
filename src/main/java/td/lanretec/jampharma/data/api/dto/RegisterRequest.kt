/*
 * Registration data serialized through a Moshi-generated adapter: email and password are required,
 * while nom, prenom and telephone default to null.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterRequest(
    val email: String,
    val password: String,
    val nom: String? = null,
    val prenom: String? = null,
    val telephone: String? = null,
)
