/*
 * Tests the repositories against a StubBackend and Room databases that are created in setUp and
 * closed in tearDown for each test. Each repository gets an ApiService from serviceProviderApi,
 * aimed either at the backend's URL or at OFFLINE. The same repository code can therefore be seen
 * both succeeding and failing with kind "network". A successful read fills the cache that the
 * offline read then falls back on. Sales queued in salesDb by an offline SyncRepository are sent
 * by an online one through SyncManager.
 */
package app.data.repository

import android.content.Context
import app.cache.CacheStore
import app.data.api.ApiFailure
import app.data.api.ApiSuccess
import app.network.serviceProviderApi
import app.prefs.RefusedSalesPrefs
import app.prefs.UserPrefs
import app.sync.SyncManager
import androidx.room.Room
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import td.lanretec.jampharma.backend.StubBackend
import td.lanretec.jampharma.data.api.ApiService
import td.lanretec.jampharma.data.api.dto.CreateSaleRequest
import td.lanretec.jampharma.data.api.dto.SaleItemDto
import td.lanretec.jampharma.data.local.cache.JamDatabase
import td.lanretec.jampharma.data.local.cache.SalesDatabase

/**
 * The repositories built as ServiceProvider builds them, on the stand-in backend. "Offline" is the
 * same object graph with its base URL on a closed port.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {
    private lateinit var backend: StubBackend
    private lateinit var context: Context
    private lateinit var prefs: UserPrefs
    private lateinit var refused: RefusedSalesPrefs
    private lateinit var jamDb: JamDatabase
    private lateinit var salesDb: SalesDatabase
    private lateinit var cacheStore: CacheStore
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    @Before
    fun setUp() {
        backend = StubBackend.start(0)
        context = RuntimeEnvironment.getApplication()
        prefs = UserPrefs(context)
        refused = RefusedSalesPrefs(context)
        // Both calls are suspend functions. Clearing the session and the refused count first means
        // that no token or count left by another test can change what these assertions read.
        runBlocking { prefs.clearSession(); refused.clearRefusedSalesCount() }
        // ServiceProvider cases 11, 12 and 10.
        jamDb = Room.databaseBuilder(context, JamDatabase::class.java, "jam-cache.db").fallbackToDestructiveMigration().build()
        salesDb = Room.databaseBuilder(context, SalesDatabase::class.java, "jam-sales.db").fallbackToDestructiveMigrationOnDowngrade().build()
        // The online and offline repositories share this CacheStore and jamDb's DAOs, so what one
        // writes the other reads.
        cacheStore = CacheStore(jamDb.jsonCacheDao(), moshi)
    }

    @After
    fun tearDown() {
        jamDb.close()
        salesDb.close()
        backend.stop()
    }

    /** The network stack as ServiceProvider builds it, with the given base URL. */
    private fun api(baseUrl: String = backend.url()): ApiService = serviceProviderApi(context, prefs, moshi, baseUrl)

    /**
     * Both the online and the offline instance write to the same salesDb, so sales saved by one
     * are counted and sent by the other.
     */
    private fun syncRepository(api: ApiService) = SyncRepository(api, moshi, cacheStore, salesDb.salesDao(), refused)

    /**
     * The cast makes a failed login fail the test with a ClassCastException, instead of going on
     * with no session.
     */
    private fun login(email: String, password: String) = runBlocking {
        AuthRepository(api(), prefs, moshi).login(email, password) as ApiSuccess
    }

    @Test
    fun loginStoresTheSessionAndTheRole() = runBlocking {
        val auth = AuthRepository(api(), prefs, moshi)
        // A refused login returns the backend's error code and stores no token.
        val wrong = auth.login("pharmacien@jampharma.td", "wrong-password") as ApiFailure
        assertEquals("invalid_credentials", wrong.code)
        assertNull(prefs.getAccessToken())

        // The e-mail is sent trimmed.
        val ok = auth.login(" pharmacien@jampharma.td ", "pharma123") as ApiSuccess
        assertEquals(ok.data.token, prefs.getAccessToken())
        // The role is read from the first value the flow emits, which is the role saved by this
        // login.
        assertEquals("ROLE_PHARMACIEN", prefs.userRoleFlow.first())
        assertEquals("pharmacien@jampharma.td", prefs.getUser()?.email)
        // The stored token signs the next calls.
        assertTrue(auth.fetchCurrentUser() is ApiSuccess)

        auth.signOut()
        assertTrue(!auth.hasToken())
    }

    @Test
    fun aListReadFallsBackToTheCacheWhenTheBackendCannotBeReached() = runBlocking {
        val online = MedicamentRepository(api(), moshi, jamDb.pharmacyCacheDao(), cacheStore)
        // This successful read is what writes the "paracétamol" result into the cache that the
        // offline repository reads below.
        val found = (online.fetchMedicamentDispo("paracétamol") as ApiSuccess).data
        assertTrue(found.isNotEmpty())

        // What MedicamentSearchTask does on a failure.
        val offline = MedicamentRepository(api(OFFLINE), moshi, jamDb.pharmacyCacheDao(), cacheStore)
        // A refused connection is reported with kind "network", not as an HTTP failure, which is
        // what the search falls back on.
        assertEquals("network", (offline.fetchMedicamentDispo("paracétamol") as ApiFailure).kind)
        // The double bang fails the test if the online read above left nothing in the cache.
        val cached = offline.getLastDispo()!!
        assertEquals(found, cached.items)
        assertEquals("paracétamol", cached.query)
    }

    @Test
    fun aSaleMadeOfflineIsKeptAndSentWhenTheBackendIsBackAndARefusedOneIsCounted() = runBlocking {
        login("caissier@jampharma.td", "caisse123")
        val online = syncRepository(api())
        // The register is opened with a fund of 10 000 before any sale, and the current quantity
        // of stock id 1 is kept to check the sent sale.
        assertTrue(online.openCashRegister(10_000) is ApiSuccess)
        val before = (online.fetchStocks(null, null) as ApiSuccess).data.first { it.id == 1 }.quantite!!

        // What SaleSubmitJob does when the backend can't be reached.
        val offline = syncRepository(api(OFFLINE))
        val sale = CreateSaleRequest(items = listOf(SaleItemDto(1, 2)))
        assertEquals("network", (offline.createSale(sale) as ApiFailure).kind)
        // The local saves and counts reach the Room DAO directly, and Room rejects such queries on
        // the main thread, which is the thread runBlocking runs on here.
        withContext(Dispatchers.IO) {
            offline.saveSaleLocal(7, sale)
            // More than the stock holds: the backend will refuse it.
            offline.saveSaleLocal(8, CreateSaleRequest(items = listOf(SaleItemDto(1, 1_000))))
        }
        assertEquals(2, withContext(Dispatchers.IO) { online.fetchTotalCount() })

        val manager = SyncManager(context, online, prefs)
        // Started UNDISPATCHED, the collector is already waiting on events when runSync starts.
        // withTimeout(10_000) fails the test rather than hanging if no event comes.
        val synced = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(10_000) { manager.events.first() } }
        manager.runSync()
        // Only sale 7 (2 units) fits the stock, so the event reports 1 sale sent, while sale 8 (1
        // 000 units) is refused.
        assertEquals(1, synced.await())
        // Both rows leave the queue: the sent one, and the refused one that is counted instead.
        assertEquals(0, withContext(Dispatchers.IO) { online.fetchTotalCount() })
        assertEquals(before - 2, (online.fetchStocks(null, null) as ApiSuccess).data.first { it.id == 1 }.quantite)
        // The refused sale is counted once, then the count is cleared.
        assertEquals(1, online.fetchSalesCount())
        assertEquals(0, online.fetchSalesCount())
    }

    private companion object {
        /**
         * Port 1 on the loopback address has no listener, so every call fails at connect time.
         */
        const val OFFLINE = "http://127.0.0.1:1/"
    }
}
