/*
 * Holds a user's profile and notification settings as parsed by Moshi, with @Json mapping the
 * snake_case API keys onto camelCase properties.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter sets any missing notif_* key to true, but email_verified has no default,
 * so a payload without it fails to parse.
 */
@JsonClass(generateAdapter = true)
data class UserDto(
    val id: Int,
    val email: String?,
    val nom: String?,
    val prenom: String?,
    val telephone: String?,
    @Json(name = "email_verified") val emailVerified: Boolean,
    @Json(name = "notif_reservations") val notifReservations: Boolean = true,
    @Json(name = "notif_stock") val notifStock: Boolean = true,
    @Json(name = "notif_garde") val notifGarde: Boolean = true,
    @Json(name = "notif_stock_faible") val notifStockFaible: Boolean = true,
    @Json(name = "notif_ruptures") val notifRuptures: Boolean = true,
)
