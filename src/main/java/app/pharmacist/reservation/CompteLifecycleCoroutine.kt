package app.pharmacist.reservation

import androidx.lifecycle.T_2
import td.lanretec.jampharma.ui.pharmacien.PhCompteFragment

suspend fun compteLifecycleCoroutine(fragment: PhCompteFragment) {
        // Collects the view model state under the fragment's view lifecycle
        T_2.i(fragment.viewLifecycleOwner) {
            // Each emitted state is passed to render in emission order.
            fragment.viewModel.state.collect(fragment::render)
        }
    }
