package app.cashier.jobs

import app.data.api.ApiFailure
import app.data.api.ApiSuccess
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseViewModel

// =============================================
// PH CAISSE — coroutines
// =============================================

/** The block that CaisseClickListener launches to open the register: [PhCaisseSaleCollector]. */
class CaisseOpenJob(
    private val model: PhCaisseViewModel,
    private val fondInitial: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PhCaisseSaleCollector(model, fondInitial)
}

/** Stops the loading indicator, then resets on success or publishes the error state on failure. */
internal suspend fun PhCaisseSaleCollector(model: PhCaisseViewModel, registerId: Int) {
    // Loading is set false before reset or the error state in both branches, so observers see
    // loading end whatever the outcome.
    when (val r = model.repository.openCashRegister(registerId)) {
        is ApiSuccess -> { model.mutableLoading.value = false; model.reset() }
        is ApiFailure -> { model.mutableLoading.value = false; model.mutableState.value = PaymentErrorState(r.message) }
    }
}
