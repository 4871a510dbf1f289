/*
 * Shows each sales count the view model emits through showSalesCount.
 */
package app.cashier.jobs

import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseFragment

internal suspend fun PhCaisseFragment.caisseTotalsCollectJob() =
    viewModel.salesCount.collect { count -> showSalesCount(count) }
