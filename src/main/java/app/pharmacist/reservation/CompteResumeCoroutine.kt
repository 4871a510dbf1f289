package app.pharmacist.reservation

import app.data.api.ApiFailure
import app.data.api.ApiSuccess
import app.ui.misc.DetailError
import app.ui.misc.DetailSuccess
import kotlinx.coroutines.flow.update
import td.lanretec.jampharma.ui.pharmacien.PhCompteViewModel

/**
 * Loads the signed-in account: garde takes the pharmacy's on-duty flag; a network failure also
 * raises offline, which shows the banner.
 */
internal suspend fun PhCompteViewModel.compteResumeCoroutine() {
    when (val result = authRepository.fetchCurrentUser()) {
        is ApiSuccess -> mutableState.update {
            it.copy(me = DetailSuccess(result.data), garde = result.data.pharmacy?.estDeGarde == true, offline = false)
        }
        is ApiFailure -> mutableState.update {
            it.copy(me = DetailError(result.message), offline = result.kind == "network")
        }
    }
}
