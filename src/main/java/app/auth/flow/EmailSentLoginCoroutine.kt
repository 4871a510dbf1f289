/*
 * Retries sign-in from the email-sent screen as a suspend block and writes the outcome into the
 * view model's state flow, clearing loading in every branch.
 */
package app.auth.flow

import app.data.api.ApiFailure
import app.data.api.ApiSuccess
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import td.lanretec.jampharma.ui.auth.EmailSentViewModel

class EmailSentLoginCoroutine(val viewModel: EmailSentViewModel, val email: String, val pwd: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val r = viewModel.authRepository.login(email, pwd)) {
            is ApiSuccess ->
                viewModel.state.update { it.copy(loading = false, role = r.data.role) }
            is ApiFailure -> viewModel.state.update {
                // Only this exact code sets notVerifiedYet and leaves error unset; any other
                // failure shows its message as an error.
                if (r.code == "email_not_verified")
                    it.copy(loading = false, notVerifiedYet = true)
                else it.copy(loading = false, error = r.message)
            }
        }
}
}
