/*
 * Three search modes that the chip listener maps chip ids onto.
 */
package app.patient;

public enum RechercheMode {
    MEDICAMENT,
    PHARMACIE,
    GENERIQUE;

    RechercheMode() {
    }
}
