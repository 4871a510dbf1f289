package app.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector des flux de [UserPrefs] : pour chaque instantané Preferences, émet en aval le
 * jeton d'accès ([MODE_ACCESS_TOKEN]) ou le rôle ([MODE_USER_ROLE]).
 */
class PrefsMapCollector(
    val upstream: FlowCollector<String?>,
    val owner: UserPrefs,
    val mode: Int,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Any mode other than MODE_ACCESS_TOKEN yields the role.
        when (mode) {
            // Every snapshot is emitted, so an unchanged value repeats whenever another key
            // changes.
            MODE_ACCESS_TOKEN -> upstream.emit(value[owner.accessTokenKey])
            else -> upstream.emit(value[owner.userRoleKey])
        }
    }

    companion object {
        const val MODE_ACCESS_TOKEN = 0
        const val MODE_USER_ROLE = 1
    }
}
