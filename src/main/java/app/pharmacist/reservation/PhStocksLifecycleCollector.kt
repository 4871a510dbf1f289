package app.pharmacist.reservation

import androidx.lifecycle.T_2

import td.lanretec.jampharma.ui.pharmacien.PhStocksFragment

class PhStocksLifecycleCollector(
    private val fragment: PhStocksFragment,
) {
    suspend fun invokeSuspend() {
        // Loader work is tied to the fragment's view lifecycle owner.
        T_2.i(
            fragment.viewLifecycleOwner,
        ) { PhStocksLoader(fragment).invokeSuspend() }
    }
}
