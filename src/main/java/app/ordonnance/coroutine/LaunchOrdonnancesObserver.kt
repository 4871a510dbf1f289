/*
 * Collects the ordonnances state flow each time the activity reaches STARTED, cancelling
 * collection when it drops below.
 */
package app.ordonnance.coroutine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import td.lanretec.jampharma.ui.patient.ordonnance.OrdonnancesActivity

internal suspend fun launchOrdonnancesObserver(
	activity: OrdonnancesActivity
) {

	activity.repeatOnLifecycle(Lifecycle.State.STARTED) {collectOrdonnancesFlow(activity)}
}
