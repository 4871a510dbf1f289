/*
 * Holds one ordonnance line read from JSON, and any of its four fields may be null.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrdonnanceLigneDto(
    val nom: String?,
    val dosage: String?,
    val duree: String?,
    val quantite: Int?
)
