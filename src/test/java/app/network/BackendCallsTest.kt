package app.network

import app.data.api.ApiFailure
import app.data.api.ApiResult
import app.data.api.ApiSuccess
import app.data.api.safeApiCall
import app.prefs.UserPrefs
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import td.lanretec.jampharma.backend.StubBackend
import td.lanretec.jampharma.data.api.ApiService
import td.lanretec.jampharma.data.api.dto.LoginRequest

/** Calls through the app's network stack, built as ServiceProvider builds it, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class BackendCallsTest {
    private lateinit var backend: StubBackend
    private lateinit var prefs: UserPrefs
    private lateinit var api: ApiService
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    @Before
    fun setUp() {
        backend = StubBackend.start(0)
        System.setProperty("jampharma.base_url", backend.url())
        val context = RuntimeEnvironment.getApplication()
        prefs = UserPrefs(context)
        runBlocking { prefs.clearSession() }
        api = serviceProviderApi(context, prefs, moshi, System.getProperty("jampharma.base_url", "https://backend.example/"))
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("jampharma.base_url")
    }

    private fun <T> call(block: suspend () -> T): ApiResult<T> = runBlocking { safeApiCall(moshi, block) }

    @Test
    fun loginSucceedsAndItsTokenSignsTheNextCalls() {
        val login = call { api.login(LoginRequest("pharmacien@jampharma.td", "pharma123")) } as ApiSuccess
        assertEquals("ROLE_PHARMACIEN", login.data.role)
        runBlocking { prefs.saveSession(login.data.token, login.data.role) }

        val me = call { api.me() } as ApiSuccess
        assertEquals("pharmacien@jampharma.td", me.data.user.email)
        assertEquals("pro", me.data.pharmacy?.abonnement?.plan)
    }

    @Test
    fun refusedLoginsCarryTheBackendErrorCode() {
        val wrongPassword = call { api.login(LoginRequest("patient@jampharma.td", "wrong-password")) } as ApiFailure
        assertEquals(401, wrongPassword.httpCode)
        assertEquals("invalid_credentials", wrongPassword.code)

        val unverified = call { api.login(LoginRequest("nouveau@jampharma.td", "nouveau123")) } as ApiFailure
        assertEquals(403, unverified.httpCode)
        assertEquals("email_not_verified", unverified.code)
        assertEquals("http", unverified.kind)
    }

    @Test
    fun callsWithoutAValidTokenAreRefusedAndAnEndedSessionIsTold() {
        val anonymous = call { api.me() } as ApiFailure
        assertEquals(401, anonymous.httpCode)
        assertEquals("unauthorized", anonymous.code)

        // A token the server no longer knows: the session has ended.
        runBlocking { prefs.saveSession("stale-token", "ROLE_PATIENT") }
        val expired = runBlocking {
            val event = async(start = CoroutineStart.UNDISPATCHED) {
                withTimeout(5_000) { UnauthorizedInterceptor.sessionExpired.first() }
            }
            val result = safeApiCall(moshi) { api.notifications() }
            event.await()
            result
        } as ApiFailure
        assertEquals(401, expired.httpCode)
    }
}
