/*
 * Immutable snapshot of the add-stock screen: the suggestion list, whether a save is running or
 * finished, an optional error message, and whether the exclusif option is allowed. Changes are
 * made by copy, whose int mask decides per field whether to keep the current value or take an
 * argument. equals and hashCode use all five fields, so a MutableStateFlow holding it skips a new
 * snapshot equal to the current one.
 */
package app.stockscreen;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AjouterStockState {
    public final boolean exclusifAutorise;
    public final String error;
    public final boolean saved;
    public final boolean saving;
    public final List suggestions;

    /**
     * suggestions must be non-null and is checked; error may be null, which means no error is set.
     */
    public AjouterStockState(List list, boolean saving, boolean saved, String str, boolean exclusifAutorise) {
        Intrinsics.checkNotNullParameter(list, "suggestions");
        this.suggestions = list;
        this.saving = saving;
        this.saved = saved;
        this.error = str;
        this.exclusifAutorise = exclusifAutorise;
    }

    /**
     * Each set bit of i keeps the old field and each clear bit takes the argument: 1 suggestions,
     * 2 saving, 4 saved, 8 error, 16 exclusifAutorise. For example i = 23 replaces only error, and
     * i = 29 replaces only saving.
     */
    public static AjouterStockState copy(AjouterStockState ajouterStockState, List list, boolean z, boolean z2, String str, boolean z3, int i) {
        String str2;
        boolean z4;
        List suggestions = (i & 1) != 0 ? ajouterStockState.suggestions : list;
        boolean z5 = (i & 2) != 0 ? ajouterStockState.saving : z;
        boolean z6 = (i & 4) != 0 ? ajouterStockState.saved : z2;
        if ((i & 8) != 0) {
            str2 = ajouterStockState.error;
        } else {
            str2 = str;
        }
        if ((i & 16) != 0) {
            z4 = ajouterStockState.exclusifAutorise;
        } else {
            z4 = z3;
        }
        // Throws NullPointerException for a null source even when i is 0 and no field was read
        // above.
        ajouterStockState.getClass();
        Intrinsics.checkNotNullParameter(suggestions, "suggestions");
        return new AjouterStockState(suggestions, z5, z6, str2, z4);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AjouterStockState) {
                AjouterStockState ajouterStockState = (AjouterStockState) obj;
                if (Intrinsics.areEqual(this.suggestions, ajouterStockState.suggestions)) {
                    if (this.saving != ajouterStockState.saving) {
                        return false;
                    }
                    if (this.saved != ajouterStockState.saved) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.error, ajouterStockState.error)) {
                        return false;
                    }
                    return this.exclusifAutorise == ajouterStockState.exclusifAutorise;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Standard 31-multiplier combination; a null error adds 0, so two states differing only by
        // null and an empty-hash string can collide.
        int combine = (((this.suggestions.hashCode() * 31) + Boolean.hashCode(this.saving)) * 31 + Boolean.hashCode(this.saved)) * 31;
        String str = this.error;
        int hashCode = (combine + (str == null ? 0 : str.hashCode())) * 31;
        return Boolean.hashCode(this.exclusifAutorise) + hashCode;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AjouterStockState(suggestions=" + this.suggestions + ", saving=" + this.saving + ", saved=" + this.saved + ", error=" + this.error + ", exclusifAutorise=" + this.exclusifAutorise + ")";
    }
}
