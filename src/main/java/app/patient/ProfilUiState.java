/*
 * An immutable snapshot of the profile screen's state, with eight fields set by a constructor that
 * applies per-field defaults from a bit mask. equals compares all eight fields, and hashCode folds
 * them in the same order with the usual 31 multiplier, so the two stay consistent. toString prints
 * every field, with the two counts under the labels nbEnAttente and nbOrdonnances.
 */
package app.patient;

import td.lanretec.jampharma.data.api.dto.UserDto;
import kotlin.jvm.internal.Intrinsics;

public final class ProfilUiState {
    public final boolean loading;
    public final boolean guest;
    public final UserDto user;
    public final int pendingCount;
    public final int prescriptionCount;
    public final boolean offline;
    public final String error;
    public final boolean loggedOut;

    // Bits of defaultsMask mark the parameters that take their default value.
    public ProfilUiState(boolean loading, boolean guest, UserDto user, int pendingCount, int prescriptionCount, boolean offline, String error, boolean loggedOut, int defaultsMask) {
        // Bit 1 forces loading to true, the only default that is not false, zero or null. Bits 2
        // through 0x80 force guest, user, the two counts, offline, error and loggedOut to false,
        // null or zero, whatever was passed. Example: mask 0x44 keeps the passed loading, guest,
        // counts, offline and loggedOut but sets user and error to null. A mask of 0 uses every
        // argument as given.
        boolean loadingValue = (defaultsMask & 1) != 0 ? true : loading;
        boolean guestValue = (defaultsMask & 2) != 0 ? false : guest;
        UserDto userValue = (defaultsMask & 4) != 0 ? null : user;
        int pendingValue = (defaultsMask & 8) != 0 ? 0 : pendingCount;
        int prescriptionValue = (defaultsMask & 0x10) != 0 ? 0 : prescriptionCount;
        boolean offlineValue = (defaultsMask & 0x20) != 0 ? false : offline;
        String errorValue = (defaultsMask & 0x40) != 0 ? null : error;
        boolean loggedOutValue = (defaultsMask & 0x80) != 0 ? false : loggedOut;
        this.loading = loadingValue;
        this.guest = guestValue;
        this.user = userValue;
        this.pendingCount = pendingValue;
        this.prescriptionCount = prescriptionValue;
        this.offline = offlineValue;
        this.error = errorValue;
        this.loggedOut = loggedOutValue;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProfilUiState)) {
            return false;
        }
        ProfilUiState other = (ProfilUiState) o;
        if (loading != other.loading) {
            return false;
        }
        if (guest != other.guest) {
            return false;
        }
        if (!Intrinsics.areEqual(user, other.user)) {
            return false;
        }
        if (pendingCount != other.pendingCount) {
            return false;
        }
        if (prescriptionCount != other.prescriptionCount) {
            return false;
        }
        if (offline != other.offline) {
            return false;
        }
        if (!Intrinsics.areEqual(error, other.error)) {
            return false;
        }
        return loggedOut == other.loggedOut;
    }

    @Override
    public final int hashCode() {
        int result = (Boolean.hashCode(loading) * 31 + Boolean.hashCode(guest)) * 31;
        UserDto user = this.user;
        // A null user or error adds 0 to the hash. Two states that are equal, and so null in the
        // same fields, therefore always hash alike.
        int withUser = (result + (user == null ? 0 : user.hashCode())) * 31;
        int withPending = (withUser + Integer.hashCode(pendingCount)) * 31;
        int withOffline = ((withPending + Integer.hashCode(prescriptionCount)) * 31 + Boolean.hashCode(offline)) * 31;
        String error = this.error;
        int withError = (withOffline + (error != null ? error.hashCode() : 0)) * 31;
        return Boolean.hashCode(loggedOut) + withError;
    }

    @Override
    public final String toString() {
        return "ProfilUiState(loading=" + loading + ", guest=" + guest + ", user=" + user + ", nbEnAttente=" + pendingCount + ", nbOrdonnances="
                + prescriptionCount + ", offline=" + offline + ", error=" + error + ", loggedOut=" + loggedOut + ")";
    }
}
