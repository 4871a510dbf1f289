package td.lanretec.jampharma

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import td.lanretec.jampharma.ui.ForceUpdateActivity
import td.lanretec.jampharma.ui.MaintenanceActivity
import td.lanretec.jampharma.ui.SplashActivity
import td.lanretec.jampharma.ui.WelcomeActivity
import td.lanretec.jampharma.ui.auth.AuthActivity
import td.lanretec.jampharma.ui.auth.PharmacienPartnerActivity
import td.lanretec.jampharma.ui.legal.AProposActivity
import td.lanretec.jampharma.ui.onboarding.OnboardingActivity
import td.lanretec.jampharma.ui.patient.PatientHomeActivity
import td.lanretec.jampharma.ui.pharmacien.PharmacienHomeActivity

/** The launcher's routing, the version check, maintenance, onboarding, Welcome and About. */
class StartTest : AppTest() {

    /**
     * Returns the intent the splash starts. Checking that intent's component shows which route the
     * splash chose, without creating the activity.
     */
    private fun launch(): Intent {
        start(SplashActivity::class.java)
        return nextStarted("the screen the launcher opens")
    }

    @Test
    fun firstLaunchShowsTheOnboardingOnceThenTheWelcomeScreen() {
        // With no stored session and onboarding not yet seen, the splash routes to onboarding.
        // follow builds that screen so its texts and its skip button can be used.
        val onboarding = follow(launch().also { assertEquals(OnboardingActivity::class.java.name, it.component!!.className) })
        assertTrue(texts(root(onboarding)).contains(app.getString(R.string.onboarding_1_title)))
        click(root(onboarding), "Passer")
        assertEquals(WelcomeActivity::class.java.name, nextStarted().component!!.className)
        // onboarding_seen is stored: the next start opens the welcome screen.
        assertEquals(WelcomeActivity::class.java.name, launch().component!!.className)
    }

    @Test
    fun aStoredSessionOpensTheHomeOfItsRole() {
        // Each loginAs replaces the stored session, so the second launch shows that routing
        // follows the latest session's role.
        loginAs("pharmacien@jampharma.td", "pharma123")
        assertEquals(PharmacienHomeActivity::class.java.name, launch().component!!.className)
        loginAs("patient@jampharma.td", "patient123")
        assertEquals(PatientHomeActivity::class.java.name, launch().component!!.className)
    }

    @Test
    fun theVersionCheckForcesOrOffersTheUpdate() {
        // The copy is taken before any change so that finally can write the seed values back, even
        // if an assertion fails partway.
        val seed = HashMap(backend.version)
        // Raising min_supported to 6 makes the splash open ForceUpdateActivity, passing the
        // backend's apk_url as an extra.
        backend.version["min_supported"] = 6
        backend.version["apk_url"] = "https://jampharma.example/app.apk"
        try {
            val forced = launch()
            assertEquals(ForceUpdateActivity::class.java.name, forced.component!!.className)
            assertEquals("https://jampharma.example/app.apk", forced.getStringExtra("apk_url"))
            // With min_supported at 1 and version_code at 6, the update is only offered. It
            // appears as a dialog over the splash, not as a new screen, so the test waits on the
            // latest dialog.
            backend.version["min_supported"] = 1
            backend.version["version_code"] = 6
            backend.version["release_notes"] = "Nouveautés"
            start(SplashActivity::class.java)
            waitFor("the update prompt") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
            assertTrue(texts(dialogRoot()).contains("Nouveautés"))
            // "Plus tard" closes the prompt and the start goes on to the welcome screen.
            dialogRoot().findViewById<android.view.View>(R.id.closeBtn)!!.performClick()
            assertEquals(OnboardingActivity::class.java.name, nextStarted().component!!.className)
        } finally {
            backend.version.putAll(seed)
        }
    }

    @Test
    fun maintenanceAnswersOpenTheMaintenanceScreen() {
        backend.maintenance = "Maintenance en cours"
        try {
            start(SplashActivity::class.java)
            var next: Intent? = null
            // The loop reads nextStartedActivity again on each poll, so any intents started before
            // the maintenance screen are consumed and dropped.
            waitFor("the maintenance screen") { next = shadowOf(app).nextStartedActivity; next?.component?.className == MaintenanceActivity::class.java.name }
            val screen = follow(next!!)
            // Maintenance is cleared before tapping Fermer. finally clears it again so that a
            // failed step does not leave later tests in maintenance.
            backend.maintenance = null
            click(root(screen), "Fermer")
            assertTrue(screen.isFinishing)
        } finally {
            backend.maintenance = null
        }
    }

    @Test
    fun welcomeOpensLoginRegisterThePartnerPageOrTheGuestHome() {
        val welcome = start(WelcomeActivity::class.java)
        click(root(welcome), "Se connecter")
        assertEquals("login", nextStarted().getStringExtra("dest"))
        click(root(welcome), "Créer un compte")
        assertEquals("register", nextStarted().also { assertEquals(AuthActivity::class.java.name, it.component!!.className) }.getStringExtra("dest"))
        // Choosing the pharmacist option changes what the same "Créer un compte" button opens: the
        // partner page instead of AuthActivity with dest register.
        click(root(welcome), "Pharmacien : je gère ma pharmacie")
        click(root(welcome), "Créer un compte")
        assertEquals(PharmacienPartnerActivity::class.java.name, nextStarted().component!!.className)
        click(root(welcome), "Continuer sans compte")
        assertEquals(PatientHomeActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun aboutShowsTheVersionAndOpensItsPages() {
        val about = start(AProposActivity::class.java)
        assertTrue(texts(root(about)).any { it.contains("0.1.4") })
        // Only the first MaterialButton in view order is tapped. It must start an ACTION_VIEW
        // intent, which leaves the app for a web page.
        views(root(about)).first { it is com.google.android.material.button.MaterialButton }.performClick()
        val page = nextStarted("a web page")
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertTrue(page.dataString!!.startsWith("https://jampharma.example/"))
    }
}
