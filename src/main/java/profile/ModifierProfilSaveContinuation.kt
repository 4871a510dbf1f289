/*
 * Sends edited profile fields to the auth repository and records the outcome in UI state.
 */
package profile

import api.ApiFailure
import api.ApiSuccess
import kotlinx.coroutines.flow.update
import td.lanretec.jampharma.ui.patient.profil.ModifierProfilViewModel

public suspend fun ModifierProfilViewModel.save(
        lastName: String,
        firstName: String,
        phone: String,
        neighborhood: String,
    ) {
        // Values pass through unvalidated, empty strings included.
        val payload =
            mapOf(
                "nom" to lastName,
                "prenom" to firstName,
                "telephone" to phone,
                "quartier" to neighborhood,
            )
        // Both outcomes clear isLoading; success sets saved, and failure sets error to its
        // message.
        when (val result = authRepository.updateProfile(payload)) {
            is ApiSuccess -> _uiState.update { it.copy(isLoading = false, saved = true) }
            is ApiFailure -> _uiState.update { it.copy(isLoading = false, error = result.message) }
        }
    }
