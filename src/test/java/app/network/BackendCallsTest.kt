/*
 * Calls the ApiService of the app's singleton component directly and runs it against the backend
 * that AppTest started. Each call is wrapped in safeApiCall, so that HTTP refusals come back as an
 * ApiFailure with their status and the backend's error code. Calls run through offMain while the
 * main looper keeps running. A token saved in prefs is what signs the calls that follow.
 */
package app.network

import app.data.api.ApiFailure
import app.data.api.ApiResult
import app.data.api.ApiSuccess
import app.data.api.safeApiCall
import app.prefs.UserPrefs
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import td.lanretec.jampharma.AppTest
import td.lanretec.jampharma.data.api.ApiService
import td.lanretec.jampharma.data.api.dto.LoginRequest

/** Calls through the app's own network stack (its singleton component) against the stand-in backend. */
class BackendCallsTest : AppTest() {
    /**
     * These getters go back to the component on each read and cast what its providers return to
     * the types the calls need.
     */
    private val prefs get() = component.preferenceStore.get() as UserPrefs
    private val api get() = component.apiService.get() as ApiService
    private val moshi get() = component.moshi.get() as Moshi

    /**
     * Runs block through safeApiCall on another thread and gives back its ApiResult, so a test
     * asserts on results rather than catching exceptions.
     */
    private fun <T> call(block: suspend () -> T): ApiResult<T> = offMain { safeApiCall(moshi, block) }

    @Test
    fun loginSucceedsAndItsTokenSignsTheNextCalls() {
        val login = call { api.login(LoginRequest("pharmacien@jampharma.td", "pharma123")) } as ApiSuccess
        assertEquals("ROLE_PHARMACIEN", login.data.role)
        // The token is stored here, by hand, because a raw api.login does not save it. me() below
        // is only accepted once it is saved.
        offMain { prefs.saveSession(login.data.token, login.data.role) }

        val me = call { api.me() } as ApiSuccess
        assertEquals("pharmacien@jampharma.td", me.data.user.email)
        assertEquals("pro", me.data.pharmacy?.abonnement?.plan)
    }

    @Test
    fun refusedLoginsCarryTheBackendErrorCode() {
        val wrongPassword = call { api.login(LoginRequest("patient@jampharma.td", "wrong-password")) } as ApiFailure
        assertEquals(401, wrongPassword.httpCode)
        assertEquals("invalid_credentials", wrongPassword.code)

        // An account whose address is unverified is refused with 403. Kind "http" sets it apart
        // from a failure to reach the backend.
        val unverified = call { api.login(LoginRequest("nouveau@jampharma.td", "nouveau123")) } as ApiFailure
        assertEquals(403, unverified.httpCode)
        assertEquals("email_not_verified", unverified.code)
        assertEquals("http", unverified.kind)
    }

    @Test
    fun callsWithoutAValidTokenAreRefusedAndAnEndedSessionIsTold() {
        // No session exists yet because AppTest clears the user store before each test, so me()
        // goes out unsigned.
        val anonymous = call { api.me() } as ApiFailure
        assertEquals(401, anonymous.httpCode)
        assertEquals("unauthorized", anonymous.code)

        // A token the server no longer knows: the session has ended.
        offMain { prefs.saveSession("stale-token", "ROLE_PATIENT") }
        val expired = offMain {
            coroutineScope {
                // UNDISPATCHED starts collecting sessionExpired before the call is made, so the
                // signal cannot pass unseen. If no signal comes within 5 s, the test fails.
                val event = async(start = CoroutineStart.UNDISPATCHED) {
                    withTimeout(5_000) { UnauthorizedInterceptor.sessionExpired.first() }
                }
                val result = safeApiCall(moshi) { api.notifications() }
                // The test waits for the signal before returning the result, which shows that a
                // 401 on a stored token reports the session as ended.
                event.await()
                result
            }
        } as ApiFailure
        assertEquals(401, expired.httpCode)
    }
}
