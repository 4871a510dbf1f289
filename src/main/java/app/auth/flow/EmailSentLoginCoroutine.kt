package app.auth.flow

import app.util.ApiFailure
import app.util.ApiSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import td.lanretec.jampharma.ui.auth.EmailSentViewModel

suspend fun CoroutineScope.EmailSentLoginCoroutine(viewModel: EmailSentViewModel, email: String, pwd: String) {
        when (val r = viewModel.authRepository.login(email, pwd)) {
            is ApiSuccess ->
                viewModel.state.update { it.copy(loading = false, role = r.data.role) }
            is ApiFailure -> viewModel.state.update {
                // An unverified email sets notVerifiedYet and leaves error untouched. Every other
                // failure puts its message in error. Both outcomes clear loading.
                if (r.code == "email_not_verified")
                    it.copy(loading = false, notVerifiedYet = true)
                else it.copy(loading = false, error = r.message)
            }
        }
}
