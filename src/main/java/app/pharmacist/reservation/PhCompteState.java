/*
 * Holds an immutable snapshot of the pharmacist account screen: the profile detail state plus
 * three flags. A change is made by building a new instance, usually through copy$default, and
 * equals compares all four fields, so two snapshots with the same values count as equal.
 */
package app.pharmacist.reservation;

import app.ui.misc.DetailUiState;
import kotlin.jvm.internal.Intrinsics;

// ─── State ───────────────────────────────────────────────────────────────────

public final class PhCompteState {
    public final DetailUiState me;
    public final boolean garde;
    public final boolean offline;
    public final boolean loggedOut;

    public PhCompteState(DetailUiState me, boolean garde, boolean offline, boolean loggedOut) {
        this.me = me;
        this.garde = garde;
        this.offline = offline;
        this.loggedOut = loggedOut;
    }

    // Each set bit of the mask takes the value from the source state instead of the argument.
    public static PhCompteState copy$default(PhCompteState state, DetailUiState me, boolean garde, boolean offline, boolean loggedOut, int mask) {
        // Bits map to fields in declaration order: 1 me, 2 garde, 4 offline, 8 loggedOut. For
        // example, mask 6 keeps garde and offline from state and takes me and loggedOut from the
        // arguments, and mask 0 uses only the arguments.
        if ((mask & 1) != 0) {
            me = state.me;
        }
        if ((mask & 2) != 0) {
            garde = state.garde;
        }
        if ((mask & 4) != 0) {
            offline = state.offline;
        }
        if ((mask & 8) != 0) {
            loggedOut = state.loggedOut;
        }
        return new PhCompteState(me, garde, offline, loggedOut);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhCompteState)) {
            return false;
        }
        PhCompteState other = (PhCompteState) obj;
        // me goes through a null-tolerant equality check, and the flags are compared by value.
        if (!Intrinsics.areEqual(this.me, other.me) || this.garde != other.garde || this.offline != other.offline || this.loggedOut != other.loggedOut) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals with the multiply-by-31 scheme, so equal
        // states hash alike.
        return (((((this.me.hashCode() * 31) + Boolean.hashCode(this.garde)) * 31) + Boolean.hashCode(this.offline)) * 31) + Boolean.hashCode(this.loggedOut);
    }

    @Override
    public final String toString() {
        return "PhCompteState(me=" + this.me + ", garde=" + this.garde + ", offline=" + this.offline + ", loggedOut=" + this.loggedOut + ")";
    }
}
