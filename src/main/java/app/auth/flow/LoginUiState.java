/*
 * Immutable value for the login screen: a loading flag, an optional error, whether the email is
 * unverified, and an optional role string. copy$default produces the changed copies that are
 * written into the state flow. equals, hashCode and toString cover all four fields.
 */
package app.auth.flow;

import kotlin.jvm.internal.Intrinsics;

public final class LoginUiState {
    public final boolean loading;
    public final String error;
    public final boolean emailNotVerified;
    public final String role;

    public LoginUiState(boolean loading, String error, boolean emailNotVerified, String role) {
        this.loading = loading;
        this.error = error;
        this.emailNotVerified = emailNotVerified;
        this.role = role;
    }

    /**
     * Bits 1, 2, 4 and 8 keep loading, error, emailNotVerified and role from the old state. For
     * example mask 8 keeps role and takes the other three from the arguments, as
     * LoginClickListener does when a login attempt starts.
     */
    public static LoginUiState copy$default(LoginUiState loginUiState, boolean loading, String error, boolean emailNotVerified, String role, int mask) {
        boolean newLoading = (mask & 1) != 0 ? loginUiState.loading : loading;
        String newError = (mask & 2) != 0 ? loginUiState.error : error;
        boolean newEmailNotVerified = (mask & 4) != 0 ? loginUiState.emailNotVerified : emailNotVerified;
        String newRole = (mask & 8) != 0 ? loginUiState.role : role;
        loginUiState.getClass();
        return new LoginUiState(newLoading, newError, newEmailNotVerified, newRole);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginUiState)) {
            return false;
        }
        LoginUiState loginUiState = (LoginUiState) obj;
        return this.loading == loginUiState.loading && Intrinsics.areEqual(this.error, loginUiState.error) && this.emailNotVerified == loginUiState.emailNotVerified && Intrinsics.areEqual(this.role, loginUiState.role);
    }

    public final int hashCode() {
        // Fields are folded in order with factor 31 and null strings add 0, which matches equals
        // so equal states hash alike.
        int hashCode = Boolean.hashCode(this.loading) * 31;
        String error = this.error;
        int result = ((hashCode + (error == null ? 0 : error.hashCode())) * 31 + Boolean.hashCode(this.emailNotVerified)) * 31;
        String role = this.role;
        return result + (role != null ? role.hashCode() : 0);
    }

    public final String toString() {
        return "LoginUiState(loading=" + this.loading + ", error=" + this.error + ", emailNotVerified=" + this.emailNotVerified + ", role=" + this.role + ")";
    }
}
