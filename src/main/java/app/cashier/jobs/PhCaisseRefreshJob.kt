/*
 * Runs the view model's medicament search as a suspending job.
 */
package app.cashier.jobs

import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseViewModel

internal suspend fun PhCaisseRefreshJob(model: PhCaisseViewModel) {
    model.searchMedicaments()
}
