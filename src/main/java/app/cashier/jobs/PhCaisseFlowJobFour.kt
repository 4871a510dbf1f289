/*
 * Feeds each refreshing emission to a shared CaisseStateObserver built with this fragment and
 * index 4.
 */
package app.cashier.jobs

import app.cashier.jobs.CaisseStateObserver as PhCaisseFlowCollector

import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseFragment

internal suspend fun PhCaisseFlowJobFour(fragment: PhCaisseFragment) {
    val model = fragment.viewModel
    model.refreshing.collect(PhCaisseFlowCollector(fragment, 4))
}
