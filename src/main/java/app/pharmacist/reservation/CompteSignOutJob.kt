package app.pharmacist.reservation

import kotlinx.coroutines.flow.update
import td.lanretec.jampharma.ui.pharmacien.PhCompteViewModel

/**
 * loggedOut is set only after signOut returns; if signOut throws, it stays unchanged.
 */
internal suspend fun PhCompteViewModel.compteSignOutJob() {
    authRepository.signOut()
    mutableState.update { it.copy(loggedOut = true) }
}
