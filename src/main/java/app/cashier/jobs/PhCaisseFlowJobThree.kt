/*
 * Feeds each loading emission to a shared CaisseStateObserver built with this fragment and index
 * 3.
 */
package app.cashier.jobs

import app.cashier.jobs.CaisseStateObserver as PhCaisseFlowCollector

import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseFragment

internal suspend fun PhCaisseFlowJobThree(fragment: PhCaisseFragment) {
    val model = fragment.viewModel
    model.loading.collect(PhCaisseFlowCollector(fragment, 3))
}
