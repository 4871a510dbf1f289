/*
 * Immutable value holding one screen's state: whether work is running, an optional error and info
 * text, whether the address is still unverified, and a role string. copy$default builds a changed
 * copy by taking each field from either the old instance or the matching argument, as chosen by a
 * bit mask. equals, hashCode and toString all cover the same five fields, so two states compare
 * equal exactly when every field matches.
 */
package app.auth.flow;

import kotlin.jvm.internal.Intrinsics;

public final class EmailSentUiState {
    public final boolean loading;
    public final String error;
    public final String info;
    public final boolean notVerifiedYet;
    public final String role;

    public EmailSentUiState(boolean loading, String error, String info, boolean notVerifiedYet, String role) {
        this.loading = loading;
        this.error = error;
        this.info = info;
        this.notVerifiedYet = notVerifiedYet;
        this.role = role;
    }

    /**
     * Bit 1 keeps loading, 2 keeps error, 4 keeps info, 8 keeps notVerifiedYet and 16 keeps role
     * from the old state; a clear bit takes the argument instead. For example mask 30 (2+4+8+16)
     * keeps everything but loading, so only the passed loading value changes.
     */
    public static EmailSentUiState copy$default(EmailSentUiState emailSentUiState, boolean loading, String error, String info, boolean notVerifiedYet, String role, int mask) {
        boolean newLoading = (mask & 1) != 0 ? emailSentUiState.loading : loading;
        String newError = (mask & 2) != 0 ? emailSentUiState.error : error;
        String newInfo = (mask & 4) != 0 ? emailSentUiState.info : info;
        boolean newNotVerifiedYet = (mask & 8) != 0 ? emailSentUiState.notVerifiedYet : notVerifiedYet;
        String newRole = (mask & 16) != 0 ? emailSentUiState.role : role;
        emailSentUiState.getClass();
        return new EmailSentUiState(newLoading, newError, newInfo, newNotVerifiedYet, newRole);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailSentUiState)) {
            return false;
        }
        EmailSentUiState emailSentUiState = (EmailSentUiState) obj;
        return this.loading == emailSentUiState.loading && Intrinsics.areEqual(this.error, emailSentUiState.error) && Intrinsics.areEqual(this.info, emailSentUiState.info) && this.notVerifiedYet == emailSentUiState.notVerifiedYet && Intrinsics.areEqual(this.role, emailSentUiState.role);
    }

    public final int hashCode() {
        // Fields are folded in declaration order with factor 31 and a null string adds 0, which
        // keeps the hash in step with equals so equal states hash alike.
        int hashCode = Boolean.hashCode(this.loading) * 31;
        String error = this.error;
        int hashCode2 = (hashCode + (error == null ? 0 : error.hashCode())) * 31;
        String info = this.info;
        int result = ((hashCode2 + (info == null ? 0 : info.hashCode())) * 31 + Boolean.hashCode(this.notVerifiedYet)) * 31;
        String role = this.role;
        return result + (role != null ? role.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EmailSentUiState(loading=");
        sb.append(this.loading);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", info=");
        sb.append(this.info);
        sb.append(", notVerifiedYet=");
        sb.append(this.notVerifiedYet);
        sb.append(", role=");
        return sb.append(this.role).append(")").toString();
    }
}
