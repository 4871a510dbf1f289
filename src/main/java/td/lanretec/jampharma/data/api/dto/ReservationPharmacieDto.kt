/*
 * Pharmacy summary nested inside a reservation; all four fields are nullable.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReservationPharmacieDto(
    val slug: String?,
    val nom: String?,
    val quartier: String?,
    val telephone: String?,
)
