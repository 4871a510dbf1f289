package app.data.repository

import td.lanretec.jampharma.data.api.dto.ForgotPasswordRequest
import td.lanretec.jampharma.data.api.dto.ResendVerificationRequest

class AuthActionLambda(
    private val repository: AuthRepository,
    private val input: String,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Kind 0 deletes the account (the server checks the password); 1 requests a reset; any other value resends verification.
        return when (kind) {
            // The password is sent untrimmed, unlike the emails below.
            0 -> repository.api.deleteAccount(mapOf("password" to input))
            1 -> repository.api.forgotPassword(ForgotPasswordRequest(email = input.trim()))
            else -> repository.api.resendVerification(ResendVerificationRequest(email = input.trim()))
        }
    }
}
