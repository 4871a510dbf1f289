package app.cashier.jobs

import app.data.api.ApiFailure
import app.data.api.ApiSuccess
import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseViewModel

// =============================================
// PH CAISSE — coroutines
// =============================================

/** Stops the loading indicator, then resets on success or publishes the error state on failure. */
internal suspend fun PhCaisseSaleCollector(model: PhCaisseViewModel, registerId: Int) {
    // Loading is set false before reset or the error state in both branches, so observers see
    // loading end whatever the outcome.
    when (val r = model.repository.openCashRegister(registerId)) {
        is ApiSuccess -> { model.mutableLoading.value = false; model.reset() }
        is ApiFailure -> { model.mutableLoading.value = false; model.mutableState.value = PaymentErrorState(r.message) }
    }
}
