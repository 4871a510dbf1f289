/*
 * Feeds each cashierCount emission to a shared CaisseStateObserver built with this fragment and
 * index 1.
 */
package app.cashier.jobs

import app.cashier.jobs.CaisseStateObserver as PhCaisseFlowCollector

import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseFragment

internal suspend fun PhCaisseFlowJobOne(fragment: PhCaisseFragment) {
    val model = fragment.viewModel
    model.cashierCount.collect(PhCaisseFlowCollector(fragment, 1))
}
