package app.auth.flow

import app.util.ApiFailure
import app.util.ApiSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import td.lanretec.jampharma.ui.auth.ForgotPasswordViewModel

suspend fun CoroutineScope.ForgotPasswordSubmitCoroutine(viewModel: ForgotPasswordViewModel, email: String) {
        when (val r = viewModel.authRepository.forgotPassword(email)) {
            is ApiSuccess ->
                viewModel.state.update { it.copy(loading = false, sent = true, message = r.data.message) }
            is ApiFailure ->
                viewModel.state.update { it.copy(loading = false, error = r.message) }
        }
}
