/*
 * JSON body with a required fondCompte amount and an optional commentaire that defaults to null.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FermerCaisseRequest(
    val fondCompte: Int,
    val commentaire: String? = null,
)
