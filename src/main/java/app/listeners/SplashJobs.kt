package app.listeners

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import td.lanretec.jampharma.ui.SplashActivity

/** Runs after the update link of the splash dialog was opened: the splash routes on. */
class SplashAfterUpdateJob(val activity: SplashActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SplashRedirectStep(activity).run()
    }
}

/** Runs when the splash update dialog is closed with "later": the splash routes on. */
class SplashResumeJob(val activity: SplashActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SplashProceedStep(activity).run()
    }
}
