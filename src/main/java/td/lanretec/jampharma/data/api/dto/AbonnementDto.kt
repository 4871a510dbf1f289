package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

/**
 * The pharmacy's subscription. Callers read only plan: "starter" is the restricted plan.
 */
@JsonClass(generateAdapter = true)
data class AbonnementDto(
    val plan: String?,
)
