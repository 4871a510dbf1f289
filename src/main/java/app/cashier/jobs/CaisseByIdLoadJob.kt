package app.cashier.jobs

import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseViewModel

internal suspend fun PhCaisseViewModel.caisseByIdLoadJob(id: Int) {
    when (val result = repository.setCashDrawerState(id, null)) {
        is ApiSuccess -> {
            // Refreshing stops on both outcomes; only success clears items and forces the closed
            // state.
            mutableRefreshing.value = false
            mutableItems.value = emptyList()
            mutableCaisseResult.value = result.value
            mutableState.value = CaisseClosedState
        }
        is ApiFailure -> {
            mutableRefreshing.value = false
            mutableErrorMessage.value = result.message
        }
    }
}
