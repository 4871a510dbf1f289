package duty

import app.data.api.ApiSuccess
import kotlinx.coroutines.flow.update
import td.lanretec.jampharma.ui.pharmacien.garde.ModeGardeViewModel

/** Loads both flags from the signed-in pharmacy; a failed load keeps them and ends loading. */
internal suspend fun GardeStateJob(viewModel: ModeGardeViewModel) {
    val pharmacy = (viewModel.authRepository.fetchCurrentUser() as? ApiSuccess)?.data?.pharmacy
    viewModel._state.update {
        it.copy(
            garde = pharmacy?.estDeGarde ?: it.garde,
            loading = false,
            accepteReservations = pharmacy?.accepteReservations ?: it.accepteReservations,
        )
    }
}

/** Turns on-duty (garde) or reservations (accept) on or off; the switch then shows what the server kept. */
internal suspend fun GardeToggleJob(viewModel: ModeGardeViewModel, garde: Boolean, active: Boolean) {
    viewModel._state.update { it.copy(loading = true) }
    if (garde) {
        val result = viewModel.repository.setActive(active)
        viewModel._state.update {
            it.copy(garde = (result as? ApiSuccess)?.data?.estDeGarde ?: it.garde, loading = false)
        }
    } else {
        val result = viewModel.repository.updateActiveStatus(active)
        viewModel._state.update {
            it.copy(accepteReservations = if (result is ApiSuccess) active else it.accepteReservations, loading = false)
        }
    }
}
