package app.auth.flow

import kotlinx.coroutines.flow.update
import td.lanretec.jampharma.ui.auth.LoginFragment

suspend fun LoginFragment.LoginEventCollector() {
    viewModel.value.uiState.collect { state ->
        if (state.emailNotVerified) { openEmailSent(); return@collect }
        // An error is consumed as it is shown, so a restart of the collector does not show it again.
        if (state.error != null) viewModel.value.state.update { it.copy(error = null) }
        state.error?.let { toast(it); return@collect }
        state.role?.let { role ->
            toast("Connexion réussie")
            // The signed-in role opens its home screen, as SplashActivity routes a stored session.
            openHome(role)
        }
    }
}
