package symeren

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleFlowCollector(private val owner: MedicamentDetailFragment) {


        suspend operator fun invoke() {
            // Runs the loader each time the view reaches STARTED and cancels it when the view
            // drops below STARTED.
            owner.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, MedicamentDetailLoader(owner))
        }
    }
