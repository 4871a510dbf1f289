package auth

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.auth.flow.copy
import app.auth.flow.nav
import com.google.android.material.textfield.TextInputLayout
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import td.lanretec.jampharma.R
import td.lanretec.jampharma.ui.auth.RegisterFragment

/**
 * Shows the sign-up state while the view is started: progress, the validation or server error,
 * and, once the account exists, the verification screen with the email and password.
 */
class RegisterStateCollector(val fragment: RegisterFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val viewModel = fragment.viewModel.value
            viewModel.state.collect { state ->
                val root = fragment.view ?: return@collect
                root.findViewById<View>(R.id.progress)?.visibility = if (state.loading) View.VISIBLE else View.GONE
                val errorText = root.findViewById<TextView>(R.id.error_text) ?: return@collect
                errorText.text = state.error
                errorText.visibility = if (state.error != null) View.VISIBLE else View.GONE
                val email = state.email ?: return@collect
                val password = root.findViewById<TextInputLayout>(R.id.input_password)?.editText?.text?.toString() ?: ""
                // Consumed once, so coming back to this screen does not open the next one again.
                viewModel.mutableState.update { it.copy(email = null) }
                fragment.nav().navigate(
                    R.id.action_register_to_pendingVerification,
                    bundleOf("email" to email, "password" to password)
                )
            }
        }
    }
}
