/*
 * Routes the user on from the splash screen at once, skipping any version check.
 */
package app.listeners

import td.lanretec.jampharma.ui.SplashActivity

class SplashRedirectStep(private val activity: SplashActivity) {

    suspend fun run() {
        activity.routeUser()
    }

}
