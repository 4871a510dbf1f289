package td.lanretec.jampharma

import app.network.UnauthorizedInterceptor
import app.prefs.ThemePrefs
import app.prefs.UserPrefs
import app.sync.SyncManager
import app.sync.SyncStarter
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/** The Application: Hilt's singleton component (AppComponent2) lives in its Hilt_JamApp base. */
@HiltAndroidApp
class JamApp : Hilt_JamApp() {

    @Inject lateinit var themePrefs: ThemePrefs
    @Inject lateinit var syncManager: SyncManager
    @Inject lateinit var userPrefs: UserPrefs

    override fun onCreate() {
        super.onCreate()
        // The saved theme applies before the first screen shows.
        runBlocking { themePrefs.setTheme(themePrefs.getTheme()) }
        // Sales queued offline are sent as soon as the app starts.
        syncManager.scope.launch { SyncStarter(syncManager).start() }
        // A session the server ended is cleared, so the next start asks to sign in again.
        syncManager.scope.launch { UnauthorizedInterceptor.sessionExpired.collect { userPrefs.clearSession() } }
    }
}
