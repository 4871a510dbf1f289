/*
 * Immutable UI state for the password reset screen: a loading flag, an optional error message and
 * a done flag. copy handles partial updates, and equals and hashCode compare by value.
 */
package app.auth.flow;

import kotlin.jvm.internal.Intrinsics;

public final class ResetUiState {
    public final boolean loading, done;
    public final String error;
    public ResetUiState(boolean l, String e, boolean d) {
        loading = l; error = e; done = d;
    }

    // Each set bit of mask keeps the current value of that field instead of the given one
    public static ResetUiState copy(ResetUiState state, boolean loading, String error, boolean done, int mask) {
        // Example: mask 5 keeps loading and done and takes the given error, while mask 4 keeps
        // only done.
        boolean newLoading = (mask & 1) != 0 ? state.loading : loading;
        String newError = (mask & 2) != 0 ? state.error : error;
        boolean newDone = (mask & 4) != 0 ? state.done : done;
        return new ResetUiState(newLoading, newError, newDone);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResetUiState)) {
            return false;
        }
        ResetUiState other = (ResetUiState) o;
        if (loading != other.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(error, other.error)) {
            return false;
        }
        // Two states are equal only when all three fields match, with two null errors counting as
        // equal.
        return done == other.done;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(loading) * 31;
        result = (result + (error == null ? 0 : error.hashCode())) * 31;
        // done is added last, without a further multiply by 31.
        return Boolean.hashCode(done) + result;
    }

    @Override
    public final String toString() {
        return "ResetUiState(loading=" + loading + ", error=" + error + ", done=" + done + ")";
    }

}
