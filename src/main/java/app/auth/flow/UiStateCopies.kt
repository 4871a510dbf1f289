package app.auth.flow

// The copy functions that the Kotlin jobs call with named arguments; each argument left out keeps
// the receiver's value, as copy$default does for the Java callers.

fun LoginUiState.copy(
    loading: Boolean = this.loading,
    error: String? = this.error,
    emailNotVerified: Boolean = this.emailNotVerified,
    role: String? = this.role,
) = LoginUiState(loading, error, emailNotVerified, role)

fun EmailSentUiState.copy(
    loading: Boolean = this.loading,
    error: String? = this.error,
    info: String? = this.info,
    notVerifiedYet: Boolean = this.notVerifiedYet,
    role: String? = this.role,
) = EmailSentUiState(loading, error, info, notVerifiedYet, role)

fun ForgotUiState.copy(
    loading: Boolean = this.loading,
    error: String? = this.error,
    sent: Boolean = this.sent,
    message: String? = this.message,
) = ForgotUiState(loading, error, sent, message)

fun RegisterUiState.copy(
    loading: Boolean = this.loading,
    error: String? = this.error,
    field: String? = this.field,
    email: String? = this.email,
) = RegisterUiState(loading, error, field, email)

fun ResetUiState.copy(
    loading: Boolean = this.loading,
    error: String? = this.error,
    done: Boolean = this.done,
) = ResetUiState(loading, error, done)
