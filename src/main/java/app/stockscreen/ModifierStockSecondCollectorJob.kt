/*
 * Passes each list of movements from the view model to the fragment for display.
 */
package app.stockscreen

internal suspend fun ModifierStockSecondCollectorJob(fragment: ModifierStockFragment) = fragment.viewModel.secondEvents.collect { mouvements ->
    fragment.showMouvements(mouvements)
}
