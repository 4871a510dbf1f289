package app.ordonnance.coroutine

import app.ui.state.StateCollector
import td.lanretec.jampharma.ui.patient.ordonnance.OrdonnancesActivity

/** Collector body hoisted out of the `repeatOnLifecycle` block (see [launchOrdonnancesObserver]). */
internal suspend fun collectOrdonnancesFlow(activity: OrdonnancesActivity) {

	// Suspends while collecting and is cancelled when the activity drops below STARTED.
	activity.viewModelDelegate.value.state.collect(StateCollector(9, activity))
}
