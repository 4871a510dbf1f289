/*
 * Streams the activity view model's state into the activity's render method.
 */
package app.cashier.jobs

import td.lanretec.jampharma.ui.pharmacien.caisse.EncaissementActivity

// =============================================
// ENCAISSEMENT — coroutine + collectors
// =============================================

internal suspend fun EncaissementLoadJob(activity: EncaissementActivity) {
    val viewModel = activity.getViewModel()
    // Rendering runs inside collect, so a slow render delays handling of the next state.
    viewModel.state.collect { state -> activity.render(state) }
}
