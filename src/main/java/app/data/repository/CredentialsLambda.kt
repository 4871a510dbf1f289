/*
 * Wraps one credential call as a suspend function. Kind 0 logs in with the trimmed email. Any
 * other kind resets the password and passes the email field unchanged as the token.
 */
package app.data.repository

import td.lanretec.jampharma.data.api.dto.LoginRequest
import td.lanretec.jampharma.data.api.dto.ResetPasswordRequest

class CredentialsLambda(
    private val repository: AuthRepository,
    private val email: String,
    private val password: String,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return when (kind) {
            0 -> repository.api.login(LoginRequest(email = email.trim(), password = password))
            else -> repository.api.resetPassword(ResetPasswordRequest(token = email, password = password))
        }
    }
}
