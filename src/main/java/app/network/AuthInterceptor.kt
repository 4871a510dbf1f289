package app.network

import app.prefs.UserPrefs
import app.prefs.readAccessToken
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/** Signs every request with the session's token: `Authorization: Bearer <token>`. */
class AuthInterceptor(private val userPrefs: UserPrefs) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The token cache is set by saveSession and clearSession; before either has run in this
        // process the stored token is read once per request.
        val token = if (userPrefs.cacheInitialized) {
            userPrefs.cachedAccessToken
        } else {
            runBlocking { userPrefs.readAccessToken() }
        }
        val request = chain.request()
        // Without a session the request goes out unsigned, e.g. login or the version check.
        if (token.isNullOrBlank()) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
