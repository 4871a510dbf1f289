package app.auth.flow

import app.data.api.ApiFailure
import app.data.api.ApiSuccess
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import td.lanretec.jampharma.ui.auth.RegisterViewModel

/**
 * Sends the sign-up form. Success keeps the email in the state (the collector then opens the
 * verification screen); a failure shows the server's message.
 */
class RegisterRequest(
    val viewModel: RegisterViewModel,
    val email: String,
    val password: String,
    val nom: String,
    val prenom: String,
    val telephone: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val r = viewModel.authRepository.register(email, prenom, nom, telephone, password)) {
            is ApiSuccess -> viewModel.mutableState.update { it.copy(loading = false, error = null, email = email) }
            is ApiFailure -> viewModel.mutableState.update { it.copy(loading = false, error = r.message) }
        }
    }
}
