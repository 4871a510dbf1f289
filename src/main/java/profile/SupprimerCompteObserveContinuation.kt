/*
 * Renders every UI state the view model emits onto the activity.
 */
package profile

import td.lanretec.jampharma.ui.patient.profil.SupprimerCompteActivity

internal suspend fun SupprimerCompteActivity.supprimerCompteObserve() =
    viewModel.uiState.collect { render(it) }
