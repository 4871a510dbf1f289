package authflow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import td.lanretec.jampharma.ui.auth.EmailConfirmeActivity

/**
 * Leaves the "email confirmed" page for the login screen by itself after a short pause, unless
 * the continue button did it first (navigateToLogin runs once).
 */
class EmailConfirmeStateObserver(val activity: EmailConfirmeActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(4000L)
        activity.navigateToLogin()
    }
}
