/*
 * One reservation line as decoded by Moshi; all three fields accept null.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhReservationLigneDto(
    val medicament: String?,
    val quantite: Int?,
    val prixSnapshot: Int?
)
