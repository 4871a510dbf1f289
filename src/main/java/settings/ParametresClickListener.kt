/*
 * Handles the patient settings screen's buttons, one listener per button, each with a kind fixed
 * at construction. Kinds 0 to 3 act at once. Sign-out runs in the activity's lifecycleScope, and
 * the home screen restarts only after logout returns.
 */
package settings

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import td.lanretec.jampharma.ui.legal.AProposActivity
import td.lanretec.jampharma.ui.patient.PatientHomeActivity
import td.lanretec.jampharma.ui.patient.parametres.ParametresActivity
import td.lanretec.jampharma.ui.patient.profil.ModifierProfilActivity
import td.lanretec.jampharma.ui.patient.profil.SupprimerCompteActivity

/**
 * The settings screen's buttons, chosen by kind: 0 back, 1 profile editing, 2 the about screen,
 * 3 account deletion, 4 sign-out, after which the home screen starts again as a guest's.
 */
class ParametresClickListener(private val activity: ParametresActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any kind other than 0 to 3 takes the else branch and signs out.
        when (kind) {
            0 -> activity.finish()
            1 -> activity.startActivity(Intent(activity, ModifierProfilActivity::class.java))
            2 -> activity.startActivity(Intent(activity, AProposActivity::class.java))
            3 -> activity.startActivity(Intent(activity, SupprimerCompteActivity::class.java))
            else -> activity.lifecycleScope.launch {
                activity.viewModel.authRepository.logout()
                // If the activity is destroyed before logout returns, lifecycleScope cancels this
                // block and the home screen never starts. Clearing the task leaves only the guest
                // home screen.
                activity.startActivity(
                    Intent(activity, PatientHomeActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
                )
                activity.finish()
            }
        }
    }
}
