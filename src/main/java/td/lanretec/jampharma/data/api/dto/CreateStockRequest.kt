/*
 * Moshi-mapped request body keyed by its property names; estExclusif is the only property with a
 * default, which is false.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateStockRequest(
    val medicamentId: Int,
    val quantite: Int,
    val prixUnitaire: Int,
    val seuilAlerte: Int,
    val estExclusif: Boolean = false,
)
