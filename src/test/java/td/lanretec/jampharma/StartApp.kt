package td.lanretec.jampharma

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import td.lanretec.jampharma.ui.SplashActivity

/**
 * The start command (README "Start"), not a test: starts the stand-in backend, runs the app from its
 * launcher as Android does and follows the screens that it opens; for each it prints what it shows
 * and writes a PNG of it under target/screens/. -Dstart.role=ROLE_... first logs in that role's
 * seed account; -Dstart.port=N chooses the backend's port.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp : AppTest() {
    private val accounts = mapOf(
        "ROLE_PATIENT" to ("patient@jampharma.td" to "patient123"),
        "ROLE_PHARMACIEN" to ("pharmacien@jampharma.td" to "pharma123"),
        "ROLE_CAISSIER" to ("caissier@jampharma.td" to "caisse123"),
        "ROLE_ADMIN" to ("admin@jampharma.td" to "admin1234"),
    )

    @Test
    fun start() {
        System.getProperty("start.role")?.let { role ->
            val (email, password) = accounts[role] ?: error("unknown role $role, one of ${accounts.keys}")
            loginAs(email, password)
        }
        println("backend stand-in on ${backend.url()}")
        val dir = File("target/screens").apply { mkdirs() }
        var screen: Activity = start(SplashActivity::class.java)
        for (step in 1..8) {
            show(step, screen, dir)
            var next: android.content.Intent? = null
            runCatching { waitFor("the next screen", 5) { next = shadowOf(app).nextStartedActivity; next?.component != null } }
            val intent = next ?: break
            screen = follow(intent)
        }
    }

    private fun show(step: Int, screen: Activity, dir: File) {
        settle()
        val root = root(screen)
        println("screen $step: ${screen.javaClass.simpleName}")
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(dir, "%02d-%s.png".format(step, screen.javaClass.simpleName))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  -> $file")
    }
}
