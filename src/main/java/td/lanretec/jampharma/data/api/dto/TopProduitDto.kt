package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

/** Top produit : nom, DCI, quantité et chiffre d'affaires. */
@JsonClass(generateAdapter = true)
data class TopProduitDto(
    val nom: String?,
    val dci: String?,
    val qte: Int = 0,
    val ca: Int = 0,
)
