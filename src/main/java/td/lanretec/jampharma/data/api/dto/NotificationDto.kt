/*
 * Describes one notification; only id must be present, and every other field defaults to null when
 * absent.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationDto(
    val id: Int,
    val type: String? = null,
    val title: String? = null,
    val body: String? = null,
    val path: String? = null,
    val createdAt: String? = null,
    val readAt: String? = null,
)
