/*
 * Reflects each add-stock state emitted by the view model onto the activity while it is at least
 * started. It drives the submit button, an upgrade notice and error snackbars, and closes the
 * screen once a save succeeds.
 */
package app.stockscreen

import androidx.lifecycle.whenStarted
import com.google.android.material.snackbar.Snackbar
import td.lanretec.jampharma.R
import td.lanretec.jampharma.ui.pharmacien.stock.AjouterStockActivity

internal suspend fun AjouterStockLaunchJob(activity: AjouterStockActivity) = activity.whenStarted {
    activity.getViewModel().events.collect { state ->
        with(activity) {
            binding.submitBtn.isEnabled = !state.saving && state.exclusifAutorise
            if (!state.exclusifAutorise) {
                binding.upgradeMessage.text = getString(R.string.upgrade_required)
                // This leaves only this state's handling; collection goes on, so later states
                // still update the screen.
                return@with
            }
            state.error?.let { errorMessage ->
                Snackbar.make(binding.root, errorMessage, Snackbar.LENGTH_SHORT).show()
            }
            if (state.saved) {
                if(!isFinishing) {
                    Snackbar.make(
                        binding.root,
                        getString(R.string.stock_saved),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
                finish()
            }
        }
    }
}
