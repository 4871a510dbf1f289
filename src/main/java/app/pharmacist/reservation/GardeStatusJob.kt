/*
 * Sends isActive to setActive and, on success, sets garde from the returned estDeGarde, so the
 * state follows the repository's answer, which may differ from isActive.
 */
package app.pharmacist.reservation

import kotlinx.coroutines.flow.update
import td.lanretec.jampharma.ui.pharmacien.PhCompteViewModel
import app.cashier.jobs.ApiFailure
import app.cashier.jobs.ApiSuccess

internal suspend fun PhCompteViewModel.gardeStatusJob(isActive: Boolean) {
    when (val result = pharmacienRepository.setActive(isActive)) {
        is ApiSuccess -> mutableState.update { it.copy(garde = result.value.estDeGarde) }
        // Silent failure on toggle error — keep UI as-is.
        is ApiFailure -> Unit
    }
}
