/*
 * Immutable UI state for registration, holding a loading flag and three nullable strings. copy
 * builds a modified instance, and equals and hashCode compare by value, so two states with
 * identical fields count as equal.
 */
package app.auth.flow;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterUiState {
    public final boolean loading;
    public final String error, field, email;
    public RegisterUiState(boolean l, String e, String f, String em) {
        loading = l; error = e; field = f; email = em;
    }

    // Each set bit of mask keeps the current value of that field instead of the given one
    public static RegisterUiState copy(RegisterUiState state, boolean loading, String error, String field, String email, int mask) {
        // Example: copy(s, true, null, null, null, 14) keeps error, field and email (bits 2, 4 and
        // 8) and sets loading to true. A mask of 0 replaces all four fields.
        boolean newLoading = (mask & 1) != 0 ? state.loading : loading;
        String newError = (mask & 2) != 0 ? state.error : error;
        String newField = (mask & 4) != 0 ? state.field : field;
        String newEmail = (mask & 8) != 0 ? state.email : email;
        return new RegisterUiState(newLoading, newError, newField, newEmail);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RegisterUiState)) {
            return false;
        }
        RegisterUiState other = (RegisterUiState) o;
        if (loading != other.loading) {
            return false;
        }
        // areEqual treats two nulls as equal, so two states with no error still match.
        if (!Intrinsics.areEqual(error, other.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(field, other.field)) {
            return false;
        }
        if (!Intrinsics.areEqual(email, other.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies by 31 between fields, and a null string adds 0.
        int result = Boolean.hashCode(loading) * 31;
        result = (result + (error == null ? 0 : error.hashCode())) * 31;
        result = (result + (field == null ? 0 : field.hashCode())) * 31;
        return result + (email != null ? email.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RegisterUiState(loading=" + loading + ", error=" + error + ", field=" + field + ", email=" + email + ")";
    }

}
