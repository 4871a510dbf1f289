package app.network

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import okhttp3.Interceptor
import okhttp3.Response

/**
 * A 401 answered to a signed request means the server no longer knows the token: the session has
 * ended. The interceptor tells it on [sessionExpired]; the answer itself goes on to the caller,
 * which sees an ApiFailure with httpCode 401.
 */
class UnauthorizedInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // A 401 to an unsigned request (a wrong password at login) ends no session.
        if (response.code == 401 && request.header("Authorization") != null) {
            events.tryEmit(Unit)
        }
        return response
    }

    companion object {
        private val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

        /** One event per ended session; the app clears the stored session on it. */
        @JvmStatic
        val sessionExpired: SharedFlow<Unit> get() = events
    }
}
