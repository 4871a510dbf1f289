package app.auth.flow

import android.view.View
import td.lanretec.jampharma.R
import td.lanretec.jampharma.ui.auth.EmailSentFragment

/**
 * Shows the email-sent state: the progress bar while a request runs, the error or the info as a
 * toast, and the home screen once the login after verification succeeds.
 */
suspend fun EmailSentFragment.EmailSentStateCollector() {
    viewModel.value.uiState.collect { state ->
        view?.findViewById<View>(R.id.progress)?.visibility = if (state.loading) View.VISIBLE else View.GONE
        state.error?.let { toast(it) }
        state.info?.let { toast(it) }
        if (state.notVerifiedYet) toast("Votre adresse e-mail n'est pas encore vérifiée.")
        state.role?.let { openHome(it) }
    }
}
