/*
 * Renders each emitted UI state on the activity while its lifecycle is at least started.
 */
package profile

import androidx.lifecycle.whenStarted
import td.lanretec.jampharma.ui.patient.profil.ModifierProfilActivity

internal suspend fun modifierProfilStart(activity: ModifierProfilActivity) =
    activity.whenStarted { activity.viewModel.uiState.collect { activity.render(it) } }
