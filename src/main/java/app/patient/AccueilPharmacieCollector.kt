/*
 * Toggles the progress bar's visibility to follow each value of the view model's loading flow.
 */
package app.patient

import androidx.core.view.isVisible
import td.lanretec.jampharma.ui.patient.AccueilFragment

private suspend fun collectLoading(fragment: AccueilFragment) {
    val vm = fragment.viewModel
    vm.loading.collect { loading ->
        fragment.binding.progressBar.isVisible = loading
    }
}
