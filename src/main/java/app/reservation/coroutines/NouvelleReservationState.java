/*
 * Immutable snapshot of the new-reservation screen: stock list state, selection map, total,
 * submitting flag, an optional error message and an optional created reservation. copy derives a
 * changed snapshot through a bit mask. equals and hashCode compare all six fields by value, which
 * MutableStateFlow uses to skip updates that are equal to the current value.
 */
package app.reservation.coroutines;

import java.util.LinkedHashMap;
import java.util.Map;

import td.lanretec.jampharma.data.api.dto.ReservationDto;

import app.ui.misc.DetailUiState;

import kotlin.jvm.internal.Intrinsics;

public final class NouvelleReservationState {
    public final DetailUiState stocks;
    public final Map selection;
    public final int total;
    public final boolean submitting;
    public final String error;
    public final ReservationDto created;

    /**
     * stocks and selection must be non-null; error and created may be null.
     */
    public NouvelleReservationState(DetailUiState stocks, Map selection, int total, boolean submitting, String error, ReservationDto created) {
        Intrinsics.checkNotNullParameter(stocks, "stocks");
        Intrinsics.checkNotNullParameter(selection, "selection");
        this.stocks = stocks;
        this.selection = selection;
        this.total = total;
        this.submitting = submitting;
        this.error = error;
        this.created = created;
    }

    /**
     * Each set mask bit ignores the matching argument and takes the field from state: 1 stocks, 2
     * selection, 4 total, 8 submitting, 16 error, 32 created. Mask 63 therefore yields a snapshot
     * equal to state.
     */
    public static NouvelleReservationState copy(NouvelleReservationState state, DetailUiState stocks, LinkedHashMap selection, int total, boolean submitting, String error, ReservationDto created, int mask) {
        if ((mask & 1) != 0) stocks = state.stocks;
        Map selectionMap = selection;
        if ((mask & 2) != 0) selectionMap = state.selection;
        if ((mask & 4) != 0) total = state.total;
        if ((mask & 8) != 0) submitting = state.submitting;
        if ((mask & 16) != 0) error = state.error;
        if ((mask & 32) != 0) created = state.created;

        // The null checks run after masking, so a null stocks or selection argument passes only
        // when its bit is set.
        Intrinsics.checkNotNullParameter(stocks, "stocks");
        Intrinsics.checkNotNullParameter(selectionMap, "selection");
        return new NouvelleReservationState(stocks, selectionMap, total, submitting, error, created);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NouvelleReservationState)) return false;
        NouvelleReservationState state = (NouvelleReservationState) other;
        if (!Intrinsics.areEqual(this.stocks, state.stocks)) return false;
        if (!Intrinsics.areEqual(this.selection, state.selection)) return false;
        if (this.total != state.total) return false;
        if (this.submitting != state.submitting) return false;
        if (!Intrinsics.areEqual(this.error, state.error)) return false;
        return Intrinsics.areEqual(this.created, state.created);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with multiplier 31; a null error or created contributes 0.
        int result = this.stocks.hashCode();
        result = ((result * 31) + this.selection.hashCode()) * 31;
        result = (result + this.total) * 31;
        result = (result + Boolean.hashCode(this.submitting)) * 31;
        String errorStr = this.error;
        result = (result + (errorStr == null ? 0 : errorStr.hashCode())) * 31;
        ReservationDto created = this.created;
        return result + (created != null ? created.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NouvelleResaState(stocks=" + this.stocks + ", selection=" + this.selection + ", total=" + this.total
                + ", submitting=" + this.submitting + ", error=" + this.error + ", created=" + this.created + ")";
    }
}
