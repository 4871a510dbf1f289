/*
 * Entry screen: shows the system splash, then runs SplashFlow with this activity, while routeUser
 * picks and starts the next screen from the stored session and role and finishes the splash.
 * routeUser suspends, so it must be called from a coroutine.
 */
package td.lanretec.jampharma.ui

import android.content.Intent
import android.os.Bundle
import app.listeners.SplashFlow
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.prefs.OnboardingPrefs
import app.prefs.UserPrefs
import app.data.repository.VersionRepository
import td.lanretec.jampharma.R
import td.lanretec.jampharma.ui.onboarding.OnboardingActivity
import td.lanretec.jampharma.ui.patient.PatientHomeActivity
import td.lanretec.jampharma.ui.pharmacien.PharmacienHomeActivity

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    @Inject lateinit var tokenStore: UserPrefs
    @Inject lateinit var settingsStore: VersionRepository
    @Inject lateinit var onboardingStore: OnboardingPrefs

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen API must be installed before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple)

        // lifecycleScope cancels the flow if the activity is destroyed.
        lifecycleScope.launch {
            // The version check decides between a forced update, the update prompt and routing.
            SplashFlow(this@SplashActivity).run()
        }
    }

    suspend fun routeUser() {
        val token = tokenStore.getAccessToken()
        // A null or blank token both count as no session.
        if (token.isNullOrBlank()) {
            // Sans session : onboarding tant qu'il n'a pas été vu, sinon écran d'accueil.
            val firstLaunch = !onboardingStore.isOnboardingSeen()
            val next = if (firstLaunch) OnboardingActivity::class.java else WelcomeActivity::class.java
            startActivity(Intent(this, next))
            finish()
            return
        }
        // first() waits for the role flow's first value; any role outside the three staff roles,
        // including null, opens PatientHomeActivity.
        val profile = tokenStore.userRoleFlow.first()
        val homeCls = when (profile) {
            "ROLE_PHARMACIEN", "ROLE_CAISSIER", "ROLE_ADMIN" ->
                PharmacienHomeActivity::class.java
            else -> PatientHomeActivity::class.java
        }
        startActivity(
            Intent(this, homeCls).apply {
                // Clearing the task means Back from the home screen cannot return to the splash;
                // the no-session branch only calls finish.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        )
        finish()
    }
}
