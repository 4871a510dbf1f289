package td.lanretec.jampharma

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import app.di.AppComponent2
import app.prefs.onboardingDataStore
import app.prefs.refusedSalesDataStore
import app.prefs.themeDataStore
import app.prefs.userDataStore
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URI
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import td.lanretec.jampharma.backend.StubBackend

/**
 * The base of the tests that run the app as Android starts it: JamApp and its singleton component,
 * on the stand-in backend (one per test class, started before the app reads its base URL). The
 * tests drive the screens from the main thread, run its looper while the app's calls are under
 * way, and write the app's stores only off the main thread while that looper runs: an edit that
 * the app started on the main thread runs its change there, so blocking that thread on a store
 * would wait for itself.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        lateinit var backend: StubBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = StubBackend.start(Integer.getInteger("start.port", 0))
            System.setProperty("jampharma.base_url", backend.url())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
            System.clearProperty("jampharma.base_url")
        }
    }

    val app: JamApp get() = RuntimeEnvironment.getApplication() as JamApp
    val component: AppComponent2 get() = app.generatedComponent() as AppComponent2

    /** The stores outlive one test (one DataStore per process): each test starts from a first launch. */
    @Before
    fun firstLaunch() {
        offMain {
            app.userDataStore.edit { it.clear() }
            app.onboardingDataStore.edit { it.clear() }
        }
    }

    /**
     * Lets the app's calls in flight and its pending store edits end before the next test: an edit
     * runs its change on the caller's thread, the main looper here, which the next test resets.
     */
    @After
    fun drainStores() {
        val calls = (component.okHttpClient.get() as OkHttpClient).dispatcher
        waitFor("the app's calls", 30) { calls.runningCallsCount() == 0 }
        offMain {
            for (store in listOf(app.userDataStore, app.onboardingDataStore, app.themeDataStore, app.refusedSalesDataStore)) {
                store.updateData { it }
            }
        }
    }

    /** Runs [block] on another thread while the main looper runs; returns its result. */
    fun <T> offMain(block: suspend () -> T): T {
        val result = AtomicReference<Result<T>>()
        Thread { result.set(runCatching { runBlocking { block() } }) }.start()
        waitFor("a call off the main thread") { result.get() != null }
        return result.get().getOrThrow()
    }

    /** Runs the main looper, in step with the clock, until [done] holds (10 s at most). */
    fun waitFor(what: String, seconds: Long = 10, done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.nanoTime() + seconds * 1_000_000_000
        while (true) {
            looper.idle()
            if (done()) return
            check(System.nanoTime() < end) { "timed out waiting for $what" }
            looper.idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /** Runs the main looper for [millis] of real time, so that the screen's calls can end. */
    fun settle(millis: Long = 1000) {
        val end = System.currentTimeMillis() + millis
        waitFor("the screen to settle") { System.currentTimeMillis() >= end }
    }

    /** Logs in through the app's own repository, as the login screen does. */
    fun loginAs(email: String, password: String) {
        offMain { component.authRepository.get().let { (it as app.data.repository.AuthRepository).login(email, password) } }
    }

    fun <A : Activity> start(cls: Class<A>, intent: Intent = Intent(app, cls)): A =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** Waits for the next activity that the app starts and returns its intent. */
    fun nextStarted(what: String = "a new screen"): Intent {
        var next: Intent? = null
        waitFor(what) { next = shadowOf(app).nextStartedActivity; next != null }
        return next!!
    }

    /** Starts the activity of [intent], as Android would. */
    @Suppress("UNCHECKED_CAST")
    fun follow(intent: Intent): Activity = start(Class.forName(intent.component!!.className) as Class<Activity>, intent)

    fun views(root: View): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)

    fun root(activity: Activity): View = activity.window.decorView

    /** The texts that the screen shows. */
    fun texts(root: View): List<String> =
        views(root).filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() }.filter { it.isNotBlank() }

    fun view(root: View, text: String): View =
        views(root).firstOrNull { it.isShown && it is TextView && it.text.toString() == text }
            ?: error("no view shows \"$text\" in ${texts(root)}")

    /** Clicks the view that shows [text], or the nearest clickable view that holds it. */
    fun click(root: View, text: String) {
        var target = view(root, text)
        while (!target.hasOnClickListeners() && !target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun type(root: View, id: Int, text: String) {
        val field = root.findViewById<View>(id)
        val edit = if (field is com.google.android.material.textfield.TextInputLayout) field.editText!! else field as TextView
        edit.setText(text)
    }

    /** The view of [id] under this one; it must be there. */
    fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    fun dialogRoot(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** The device has Internet (Robolectric's network lacks it; the state view would tell "read only"). */
    fun online() {
        val network = app.getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, internet)
    }
}

/**
 * The line between the app and the stand-in backend: cut, nothing listens on its port any more and
 * open connections drop, as when the network is gone; mended, it listens again on the same port.
 */
class Link(private val target: Int) {
    private val sockets = CopyOnWriteArrayList<Socket>()
    private var server = listen(0)
    val url = "http://127.0.0.1:${server.localPort}/"

    fun cut() {
        server.close()
        sockets.forEach { runCatching { it.close() } }
        sockets.clear()
    }

    fun mend() {
        server = listen(URI(url).port)
    }

    private fun listen(port: Int): ServerSocket {
        val server = ServerSocket()
        server.reuseAddress = true
        server.bind(InetSocketAddress(InetAddress.getLoopbackAddress(), port))
        thread(isDaemon = true) {
            while (true) {
                val app = runCatching { server.accept() }.getOrNull() ?: break
                val backend = Socket(InetAddress.getLoopbackAddress(), target)
                sockets += listOf(app, backend)
                pipe(app, backend)
                pipe(backend, app)
            }
        }
        return server
    }

    private fun pipe(from: Socket, to: Socket) = thread(isDaemon = true) {
        runCatching { from.getInputStream().copyTo(to.getOutputStream()) }
        runCatching { to.shutdownOutput() }
    }
}
