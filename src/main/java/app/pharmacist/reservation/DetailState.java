/*
 * Holds an immutable value made of a DetailUiState, an acting flag and an optional error string,
 * with equals, hashCode and toString built from those three fields. copy$default builds a changed
 * copy, taking each field either from its argument or from the source state according to a bit
 * mask.
 */
package app.pharmacist.reservation;

import app.ui.misc.DetailUiState;
import kotlin.jvm.internal.Intrinsics;

public final class DetailState {

    public final DetailUiState data;

    public final String error;
    public final boolean acting;

    public DetailState(DetailUiState data, boolean acting, String error) {
        this.data = data;
        this.acting = acting;
        this.error = error;
    }

    /**
     * Bit 1 keeps data, bit 2 keeps acting and bit 4 keeps error from state; each unset bit takes
     * the argument instead. For example, mask 5 keeps data and error and uses the passed acting
     * value.
     */
    public static DetailState copy$default(DetailState state, DetailUiState detailUiState, boolean acting, String error, int mask) {
        if ((mask & 1) != 0) {
            detailUiState = state.data;
        }
        if ((mask & 2) != 0) {
            acting = state.acting;
        }
        if ((mask & 4) != 0) {
            error = state.error;
        }
        return new DetailState(detailUiState, acting, error);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DetailState)) {
            return false;
        }
        DetailState detailState = (DetailState) other;
        // Intrinsics.areEqual treats two nulls as equal, so a null data or error on both sides
        // still matches.
        if (!Intrinsics.areEqual(this.data, detailState.data)) {
            return false;
        }
        if (this.acting != detailState.acting) {
            return false;
        }
        return Intrinsics.areEqual(this.error, detailState.error);
    }

    @Override
    public final int hashCode() {
        // data is dereferenced without a null check, so hashCode needs non-null data; a null error
        // adds 0. The three fields are the same ones equals compares.
        int result = (this.data.hashCode() * 31 + Boolean.hashCode(this.acting)) * 31;
        String str = this.error;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        DetailUiState detailUiState = this.data;
        boolean acting = this.acting;
        String str = this.error;
        StringBuilder sb = new StringBuilder("DetailState(data=");
        sb.append(detailUiState);
        sb.append(", acting=");
        sb.append(acting);
        sb.append(", error=");
        return sb.append(str).append(")").toString();
    }
}
