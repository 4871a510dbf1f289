package app.patient

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import td.lanretec.jampharma.ui.patient.AccueilFragment

private suspend fun AccueilFragment.startAccueilCollector() {
    // Collection runs only while the view is at least STARTED, and restarts on each start.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        accueilObserveCoroutine()
    }
}
