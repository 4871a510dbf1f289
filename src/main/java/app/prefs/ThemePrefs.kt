/*
 * Stores the chosen theme string and applies it as AppCompatDelegate's default night mode;
 * getTheme returns the stored string, or "system" when none is saved.
 */
package app.prefs

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

class ThemePrefs(val context: Context) {
    val themeKey = stringPreferencesKey("theme")


    suspend fun setTheme(theme: String) {
        context.themeDataStore.edit { prefs ->
            prefs[themeKey] = theme
        }
        // "light" and "dark" map to fixed night modes; any other string, such as "system", follows
        // the device setting.
        val mode = when (theme) {
            "light" -> AppCompatDelegate.MODE_NIGHT_NO
            "dark" -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
        AppCompatDelegate.setDefaultNightMode(mode)
    }

    suspend fun getTheme(): String {
        val prefs = context.themeDataStore.data.first()
        return prefs[themeKey] ?: "system"
    }
}
