/*
 * Body for opening a caisse, where fondInitial is required and commentaire defaults to null.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OuvrirCaisseRequest(
    val fondInitial: Int,
    val commentaire: String? = null
)
