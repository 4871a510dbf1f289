package app.pharmacist.reservation

import androidx.lifecycle.T_2

import td.lanretec.jampharma.ui.pharmacien.PhReservationsFragment

class PhReservationsLifecycleCollector(
    private val fragment: PhReservationsFragment,
) {
    suspend fun invokeSuspend() {
        // Loader work is tied to the fragment's view lifecycle owner.
        T_2.i(
            fragment.viewLifecycleOwner,
        ) { PhReservationsLoader(fragment).invokeSuspend() }
    }
}
