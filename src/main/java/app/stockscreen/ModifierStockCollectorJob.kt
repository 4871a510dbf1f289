/*
 * Mirrors edit-stock states onto the fragment: the save button is disabled while saving, and a
 * successful save shows a confirmation and then calls done.
 */
package app.stockscreen

import com.google.android.material.snackbar.Snackbar
import td.lanretec.jampharma.R

internal suspend fun ModifierStockCollectorJob(fragment: ModifierStockFragment) = fragment.viewModel.events.collect { state ->
    fragment.apply {
    binding.btnSave.isEnabled = !state.saving

        if (state.saved) {
            Snackbar.make(
                binding.root,
                getString(R.string.stock_updated),
                Snackbar.LENGTH_LONG
            ).show()
            fragment.done()
        }
    }
}
