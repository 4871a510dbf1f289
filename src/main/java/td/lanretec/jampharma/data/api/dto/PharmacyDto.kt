/*
 * Holds a pharmacy's status fields. Every field is nullable, so the generated adapter accepts
 * payloads where any of them is null.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PharmacyDto(
    val slug: String?,
    val nom: String?,
    val statut: String?,
    val estDeGarde: Boolean? = null,
    val accepteReservations: Boolean? = null,
    val abonnement: AbonnementDto? = null,
)
