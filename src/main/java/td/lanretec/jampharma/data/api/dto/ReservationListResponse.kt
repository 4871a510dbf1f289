/*
 * Reservations together with an integer total; both fields are required.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReservationListResponse(
    val items: List<ReservationDto>,
    val total: Int,
)
