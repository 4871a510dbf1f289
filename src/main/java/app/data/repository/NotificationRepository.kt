package app.data.repository

import app.data.api.ApiResult
import app.data.api.safeApiCall
import com.squareup.moshi.Moshi
import td.lanretec.jampharma.data.api.ApiService
import td.lanretec.jampharma.data.api.dto.MessageResponse
import td.lanretec.jampharma.data.api.dto.NotificationListResponse

class NotificationRepository(
    private val api: ApiService,
    private val moshi: Moshi,
) {
    /** The user's notifications, newest first, with the unread count. */
    suspend fun getNotifications(): ApiResult<NotificationListResponse> =
        safeApiCall(moshi) { api.notifications() }

    /** Sends the FCM token of this device, so pushes reach it. */
    suspend fun registerToken(token: String): ApiResult<MessageResponse> =
        safeApiCall(moshi) { api.sendToken(mapOf("token" to token)) }

    suspend fun markAllRead(): ApiResult<MessageResponse> =
        safeApiCall(moshi) { api.markAllRead() }
}
