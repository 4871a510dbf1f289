/*
 * Feeds each emission of the view model's state flow to a shared CaisseStateObserver built with
 * this fragment and index 0.
 */
package app.cashier.jobs

import app.cashier.jobs.CaisseStateObserver as PhCaisseFlowCollector

import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseFragment

// =============================================
// PH CAISSE — observers
// =============================================

internal suspend fun PhCaisseFlowJobZero(fragment: PhCaisseFragment) {
    val model = fragment.viewModel
    model.state.collect(PhCaisseFlowCollector(fragment, 0))
}
