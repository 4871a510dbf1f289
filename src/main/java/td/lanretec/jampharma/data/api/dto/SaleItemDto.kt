package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

/** Ligne de vente : référence au stock, quantité et remise. */
@JsonClass(generateAdapter = true)
data class SaleItemDto(
    val stockId: Int,
    val quantite: Int,
    val remise: Int = 0,
)
