/*
 * Runs the login request and writes its outcome into the view model's state flow, clearing loading
 * either way.
 */
package app.auth.flow

import app.data.api.ApiFailure
import app.data.api.ApiSuccess
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import td.lanretec.jampharma.ui.auth.LoginViewModel

class LoginSubmitCoroutine(val viewModel: LoginViewModel, val email: String, val password: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val r = viewModel.authRepository.login(email, password)) {
            is ApiSuccess ->
                viewModel.state.update { it.copy(loading = false, role = r.data.role) }
            is ApiFailure ->
                viewModel.state.update {
                    // On failure the message is kept, and emailNotVerified is true only for the
                    // code email_not_verified; LoginEventCollector checks that flag first and
                    // opens the email-sent screen instead of showing a toast.
                    it.copy(loading = false, error = r.message,
                        emailNotVerified = r.code == "email_not_verified")
                }
        }
}
}
