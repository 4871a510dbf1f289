package app.prefs

/**
 * Lit le jeton d'accès enregistré via [UserPrefs.getAccessToken].
 */
internal suspend fun UserPrefs.readAccessToken(): String? = getAccessToken()
