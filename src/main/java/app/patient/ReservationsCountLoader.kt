package app.patient

import td.lanretec.jampharma.ui.patient.ReservationsFragment

/** Collects the cache timestamp into [ReservationsFragment]'s header. */
class ReservationsCountLoader(private val fragment: ReservationsFragment) {
    suspend operator fun invoke() {
        // Kind 1 reads each emitted value as a nullable Long timestamp.
        fragment.getViewModel().errorMessageState.collect(ReservationsStateCollector(fragment, 1))
    }
}
