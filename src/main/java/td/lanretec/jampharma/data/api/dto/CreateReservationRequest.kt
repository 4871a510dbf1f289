/*
 * Request body whose snake_case JSON keys come from @Json; idempotency_key and ordonnance_id
 * default to null, so callers can leave them out.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateReservationRequest(
    @Json(name = "pharmacy_slug") val pharmacySlug: String,
    val items: List<ReservationItemInput>,
    @Json(name = "idempotency_key") val idempotencyKey: String? = null,
    @Json(name = "ordonnance_id") val ordonnanceId: Int? = null
)
