/*
 * Persists a single flag recording whether onboarding has been seen, in the onboarding DataStore;
 * reads take the current snapshot, and setOnboardingSeen only ever sets the flag to true.
 */
package app.prefs

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

class OnboardingPrefs(val context: Context) {
    val onboardingSeenKey = booleanPreferencesKey("onboarding_seen")

    suspend fun isOnboardingSeen(): Boolean {
        val prefs = context.onboardingDataStore.data.first()
        // A missing key reads as false, so onboarding shows until it is marked seen.
        return prefs[onboardingSeenKey] ?: false
    }

    /** Marque l'onboarding comme vu ; il ne s'affiche plus au démarrage. */
    suspend fun setOnboardingSeen() {
        context.onboardingDataStore.edit { prefs ->
            prefs[onboardingSeenKey] = true
        }
    }
}
