package app.data.repository

import app.data.api.ApiResult
import app.data.api.safeApiCall
import com.squareup.moshi.Moshi
import td.lanretec.jampharma.data.api.ApiService
import td.lanretec.jampharma.data.api.dto.MessageResponse

/** Registers the device's FCM token for the push registrar (PushTokenRegistrar). */
class OrderRepository(
    val api: ApiService,
    private val moshi: Moshi,
) {
    suspend fun register(token: String): ApiResult<MessageResponse> =
        safeApiCall(moshi) { api.sendToken(mapOf("token" to token)) }
}
