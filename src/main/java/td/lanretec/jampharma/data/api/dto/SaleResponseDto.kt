package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Réponse du backend pour une vente : identifiants, total et ticket. */
@JsonClass(generateAdapter = true)
data class SaleResponseDto(
    val id: Int?,
    val slug: String?,
    val numero: String?,
    val total: Int = 0,
    val monnaieRendue: Int? = null,
    @Json(name = "ticket_url") val ticketUrl: String? = null,
)
