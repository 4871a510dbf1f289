/*
 * Routes the user straight on from the splash screen, with no version check or delay.
 */
package app.listeners

import td.lanretec.jampharma.ui.SplashActivity

class SplashProceedStep(private val activity: SplashActivity) {

    suspend fun run() {
        activity.routeUser()
    }

}
