/*
 * Patient details attached to a reservation, and every field may be null, with quartier defaulting
 * to null.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhPatientDto(
    val nom: String?,
    val prenom: String?,
    val telephone: String?,
    val quartier: String? = null
)
