/*
 * Medicine entry with an availability count, parsed by Moshi; nbDispo falls back to 0 when the
 * JSON omits it.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MedicamentDispoDto(
    val id: Int,
    val slug: String,
    val nomCommercial: String?,
    val dci: String?,
    val dosage: String?,
    val forme: String?,
    val categorie: String?,
    val nbDispo: Int = 0,
)
