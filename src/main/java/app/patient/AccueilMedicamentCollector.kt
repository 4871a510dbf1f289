/*
 * Passes each UI state the view model emits to renderState.
 */
package app.patient

import td.lanretec.jampharma.ui.patient.AccueilFragment

private suspend fun collectUiState(fragment: AccueilFragment) {
    val vm = fragment.viewModel
    vm.uiState.collect { state ->
        renderState(fragment,state)
    }
}
