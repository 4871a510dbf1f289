package app.auth.flow

import android.content.Intent
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.flow.update
import td.lanretec.jampharma.R
import td.lanretec.jampharma.ui.auth.LoginFragment
import td.lanretec.jampharma.ui.patient.PatientHomeActivity
import td.lanretec.jampharma.ui.pharmacien.PharmacienHomeActivity

/** Shows a short toast from a fragment of the auth flow. */
fun Fragment.toast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}

/** The NavController of the auth graph that hosts this fragment. */
fun Fragment.nav(): NavController = findNavController()

/**
 * Opens the home screen of a signed-in role, as SplashActivity routes a stored session: the three
 * staff roles go to the pharmacist home, any other role to the patient home, in a new task.
 */
fun Fragment.openHome(role: String?) {
    val homeCls = when (role) {
        "ROLE_PHARMACIEN", "ROLE_CAISSIER", "ROLE_ADMIN" -> PharmacienHomeActivity::class.java
        else -> PatientHomeActivity::class.java
    }
    startActivity(
        Intent(requireContext(), homeCls)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )
}

/**
 * An e-mail not verified yet opens the email-sent screen with the typed credentials, from which
 * the user resends the e-mail or logs in again once verified. The flag is consumed first, so
 * coming back to the login does not open that screen again.
 */
fun LoginFragment.openEmailSent() {
    val views = binding ?: return
    val email = (views.badgeView as TextInputLayout).editText?.text?.toString() ?: ""
    val password = (views.actionView as TextInputLayout).editText?.text?.toString() ?: ""
    viewModel.value.state.update { it.copy(error = null, emailNotVerified = false) }
    nav().navigate(R.id.emailSentFragment, bundleOf("email" to email, "password" to password))
}
