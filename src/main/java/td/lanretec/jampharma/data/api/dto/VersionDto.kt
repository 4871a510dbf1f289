package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * latest, min_supported and version_code must be present for parsing to succeed; apk_url and
 * release_notes may be null.
 */
@JsonClass(generateAdapter = true)
data class VersionDto(
    /** Version lisible par l'utilisateur. */
    @Json(name = "latest") val latest: String,
    /** Version minimale encore supportée. */
    @Json(name = "min_supported") val minSupported: Int,
    /** Code de la version livrée. */
    @Json(name = "version_code") val versionCode: Int,
    /** URL de téléchargement de l'APK. */
    @Json(name = "apk_url") val apkUrl: String?,
    @Json(name = "release_notes") val releaseNotes: String?,
)
