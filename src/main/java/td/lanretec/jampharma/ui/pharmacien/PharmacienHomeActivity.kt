/*
 * Hosts the pharmacist screens behind a bottom navigation bar and keeps its badges and session
 * current. onCreate wires the bar to the nav host, starts planCheckCoroutine, then routes tab
 * selection through CallbackDispatcher kind 8 and shows the notification soft-ask sheet once on
 * Android 13 and later. Each onResume registers the pending push token at most once when
 * notifications are allowed. It also recomputes the alerts and reservations badges and refreshes
 * the auth session, each in its own lifecycleScope coroutine. binding, navController, injected and
 * the tab constant are public so the helpers handed this activity can reach them.
 */
package td.lanretec.jampharma.ui.pharmacien

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui.misc.NotificationPermissionFragment as NotifSoftAskSheet
import app.messaging.PushTokenRegistrar
import app.data.repository.AuthRepository
import app.data.repository.SyncRepository
import app.pharmacist.reservation.badgeCountCoroutine
import app.pharmacist.reservation.planCheckCoroutine
import app.ui.misc.CallbackDispatcher
import td.lanretec.jampharma.R
import td.lanretec.jampharma.databinding.ActivityPharmacienHomeBinding

@AndroidEntryPoint
class PharmacienHomeActivity : Hilt_PharmacienHomeActivity() {

    lateinit var binding: ActivityPharmacienHomeBinding
    lateinit var navController: NavController

    var cameFromOffersContext: Boolean = false

    /** Set by [planCheckCoroutine] when the pharmacy is on the starter plan: the caisse item then shows the offers notice. */
    @JvmField
    var injected: Boolean = false

    companion object {
        /** The first tab; CallbackDispatcher kind 8 reads it. */
        const val defaultTab = 0
    }

    @Inject
    lateinit var pushRegistrar: PushTokenRegistrar

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var syncRepository: SyncRepository

    /**
     * Shows the unread notification count as a badge on the alerts tab.
     */
    private fun refreshNotificationBadge() {
        lifecycleScope.launch {
            // Suspends off the view work, then touches the badge back in lifecycleScope; a
            // destroyed activity cancels this before the badge is set.
            val count = syncRepository.getUnreadCount()
            // getOrCreateBadge attaches a badge the first time and reuses it afterwards. A count
            // of 0 hides it, and a count of 3 shows 3.
            binding.bottomNavigation.getOrCreateBadge(R.id.alertesActivity).apply {
                number = count
                isVisible = count > 0
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED) {
            // The pending push token is registered at most once per registrar.
            if (pushRegistrar.registered.compareAndSet(false, true)) {
                // Same once-only guard as on the patient home; the registrar's scope keeps the
                // call alive past this activity's lifecycle.
                pushRegistrar.scope.launch { pushRegistrar.registerPendingToken() }
            }
        }

        // Each resume starts fresh coroutines, and none waits for another, so the two badges and
        // the session may finish in any order.
        refreshNotificationBadge()
        // The pending reservations badge on the reservations tab, recomputed on each resume too.
        lifecycleScope.launch { badgeCountCoroutine(this@PharmacienHomeActivity) }

        lifecycleScope.launch {
            authRepository.refreshSession()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPharmacienHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_pharmacien) as NavHostFragment
        // Kept in a field so code outside onCreate can navigate. Reading it before onCreate
        // throws, since it is lateinit.
        navController = navHostFragment.navController

        binding.bottomNavigation.setupWithNavController(navController)
        // Launched in lifecycleScope, so it is cancelled if the activity is destroyed before it
        // completes.
        lifecycleScope.launch { planCheckCoroutine(this@PharmacienHomeActivity) }

        // Set after setupWithNavController, so it replaces the selection listener that call
        // installed; every tab switch now goes through CallbackDispatcher kind 8.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            CallbackDispatcher(8, this).onNavigationItemSelected(item)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED) {
            val prefs = getSharedPreferences("jampharma", MODE_PRIVATE)
            if (!prefs.getBoolean("notif_softask_shown", false)) {
                prefs.edit { putBoolean("notif_softask_shown", true) }
                // Uses the same preference file and key as the patient home, so a sheet shown in
                // either activity suppresses it in the other.
                NotifSoftAskSheet().show(supportFragmentManager, "NotifSoftAskSheet")
            }
        }
    }
}
