/*
 * Medication nested in StockDto, parsed by Moshi; all fields nullable, slug defaulting to null.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockMedicamentDto(
    val nomCommercial: String?,
    val dci: String?,
    val dosage: String?,
    val forme: String?,
    val slug: String? = null,
)
