/*
 * Sale request body with snake_case JSON keys; if a caller passes neither, payment_method defaults
 * to "espece" and remise to 0.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateSaleRequest(
    val items: List<SaleItemDto>,
    @Json(name = "payment_method") val paymentMethod: String = "espece",
    @Json(name = "montant_recu") val montantRecu: Int? = null,
    val remise: Int = 0,
    @Json(name = "idempotency_key") val idempotencyKey: String? = null
)
