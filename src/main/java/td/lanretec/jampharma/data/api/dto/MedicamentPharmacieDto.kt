/*
 * One pharmacy entry for a medicine; slug and nom are required, and any other absent key falls
 * back to null or false.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MedicamentPharmacieDto(
    val slug: String,
    val nom: String,
    val quartier: String? = null,
    val estDeGarde: Boolean = false,
    val statut: String? = null,
    val prix: Int? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val exclusif: Boolean = false,
)
