/*
 * Pairs a pharmacy with an optional distance and gives the pair value equality over both fields,
 * so two entries match only when the pharmacies are equal and the distances are equal, two null
 * distances counting as equal.
 */
package app.patient;

import kotlin.jvm.internal.Intrinsics;

import td.lanretec.jampharma.data.api.dto.PharmacieDto;

/**
 * A pharmacy of the map's list with its distance in metres from the user, null while the user's
 * position or the pharmacy's coordinates are unknown.
 */
public final class PharmacieWithDistance {
    public final PharmacieDto pharmacy;
    public final Double distance;

    public PharmacieWithDistance(PharmacieDto pharmacy, Double distance) {
        // A null pharmacy throws here, which lets hashCode call pharmacy.hashCode() without a
        // check.
        Intrinsics.checkNotNullParameter(pharmacy, "pharmacy");
        this.pharmacy = pharmacy;
        this.distance = distance;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PharmacieWithDistance)) {
            return false;
        }
        PharmacieWithDistance item = (PharmacieWithDistance) other;
        return Intrinsics.areEqual(this.pharmacy, item.pharmacy) && Intrinsics.areEqual(this.distance, item.distance);
    }

    @Override
    public final int hashCode() {
        // The hash is the pharmacy's hash times 31 plus the distance's hash, with 0 for a null
        // distance; a pharmacy hash of 2 and a null distance give 62.
        int result = this.pharmacy.hashCode() * 31;
        Double distance = this.distance;
        return result + (distance == null ? 0 : distance.hashCode());
    }

    @Override
    public final String toString() {
        return "PharmacieWithDistance(pharmacy=" + this.pharmacy + ", distance=" + this.distance + ")";
    }
}
