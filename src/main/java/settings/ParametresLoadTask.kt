package settings

import app.data.api.ApiFailure
import app.data.api.ApiSuccess
import kotlinx.coroutines.CoroutineScope
import td.lanretec.jampharma.ui.patient.parametres.ParametresViewModel
import kotlin.coroutines.Continuation

/**
 * The block that the settings screen launches: the user and their notification choices. Offline,
 * the user stored at sign-in stands in and flag turns on, which keeps the switches read-only.
 */
class ParametresLoadTask(
    private val viewModel: ParametresViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.authRepository.fetchCurrentUser()) {
            is ApiSuccess -> {
                viewModel.mutableFlag.value = false
                viewModel.mutableUser.value = result.data.user
            }
            is ApiFailure -> {
                viewModel.mutableFlag.value = true
                viewModel.mutableUser.value = viewModel.authRepository.cachedUser()
            }
        }
    }
}
