/*
 * Submits a password-reset request for the email and writes the outcome into the view model's
 * state flow, which the fragment's collector then renders.
 */
package app.auth.flow

import app.data.api.ApiFailure
import app.data.api.ApiSuccess
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import td.lanretec.jampharma.ui.auth.ForgotPasswordViewModel

class ForgotPasswordSubmitCoroutine(val viewModel: ForgotPasswordViewModel, val email: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both branches clear loading; success sets sent and copies the server message, and
        // failure stores only the error message.
        when (val r = viewModel.authRepository.forgotPassword(email)) {
            is ApiSuccess ->
                viewModel.state.update { it.copy(loading = false, sent = true, message = r.data.message) }
            is ApiFailure ->
                viewModel.state.update { it.copy(loading = false, error = r.message) }
        }
}
}
