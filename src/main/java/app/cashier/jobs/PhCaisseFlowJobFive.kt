/*
 * Feeds each stockAvailable emission to a shared CaisseStateObserver built with this fragment and
 * index 5.
 */
package app.cashier.jobs

import app.cashier.jobs.CaisseStateObserver as PhCaisseFlowCollector

import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseFragment

internal suspend fun PhCaisseFlowJobFive(fragment: PhCaisseFragment) {
    val model = fragment.viewModel
    model.stockAvailable.collect(PhCaisseFlowCollector(fragment, 5))
}
