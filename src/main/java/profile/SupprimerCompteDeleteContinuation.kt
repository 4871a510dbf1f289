package profile

import api.ApiFailure
import api.ApiSuccess
import td.lanretec.jampharma.ui.patient.profil.SupprimerCompteViewModel

// Each outcome replaces the whole state instead of copying the previous one.
public suspend fun SupprimerCompteViewModel.delete(userId: String) {
        // A success drops any earlier error, and a failure leaves isSuccess at its default.
        when (val result = authRepository.deleteAccount(userId)) {
            is ApiSuccess -> _uiState.value = SupprimerCompteUiState(isSuccess = true)
            is ApiFailure -> _uiState.value = SupprimerCompteUiState(error = result.message)
        }
    }
