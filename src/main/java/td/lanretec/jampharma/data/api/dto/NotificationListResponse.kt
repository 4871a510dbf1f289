/*
 * Notification list plus unread count; both fall back to defaults when absent.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationListResponse(
    val items: List<NotificationDto> = emptyList(),
    val unread: Int = 0,
)
