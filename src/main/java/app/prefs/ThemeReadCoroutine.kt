package app.prefs

/** Lit le thème enregistré ("system" par défaut) via [ThemePrefs.getTheme]. */
internal suspend fun ThemePrefs.readTheme(): String = getTheme()

/** The block that the settings screens run blocking to read the saved theme: [readTheme]. */
class ThemeReadCoroutine(
    private val prefs: ThemePrefs,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> String {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = prefs.readTheme()
}
