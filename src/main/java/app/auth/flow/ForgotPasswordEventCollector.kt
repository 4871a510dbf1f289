package app.auth.flow

import td.lanretec.jampharma.R
import td.lanretec.jampharma.ui.auth.ForgotPasswordFragment

suspend fun ForgotPasswordFragment.ForgotPasswordEventCollector() {
    viewModel.value.uiState.collect { state ->
        state.error?.let { toast(it); return@collect }
        if (state.sent) nav().navigate(R.id.action_forgot_to_confirmation)
    }
}
