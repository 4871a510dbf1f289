/*
 * Moshi-mapped medicine detail whose only required field is slug. When a key is absent, the price
 * stays null, the counts become zero and the pharmacies list becomes empty.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MedicamentDetailDto(
    val slug: String,
    val nomCommercial: String?,
    val dci: String?,
    val dosage: String?,
    val forme: String?,
    val categorie: String?,
    val prixMoyen: Int? = null,
    val nbDispo: Int = 0,
    val nbTotal: Int = 0,
    val pharmacies: List<MedicamentPharmacieDto> = emptyList(),
)
