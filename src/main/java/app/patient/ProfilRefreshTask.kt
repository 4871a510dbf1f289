package app.patient

import app.data.api.ApiFailure
import app.data.api.ApiSuccess
import kotlinx.coroutines.CoroutineScope
import td.lanretec.jampharma.ui.patient.ProfilViewModel
import kotlin.coroutines.Continuation

/**
 * The block that [td.lanretec.jampharma.ui.patient.ProfilFragment] launches on each resume: a
 * guest without a token gets the guest profile; otherwise the user, the count of reservations
 * waiting and of prescriptions. Offline, the user stored at sign-in stands in, with the last
 * counts shown.
 */
class ProfilRefreshTask(
    private val viewModel: ProfilViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel._state
        if (!viewModel.authRepository.hasToken()) {
            state.value = ProfilUiState(false, true, null, 0, 0, false, null, false, 0)
            return
        }
        val shown = state.value as ProfilUiState
        state.value = ProfilUiState(true, false, shown.user, shown.pendingCount, shown.prescriptionCount, false, null, false, 0)
        when (val me = viewModel.authRepository.fetchCurrentUser()) {
            is ApiSuccess -> {
                val pending = viewModel.reservationRepository.getReservations("en_attente")
                val prescriptions = viewModel.ordonnanceRepository.getOrdonnances()
                state.value = ProfilUiState(
                    false, false, me.data.user,
                    (pending as? ApiSuccess)?.data?.total ?: 0,
                    (prescriptions as? ApiSuccess)?.data?.total ?: 0,
                    false, null, false, 0,
                )
            }
            is ApiFailure -> {
                val offline = me.kind == "network"
                state.value = ProfilUiState(
                    false, false, viewModel.authRepository.cachedUser() ?: shown.user,
                    shown.pendingCount, shown.prescriptionCount,
                    offline, if (offline) null else me.message, false, 0,
                )
            }
        }
    }
}
