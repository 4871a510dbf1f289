package app.auth.flow

import td.lanretec.jampharma.ui.auth.LoginFragment

suspend fun LoginFragment.LoginEventCollector() {
    viewModel.value.uiState.collect { state ->
        if (state.emailNotVerified) { openEmailSent(); return@collect }
        state.error?.let { toast(it); return@collect }
        state.role?.let { role ->
            toast("Connexion réussie")
            // The signed-in role opens its home screen, as SplashActivity routes a stored session.
            openHome(role)
        }
    }
}
