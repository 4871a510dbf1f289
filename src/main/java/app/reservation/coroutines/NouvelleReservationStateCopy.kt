package app.reservation.coroutines

import app.ui.misc.DetailUiState
import td.lanretec.jampharma.data.api.dto.ReservationDto

/**
 * The `copy` of a data class that the Kotlin jobs call with named arguments on the Java state class
 * (whose own copy is the static masked form): each argument left out keeps the receiver's value.
 */
internal fun NouvelleReservationState.copy(
    stocks: DetailUiState<*> = this.stocks,
    selection: Map<*, *> = this.selection,
    total: Int = this.total,
    submitting: Boolean = this.submitting,
    error: String? = this.error,
    created: ReservationDto? = this.created,
) = NouvelleReservationState(stocks, selection, total, submitting, error, created)
