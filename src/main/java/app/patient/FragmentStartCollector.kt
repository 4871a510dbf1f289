package app.patient

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import td.lanretec.jampharma.ui.patient.RechercheFragment

private suspend fun RechercheFragment.startRechercheCollector() {
    // Collection runs only while the view is at least STARTED. It is cancelled on stop and
    // restarted on start.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        rechercheObserveCoroutine()
    }
}
