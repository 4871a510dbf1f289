/*
 * One reserved line item; every field may be absent or null.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReservationLigneDto(
    val medicament: String?,
    val quantite: Int?,
    val prixUnitaire: Int?,
)
