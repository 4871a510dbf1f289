package app.patient

import kotlinx.coroutines.CoroutineScope
import td.lanretec.jampharma.ui.patient.ProfilViewModel
import kotlin.coroutines.Continuation

/** The block that the logout button launches: signs out, and the profile becomes a guest's. */
class ProfilActionCoroutine(
    private val viewModel: ProfilViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.authRepository.logout()
        viewModel._state.value = ProfilUiState(false, true, null, 0, 0, false, null, true, 0)
    }
}
