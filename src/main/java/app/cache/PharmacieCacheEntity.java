/*
 * Holds one immutable record of thirteen public final fields, where slug and nom must be non-null
 * and the other reference fields may be null. equals, hashCode and toString each cover every field
 * in declaration order. Two entries that differ only in cachedAt are therefore unequal and usually
 * hash differently.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

public final class PharmacieCacheEntity {
    public final String slug;
    public final String nom;
    public final String quartier;
    public final String arrondissement;
    public final String telephone;
    /**
     * Boxed Double, so null is allowed. Equality goes through Double.equals, which counts NaN as
     * equal to NaN and 0.0 as different from -0.0.
     */
    public final Double latitude;
    public final Double longitude;
    public final boolean estDeGarde;
    public final boolean ouvert;
    public final String fermeture;
    /**
     * A primitive that is compared with Double.compare, which gives the same NaN and signed-zero
     * behaviour as the boxed coordinates.
     */
    public final double noteMoyenne;
    public final String photoUrl;
    /**
     * Part of equality and hashing like every other field, so caching the same data again at
     * another time produces a distinct value.
     */
    public final long cachedAt;

    public PharmacieCacheEntity(String slug, String nom, String quartier, String arrondissement, String telephone, Double latitude, Double longitude, boolean estDeGarde, boolean ouvert, String fermeture, double noteMoyenne, String photoUrl, long cachedAt) {
        // Both checks throw before any field is assigned, so an instance never exists with a null
        // slug or nom. hashCode depends on this.
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(nom, "nom");
        this.slug = slug;
        this.nom = nom;
        this.quartier = quartier;
        this.arrondissement = arrondissement;
        this.telephone = telephone;
        this.latitude = latitude;
        this.longitude = longitude;
        this.estDeGarde = estDeGarde;
        this.ouvert = ouvert;
        this.fermeture = fermeture;
        this.noteMoyenne = noteMoyenne;
        this.photoUrl = photoUrl;
        this.cachedAt = cachedAt;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false for a null argument.
        if (!(obj instanceof PharmacieCacheEntity)) {
            return false;
        }
        PharmacieCacheEntity other = (PharmacieCacheEntity) obj;
        // Reference fields use a null-safe comparison, where two nulls are equal. The chain stops
        // at the first field that differs.
        return Intrinsics.areEqual(this.slug, other.slug) && Intrinsics.areEqual(this.nom, other.nom) && Intrinsics.areEqual(this.quartier, other.quartier) && Intrinsics.areEqual(this.arrondissement, other.arrondissement) && Intrinsics.areEqual(this.telephone, other.telephone) && Intrinsics.areEqual(this.latitude, other.latitude) && Intrinsics.areEqual(this.longitude, other.longitude) && this.estDeGarde == other.estDeGarde && this.ouvert == other.ouvert && Intrinsics.areEqual(this.fermeture, other.fermeture) && Double.compare(this.noteMoyenne, other.noteMoyenne) == 0 && Intrinsics.areEqual(this.photoUrl, other.photoUrl) && this.cachedAt == other.cachedAt;
    }

    @Override
    public int hashCode() {
        // Builds the usual 31-multiplier polynomial over all fields. slug and nom are dereferenced
        // without a null check because the constructor forbids null. Every nullable field adds 0
        // when null.
        int nomHash = ((this.slug.hashCode() * 31) + this.nom.hashCode()) * 31;
        String quartierValue = this.quartier;
        int photoHash = 0;
        int quartierHash = (nomHash + (quartierValue == null ? 0 : quartierValue.hashCode())) * 31;
        String arrondissementValue = this.arrondissement;
        int arrondissementHash = (quartierHash + (arrondissementValue == null ? 0 : arrondissementValue.hashCode())) * 31;
        String telephoneValue = this.telephone;
        int telephoneHash = (arrondissementHash + (telephoneValue == null ? 0 : telephoneValue.hashCode())) * 31;
        Double latitudeValue = this.latitude;
        int latitudeHash = (telephoneHash + (latitudeValue == null ? 0 : latitudeValue.hashCode())) * 31;
        Double longitudeValue = this.longitude;
        int flagsHash = (((((latitudeHash + (longitudeValue == null ? 0 : longitudeValue.hashCode())) * 31) + Boolean.hashCode(this.estDeGarde)) * 31) + Boolean.hashCode(this.ouvert)) * 31;
        String fermetureValue = this.fermeture;
        // The noteMoyenne hash is added after fermetureValue's term has been multiplied by 31.
        // This keeps the same polynomial order: for example, a previous total h gives (h +
        // fermeture) * 31 + note.
        int noteHash = (Double.hashCode(this.noteMoyenne) + ((flagsHash + (fermetureValue == null ? 0 : fermetureValue.hashCode())) * 31)) * 31;
        String photoUrlValue = this.photoUrl;
        if (photoUrlValue != null) {
            photoHash = photoUrlValue.hashCode();
        }
        // cachedAt is the final term and is not multiplied. If photoUrl is null, photoHash stays 0
        // from its initialisation above.
        return Long.hashCode(this.cachedAt) + ((noteHash + photoHash) * 31);
    }

    @Override
    public String toString() {
        String slugValue = this.slug;
        String nomValue = this.nom;
        String quartierValue = this.quartier;
        String arrondissementValue = this.arrondissement;
        String telephoneValue = this.telephone;
        Double latitudeValue = this.latitude;
        Double longitudeValue = this.longitude;
        boolean estDeGardeValue = this.estDeGarde;
        boolean ouvertValue = this.ouvert;
        String fermetureValue = this.fermeture;
        double noteMoyenneValue = this.noteMoyenne;
        String photoUrlValue = this.photoUrl;
        long cachedAtValue = this.cachedAt;
        // Produces text such as "PharmacieCacheEntity(slug=a, nom=b, quartier=null, …,
        // cachedAt=0)". Null fields print as "null" and booleans as true or false.
        StringBuilder sb = new StringBuilder();
        sb.append("PharmacieCacheEntity(slug=");
        sb.append(slugValue);
        sb.append(", nom=");
        sb.append(nomValue);
        sb.append(", quartier=");
        sb.append(quartierValue);
        sb.append(", arrondissement=");
        sb.append(arrondissementValue);
        sb.append(", telephone=");
        sb.append(telephoneValue);
        sb.append(", latitude=");
        sb.append(latitudeValue);
        sb.append(", longitude=");
        sb.append(longitudeValue);
        sb.append(", estDeGarde=");
        sb.append(estDeGardeValue);
        sb.append(", ouvert=");
        sb.append(ouvertValue);
        sb.append(", fermeture=");
        sb.append(fermetureValue);
        sb.append(", noteMoyenne=");
        sb.append(noteMoyenneValue);
        sb.append(", photoUrl=");
        sb.append(photoUrlValue);
        sb.append(", cachedAt=");
        sb.append(cachedAtValue);
        sb.append(")");
        return sb.toString();
    }
}
