/*
 * Forwards each selection the view model emits to showSelection, in emission order.
 */
package app.cashier.jobs

import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseFragment

internal suspend fun PhCaisseFragment.caisseCollectJob() =
    viewModel.selection.collect { selection -> showSelection(selection) }
