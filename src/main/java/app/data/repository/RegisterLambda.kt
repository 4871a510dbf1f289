/*
 * Wraps registration as a suspend function and returns whatever the API call returns. Only the
 * email is trimmed; the names, phone and password reach the request exactly as given.
 */
package app.data.repository

import td.lanretec.jampharma.data.api.dto.RegisterRequest

class RegisterLambda(
    private val repository: AuthRepository,
    private val email: String,
    private val firstName: String,
    private val lastName: String,
    private val phone: String,
    private val password: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.api.register(
            RegisterRequest(
                email = email.trim(),
                prenom = firstName,
                nom = lastName,
                telephone = phone,
                password = password,
            ),
        )
    }
}
