/*
 * Feeds each items emission to a shared CaisseStateObserver built with this fragment and index 2.
 */
package app.cashier.jobs

import app.cashier.jobs.CaisseStateObserver as PhCaisseFlowCollector

import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseFragment

internal suspend fun PhCaisseFlowJobTwo(fragment: PhCaisseFragment) {
    val model = fragment.viewModel
    model.items.collect(PhCaisseFlowCollector(fragment, 2))
}
