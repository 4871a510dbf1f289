/*
 * Immutable value for the forgot-password screen: a loading flag, an optional error, whether the
 * request was sent, and an optional message. copy$default makes the changed copies written into
 * the view model's state flow. equals and hashCode compare all four fields, so a copy with
 * identical values counts as the same state.
 */
package app.auth.flow;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotUiState {
    public final boolean loading;
    public final String error;
    public final boolean sent;
    public final String message;

    public ForgotUiState(boolean loading, String error, boolean sent, String message) {
        this.loading = loading;
        this.error = error;
        this.sent = sent;
        this.message = message;
    }

    /**
     * Bits 1, 2, 4 and 8 keep loading, error, sent and message from the old state; a clear bit
     * takes the argument. For example mask 12 keeps sent and message and replaces loading and
     * error.
     */
    public static ForgotUiState copy$default(ForgotUiState forgotUiState, boolean loading, String error, boolean sent, String message, int mask) {
        boolean newLoading = (mask & 1) != 0 ? forgotUiState.loading : loading;
        String newError = (mask & 2) != 0 ? forgotUiState.error : error;
        boolean newSent = (mask & 4) != 0 ? forgotUiState.sent : sent;
        String newMessage = (mask & 8) != 0 ? forgotUiState.message : message;
        forgotUiState.getClass();
        return new ForgotUiState(newLoading, newError, newSent, newMessage);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForgotUiState)) {
            return false;
        }
        ForgotUiState forgotUiState = (ForgotUiState) obj;
        return this.loading == forgotUiState.loading && Intrinsics.areEqual(this.error, forgotUiState.error) && this.sent == forgotUiState.sent && Intrinsics.areEqual(this.message, forgotUiState.message);
    }

    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.loading) * 31;
        String error = this.error;
        // Factor 31 folds the fields in order and null strings add 0, matching equals.
        int result = ((hashCode + (error == null ? 0 : error.hashCode())) * 31 + Boolean.hashCode(this.sent)) * 31;
        String message = this.message;
        return result + (message != null ? message.hashCode() : 0);
    }

    public final String toString() {
        return "ForgotUiState(loading=" + this.loading + ", error=" + this.error + ", sent=" + this.sent + ", message=" + this.message + ")";
    }
}
