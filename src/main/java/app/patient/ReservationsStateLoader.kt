package app.patient

import td.lanretec.jampharma.ui.patient.ReservationsFragment

/** Collects the reservations state into [ReservationsFragment]'s views. */
class ReservationsStateLoader(private val fragment: ReservationsFragment) {
    suspend operator fun invoke() {
        // Suspends until cancelled. Kind 0 renders reservation states.
        fragment.getViewModel().reservationsState.collect(ReservationsStateCollector(fragment, 0))
    }
}
