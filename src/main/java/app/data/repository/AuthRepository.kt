package app.data.repository

import app.data.api.ApiService
import app.data.network.safeApiCall
import app.data.result.ApiResult
import app.data.result.ApiSuccess
import app.prefs.UserPrefs
import com.squareup.moshi.Moshi
import td.lanretec.jampharma.data.api.dto.LoginResponse
import td.lanretec.jampharma.data.api.dto.MeResponse

class AuthRepository(
    private val api: ApiService,
    private val tokenStore: UserPrefs,
    private val moshi: Moshi
) {

    suspend fun login(email: String, password: String): ApiResult<LoginResponse> {
        val result = safeApiCall(moshi) { api.login(LoginRequest(email, password)) }
        // A failed result is returned as is, so nothing stored is changed when login fails.
        if (result !is ApiSuccess) {
            return result
        }
        // Token and role are stored before the user profile from the same response.
        tokenStore.saveSession(result.data.token, result.data.role)
        tokenStore.saveUser(result.data.user)
        return result
    }

    suspend fun refreshSession(token: String): ApiResult<MeResponse> {
        val result = safeApiCall(moshi) { api.refreshToken(TokenRequest(token)) }
        if (result is ApiSuccess) {
            tokenStore.clearSession()
        }
        return result
    }

    suspend fun fetchCurrentUser(): ApiResult<MeResponse> {
        val result = safeApiCall(moshi) { api.me() }
        // Only a successful response replaces the stored user; an error leaves the previous one in
        // place.
        if (result is ApiSuccess) {
            tokenStore.saveUser(result.data.user)
        }
        return result
    }

    suspend fun logout() {
        tokenStore.clearSession()
    }

    suspend fun hasToken(): Boolean {
        // A null, empty or whitespace-only token counts as having no token.
        return !tokenStore.getAccessToken().isNullOrBlank()
    }
}
