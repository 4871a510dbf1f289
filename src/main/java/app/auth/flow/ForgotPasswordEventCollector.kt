/*
 * Renders forgot-password state: an error shows a toast and skips the rest of that emission, and a
 * sent state hides the form and shows the success message.
 */
package app.auth.flow

import android.view.View
import td.lanretec.jampharma.R
import td.lanretec.jampharma.ui.auth.ForgotPasswordFragment

suspend fun ForgotPasswordFragment.ForgotPasswordEventCollector() {
    viewModel.value.uiState.collect { state ->
        state.error?.let { toast(it); return@collect }
        if (state.sent) binding!!.run { formContainer.visibility = View.GONE; successContainer.visibility = View.VISIBLE; successMessage.text = state.message }
    }
}
