package app.pharmacist.reservation

import app.ui.misc.DetailUiState

// The `copy` of a data class, for the account tab's state, a plain Java class (it comes in with
// the account tab).

internal fun PhCompteState.copy(
    me: DetailUiState<*> = this.me,
    garde: Boolean = this.garde,
    offline: Boolean = this.offline,
    loggedOut: Boolean = this.loggedOut,
) = PhCompteState(me, garde, offline, loggedOut)
