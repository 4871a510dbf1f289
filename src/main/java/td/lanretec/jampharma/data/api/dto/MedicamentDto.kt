/*
 * Minimal medicine record parsed by Moshi; id is required, while the four text fields accept null.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MedicamentDto(
    val id: Int,
    val nomCommercial: String?,
    val dci: String?,
    val dosage: String?,
    val forme: String?,
)
