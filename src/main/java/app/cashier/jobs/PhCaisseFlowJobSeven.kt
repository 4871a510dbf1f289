package app.cashier.jobs

import app.cashier.jobs.CaisseStateObserver as PhCaisseFlowCollector

import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseFragment

internal suspend fun PhCaisseFlowJobSeven(fragment: PhCaisseFragment) {
    val model = fragment.viewModel
    // errorMessage uses index 8 (7 is the closing summary); every job's index here is distinct.
    model.errorMessage.collect(PhCaisseFlowCollector(fragment, 8))
}
