/*
 * Stock entry decoded by Moshi; id and slug must be non-null, and a missing estExclusif becomes
 * false.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhStockDto(
    val id: Int,
    val slug: String,
    val quantite: Int?,
    val statut: String?,
    val prixUnitaire: Int?,
    val seuilAlerte: Int?,
    val estExclusif: Boolean = false,
    val medicament: MedicamentDto?
)
