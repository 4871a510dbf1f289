package app.auth.flow

import app.util.ApiFailure
import app.util.ApiSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import td.lanretec.jampharma.ui.auth.EmailSentViewModel

suspend fun CoroutineScope.EmailSentResendCoroutine(viewModel: EmailSentViewModel, email: String) {
        when (val r = viewModel.authRepository.verifyEmail(email)) {
            is ApiSuccess ->
                viewModel.state.update { it.copy(loading = false, info = r.data.message ?: "Email renvoy\u00e9.") }
            is ApiFailure -> viewModel.state.update { it.copy(loading = false, error = r.message) }
        }
}
