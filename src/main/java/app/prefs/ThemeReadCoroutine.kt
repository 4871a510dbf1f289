package app.prefs

/** Lit le thème enregistré ("system" par défaut) via [ThemePrefs.getTheme]. */
internal suspend fun ThemePrefs.readTheme(): String = getTheme()
