/*
 * JSON response carrying a single estDeGarde flag, which is required and non-null.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GardeResponse(val estDeGarde: Boolean)
