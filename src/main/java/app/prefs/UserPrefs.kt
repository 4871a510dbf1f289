package app.prefs

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import td.lanretec.jampharma.data.api.dto.UserDto

class UserPrefs(val context: Context) {
    /**
     * All these keys live in userDataStore, and clearSession removes every one of them, not only
     * the token and role.
     */
    val accessTokenKey = stringPreferencesKey("access_token")
    val userRoleKey = stringPreferencesKey("user_role")

    val userIdKey = intPreferencesKey("user_id")
    val userEmailKey = stringPreferencesKey("user_email")
    val userNameKey = stringPreferencesKey("user_nom")
    val userFirstNameKey = stringPreferencesKey("user_prenom")
    // Statut de vérification de l'e-mail (false par défaut s'il n'est pas enregistré).
    val emailVerifiedKey = booleanPreferencesKey("user_email_verified")

    /** Jeton d'accès enregistré, réémis à chaque changement du DataStore. */
    val accessTokenFlow: Flow<String?> = flow {
        context.userDataStore.data.collect(
            PrefsMapCollector(this, this@UserPrefs, PrefsMapCollector.MODE_ACCESS_TOKEN)
        )
    }

    /** Rôle enregistré, réémis à chaque changement du DataStore. */
    val userRoleFlow: Flow<String?> = flow {
        context.userDataStore.data.collect(
            PrefsMapCollector(this, this@UserPrefs, PrefsMapCollector.MODE_USER_ROLE)
        )
    }

    // Cache du jeton d'accès, mis à jour à l'enregistrement et à l'effacement de la session.
    @Volatile var cachedAccessToken: String? = null

    /**
     * This flag becomes true after both saving and clearing, so a null cached token with the flag
     * set means no session.
     */
    @Volatile var cacheInitialized: Boolean = false

    suspend fun saveSession(accessToken: String, userRole: String) {
        context.userDataStore.edit { prefs ->
            prefs[accessTokenKey] = accessToken
            prefs[userRoleKey] = userRole
        }
        // The cache changes only after the edit completes, so a failed write leaves it untouched.
        cachedAccessToken = accessToken
        cacheInitialized = true
    }

    /**
     * This always reads the DataStore and never the cache.
     */
    suspend fun getAccessToken(): String? {
        val prefs = context.userDataStore.data.first()
        return prefs[accessTokenKey]
    }

    /**
     * Utilisateur stocké en local : id, e-mail (user_email), nom/prénoms (user_nom/user_prenom) et
     * e-mail vérifié (user_email_verified) ; les autres champs du DTO gardent leur valeur par
     * défaut. Renvoie null si aucun id n'est enregistré.
     */
    suspend fun getUser(): UserDto? {
        val prefs = context.userDataStore.data.first()
        // Without a stored id the user counts as absent, even if other fields are present.
        val id = prefs[userIdKey] ?: return null
        val emailVerified = prefs[emailVerifiedKey] ?: false
        // Email, name and first name may be null, and the fifth argument is always null.
        return UserDto(
            id,
            prefs[userEmailKey],
            prefs[userNameKey],
            prefs[userFirstNameKey],
            null,
            emailVerified,
        )
    }

    /** Enregistre les champs de l'utilisateur que [getUser] relit. */
    suspend fun saveUser(user: UserDto) {
        context.userDataStore.edit { prefs ->
            prefs[userIdKey] = user.id
            // A null field removes the stored value instead of keeping an older one.
            user.email?.let { prefs[userEmailKey] = it } ?: prefs.remove(userEmailKey)
            user.nom?.let { prefs[userNameKey] = it } ?: prefs.remove(userNameKey)
            user.prenom?.let { prefs[userFirstNameKey] = it } ?: prefs.remove(userFirstNameKey)
            prefs[emailVerifiedKey] = user.emailVerified
        }
    }

    /** Efface toutes les préférences de session et vide le cache du jeton. */
    suspend fun clearSession() {
        context.userDataStore.edit { prefs ->
            prefs.clear()
        }
        cachedAccessToken = null
        cacheInitialized = true
    }
}
