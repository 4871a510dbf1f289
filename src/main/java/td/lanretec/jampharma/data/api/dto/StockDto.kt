/*
 * Moshi-parsed stock entry: required id plus nullable medication, quantity, price and status.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockDto(
    val id: Int,
    val medicament: StockMedicamentDto?,
    val quantite: Int?,
    val prixUnitaire: Int?,
    val statut: String?,
)
