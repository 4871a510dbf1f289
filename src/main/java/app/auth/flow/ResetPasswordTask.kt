package app.auth.flow

import app.data.api.ApiFailure
import app.data.api.ApiSuccess
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import td.lanretec.jampharma.ui.auth.ResetPasswordViewModel

/** Sets the new password with the token of the e-mailed link: done on success, else the error. */
class ResetPasswordTask(
    val viewModel: ResetPasswordViewModel,
    val token: String,
    val password: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val r = viewModel.authRepository.resetPassword(token, password)) {
            is ApiSuccess -> viewModel.mutableState.update { it.copy(loading = false, error = null, done = true) }
            is ApiFailure -> viewModel.mutableState.update { it.copy(loading = false, error = r.message) }
        }
    }
}
