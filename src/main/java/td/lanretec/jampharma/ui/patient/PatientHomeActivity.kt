/*
 * Hosts the patient screens behind a bottom navigation bar. onCreate wires the bar to the nav
 * host's controller, jumps to a tab named in the intent, and on Android 13 and later shows the
 * notification soft-ask sheet once while the permission is missing. Each onResume registers the
 * pending push token at most once when notifications may be posted, and reloads reservations in a
 * coroutine tied to this activity.
 */
package td.lanretec.jampharma.ui.patient

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui.misc.NotificationPermissionFragment as NotifSoftAskSheet
import app.messaging.PushTokenRegistrar
import app.data.repository.ReservationRepository
import td.lanretec.jampharma.R
import td.lanretec.jampharma.databinding.ActivityPatientHomeBinding

@AndroidEntryPoint
class PatientHomeActivity : Hilt_PatientHomeActivity() {

    private lateinit var binding: ActivityPatientHomeBinding

    @Inject
    lateinit var pushRegistrar: PushTokenRegistrar

    @Inject
    lateinit var reservationRepository: ReservationRepository

    override fun onResume() {
        super.onResume()
        // Below API 33 POST_NOTIFICATIONS is not a runtime permission, so the short-circuit treats
        // older devices as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED) {
            // The pending push token is registered at most once per registrar.
            if (pushRegistrar.registered.compareAndSet(false, true)) {
                // Runs in the registrar's own scope rather than lifecycleScope, so leaving this
                // activity does not cancel the registration.
                pushRegistrar.scope.launch { pushRegistrar.registerPendingToken() }
            }
        }

        // lifecycleScope cancels a refresh still running when the activity is destroyed; every
        // resume starts a new one.
        lifecycleScope.launch {
            reservationRepository.refresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPatientHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_patient) as NavHostFragment
        binding.bottomNavigation.setupWithNavController(navHostFragment.navController)

        // Opens on a given tab when the intent carries one
        val initialTab = intent.getIntExtra(EXTRA_INITIAL_TAB, 0)
        // 0 is both the default and the skip value, so a missing extra or an extra of 0 keeps the
        // graph's start destination; otherwise the id is routed through the listener that
        // setupWithNavController installed.
        if (initialTab != 0) {
            binding.bottomNavigation.selectedItemId = initialTab
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED) {
            val prefs = getSharedPreferences("jampharma", MODE_PRIVATE)
            if (!prefs.getBoolean("notif_softask_shown", false)) {
                // The flag is written before the sheet is shown, so a dismissal or a recreated
                // activity never shows it again.
                prefs.edit { putBoolean("notif_softask_shown", true) }
                NotifSoftAskSheet().show(supportFragmentManager, "NotifSoftAskSheet")
            }
        }
    }

    /**
     * Selects a bottom navigation tab on the running activity.
     */
    fun selectTab(menuId: Int) {
        // binding is lateinit, so calling this before onCreate has run throws
        // UninitializedPropertyAccessException.
        binding.bottomNavigation.selectedItemId = menuId
    }

    companion object {
        const val EXTRA_INITIAL_TAB = "tab"
    }
}
