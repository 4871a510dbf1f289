/*
 * Immutable row model that pairs a pharmacy with its distance in meters from the device, or with
 * null when no distance could be computed.
 */
package symeren;

import kotlin.jvm.internal.Intrinsics;

import td.lanretec.jampharma.data.api.dto.MedicamentPharmacieDto;

public final class MedPharmaItem {

    public final MedicamentPharmacieDto pharmacy;
    public final Double distanceMeters;

    /**
     * The pharmacy must be non-null, since checkNotNullParameter throws otherwise; the distance
     * may be null.
     */
    public MedPharmaItem(MedicamentPharmacieDto pharmacie, Double distanceMeters) {
        Intrinsics.checkNotNullParameter(pharmacie, "pharmacie");
        this.pharmacy = pharmacie;
        this.distanceMeters = distanceMeters;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MedPharmaItem)) {
            return false;
        }
        MedPharmaItem medPharmaItem = (MedPharmaItem) other;
        // Two items are equal only when both the pharmacy and the distance are equal, so a changed
        // distance makes the row count as changed.
        return Intrinsics.areEqual(this.pharmacy, medPharmaItem.pharmacy) && Intrinsics.areEqual(this.distanceMeters, medPharmaItem.distanceMeters);
    }

    public final int hashCode() {
        // Standard 31-multiplier combination in which a null distance contributes 0.
        int iHashCode = this.pharmacy.hashCode() * 31;
        Double d = this.distanceMeters;
        return iHashCode + (d == null ? 0 : d.hashCode());
    }

    public final String toString() {
        return "MedPharmaItem(pharmacie=" + this.pharmacy + ", distanceMeters=" + this.distanceMeters + ")";
    }
}
