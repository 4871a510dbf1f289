/*
 * Holds a monthly report decoded by RapportDtoJsonAdapter. Only month is required; counters
 * default to 0, the three delta percentages to null and both lists to empty.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RapportDto(
    val month: String,
    val ca: Int = 0,
    val nb: Int = 0,
    val panierMoyen: Int = 0,
    val deltaCaPct: Int? = null,
    val deltaNbPct: Int? = null,
    val deltaPanierPct: Int? = null,
    val rupturesEvitees: Int = 0,
    val deltaRuptures: Int = 0,
    val ventesParJour: List<RapportJourDto> = emptyList(),
    val topProduits: List<TopProduitDto> = emptyList(),
)
