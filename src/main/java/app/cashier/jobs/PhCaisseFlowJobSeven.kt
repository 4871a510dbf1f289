package app.cashier.jobs

import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseFragment

internal suspend fun PhCaisseFlowJobSeven(fragment: PhCaisseFragment) {
    val model = fragment.viewModel
    // errorMessage uses index 7; every job's index here is distinct.
    model.errorMessage.collect(PhCaisseFlowCollector(fragment, 7))
}
