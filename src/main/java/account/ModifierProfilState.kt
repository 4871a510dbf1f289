package account

import app.ui.misc.DetailUiState

/**
 * The profile editing screen's state: the user as loaded, whether a save is running, its error,
 * and whether it succeeded.
 */
data class ModifierProfilState(
    @JvmField val user: DetailUiState<*>,
    @JvmField val isLoading: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val saved: Boolean = false,
) {
    companion object {
        /** The Java form of copy: each set bit of mask keeps that field of state (1 user, 2 isLoading, 4 error, 8 saved). */
        @JvmStatic
        fun copy(state: ModifierProfilState, user: DetailUiState<*>?, isLoading: Boolean, error: String?, saved: Boolean, mask: Int) =
            ModifierProfilState(
                if (mask and 1 != 0) state.user else user!!,
                if (mask and 2 != 0) state.isLoading else isLoading,
                if (mask and 4 != 0) state.error else error,
                if (mask and 8 != 0) state.saved else saved,
            )
    }
}
