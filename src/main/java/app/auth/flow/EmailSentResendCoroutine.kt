/*
 * Requests another verification email and writes the result into the view model's state flow,
 * clearing loading on success and on failure alike.
 */
package app.auth.flow

import app.data.api.ApiFailure
import app.data.api.ApiSuccess
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import td.lanretec.jampharma.ui.auth.EmailSentViewModel

class EmailSentResendCoroutine(val viewModel: EmailSentViewModel, val email: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // On success a null message falls back to a fixed text, so info is set even when the
        // server sends no message.
        when (val r = viewModel.authRepository.verifyEmail(email)) {
            is ApiSuccess ->
                viewModel.state.update { it.copy(loading = false, info = r.data.message ?: "Email renvoy\u00e9.") }
            is ApiFailure -> viewModel.state.update { it.copy(loading = false, error = r.message) }
        }
}
}
