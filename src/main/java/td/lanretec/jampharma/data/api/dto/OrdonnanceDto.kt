package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

/**
 * DTO d'une prescription médicale.
 */
@JsonClass(generateAdapter = true)
data class OrdonnanceDto(
    val slug: String,
    val medecin: String?,
    val dateOrdonnance: String?,
    val notes: String?,
    val createdAt: String?,
    val nbLignes: Int,
    val photoUrl: String?,
    val lignes: List<OrdonnanceLigneDto> = emptyList(),
)
