/*
 * Loads the current user from the auth repository into the view model's UI state.
 */
package profile

import api.ApiFailure
import api.ApiSuccess
import app.ui.misc.DetailError
import app.ui.misc.DetailSuccess
import kotlinx.coroutines.flow.update
import td.lanretec.jampharma.ui.patient.profil.ModifierProfilViewModel

public suspend fun ModifierProfilViewModel.load() {
        // Copy keeps the other state fields; a failure stores its message as a detail error.
        when (val result = authRepository.fetchCurrentUser()) {
            is ApiSuccess -> _uiState.update { it.copy(user = DetailSuccess(result.data.user)) }
            is ApiFailure -> _uiState.update { it.copy(user = DetailError(result.message)) }
        }
    }
