package app.data.repository

import app.data.api.ApiResult
import app.data.api.ApiSuccess
import app.data.api.safeApiCall
import app.prefs.UserPrefs
import com.squareup.moshi.Moshi
import td.lanretec.jampharma.data.api.ApiService
import td.lanretec.jampharma.data.api.dto.LoginResponse
import td.lanretec.jampharma.data.api.dto.MeResponse
import td.lanretec.jampharma.data.api.dto.MessageResponse
import td.lanretec.jampharma.data.api.dto.UserDto

class AuthRepository(
    val api: ApiService,
    private val tokenStore: UserPrefs,
    private val moshi: Moshi
) {

    suspend fun login(email: String, password: String): ApiResult<LoginResponse> {
        val result = safeApiCall(moshi) { CredentialsLambda(this, email, password, 0)() as LoginResponse }
        // A failed result is returned as is, so nothing stored is changed when login fails.
        if (result !is ApiSuccess) {
            return result
        }
        // Token and role are stored before the user profile from the same response.
        tokenStore.saveSession(result.data.token, result.data.role)
        tokenStore.saveUser(result.data.user)
        return result
    }

    suspend fun refreshSession(): ApiResult<MeResponse> {
        val result = safeApiCall(moshi) { api.me() }
        // The stored user follows the server; an expired session ends in UnauthorizedInterceptor.
        if (result is ApiSuccess) {
            tokenStore.saveUser(result.data.user)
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

    /** Ends the session on the server, then locally whatever the server answered. */
    suspend fun signOut() {
        safeApiCall(moshi) { api.logout() }
        logout()
    }

    /** The user stored at the last login or profile load, for offline use. */
    suspend fun cachedUser(): UserDto? = tokenStore.getUser()

    suspend fun register(email: String, firstName: String, lastName: String, phone: String, password: String): ApiResult<MessageResponse> =
        safeApiCall(moshi) { RegisterLambda(this, email, firstName, lastName, phone, password)() as MessageResponse }

    suspend fun forgotPassword(email: String): ApiResult<MessageResponse> =
        safeApiCall(moshi) { AuthActionLambda(this, email, 1)() as MessageResponse }

    /** Sends the verification e-mail again. */
    suspend fun verifyEmail(email: String): ApiResult<MessageResponse> =
        safeApiCall(moshi) { AuthActionLambda(this, email, 2)() as MessageResponse }

    /** token is the one from the reset e-mail. */
    suspend fun resetPassword(token: String, password: String): ApiResult<MessageResponse> =
        safeApiCall(moshi) { CredentialsLambda(this, token, password, 1)() as MessageResponse }

    suspend fun updateProfile(fields: Map<String, String>): ApiResult<MeResponse> {
        val result = safeApiCall(moshi) { api.updateProfile(fields) }
        if (result is ApiSuccess) {
            tokenStore.saveUser(result.data.user)
        }
        return result
    }

    /** Deletes the account once the server has checked the password; the session ends with it. */
    suspend fun deleteAccount(password: String): ApiResult<MessageResponse> {
        val result = safeApiCall(moshi) { AuthActionLambda(this, password, 0)() as MessageResponse }
        if (result is ApiSuccess) {
            tokenStore.clearSession()
        }
        return result
    }

    suspend fun hasToken(): Boolean {
        // A null, empty or whitespace-only token counts as having no token.
        return !tokenStore.getAccessToken().isNullOrBlank()
    }
}
