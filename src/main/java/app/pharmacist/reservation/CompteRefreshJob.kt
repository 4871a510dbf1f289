package app.pharmacist.reservation

import kotlinx.coroutines.flow.update
import td.lanretec.jampharma.ui.pharmacien.PhCompteViewModel

/**
 * loggedOut is set only after refresh returns; if refresh throws, it stays unchanged.
 */
internal suspend fun PhCompteViewModel.compteRefreshJob() {
    authRepository.refresh()
    mutableState.update { it.copy(loggedOut = true) }
}
