/*
 * Moshi JSON body of three required integers and an optional flag that defaults to null.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MajStockRequest(
    val quantite:      Int,
    val prixUnitaire:  Int,
    val seuilAlerte:   Int,
    val estExclusif:   Boolean? = null,
)
