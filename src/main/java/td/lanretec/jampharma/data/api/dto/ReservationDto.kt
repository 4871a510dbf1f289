/*
 * Reservation as read from JSON; only slug and statut are required, while reference, code and
 * lignes fall back to declared defaults.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReservationDto(
    val slug: String,
    val reference: String? = null,
    val statut: String,
    val montant: Int?,
    val createdAt: String?,
    val expireAt: String?,
    val etaMinutes: Int?,
    val code: String? = null,
    val pharmacie: ReservationPharmacieDto?,
    val lignes: List<ReservationLigneDto> = emptyList(),
)
