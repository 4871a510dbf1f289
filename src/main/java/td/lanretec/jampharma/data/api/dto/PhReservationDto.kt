/*
 * Describes a reservation read from JSON, in which slug and statut must be present and non-null.
 * codeRetrait defaults to null and lignes to an empty list when absent.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhReservationDto(
    val id: Int?,
    val slug: String,
    val statut: String,
    val codeRetrait: String? = null,
    val createdAt: String?,
    val expireAt: String?,
    val montant: Int?,
    val patient: PhPatientDto?,
    val lignes: List<PhReservationLigneDto> = emptyList()
)
