/*
 * Feeds each totalCount emission to a shared CaisseStateObserver built with this fragment and
 * index 6.
 */
package app.cashier.jobs

import app.cashier.jobs.CaisseStateObserver as PhCaisseFlowCollector

import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseFragment

internal suspend fun PhCaisseFlowJobSix(fragment: PhCaisseFragment) {
    val model = fragment.viewModel
    model.totalCount.collect(PhCaisseFlowCollector(fragment, 6))
}
