package app.auth.flow

import td.lanretec.jampharma.R
import td.lanretec.jampharma.ui.auth.LoginFragment

suspend fun LoginFragment.LoginEventCollector() {
    viewModel.uiState.collect { state ->
        state.error?.let { toast(it); return@collect }
        state.role?.let { role ->
            toast("Connexion réussie")
            // Only the exact role "pharmacie" goes to confirmation; any other role goes to the
            // pharmacies screen.
            if (role == "pharmacie") nav().navigate(R.id.action_login_to_loginConfirmation)
            else nav().navigate(R.id.action_login_to_pharmacies)
        }
    }
}
