/*
 * Holds an immutable snapshot of the edit screen's save status: whether saving is in progress,
 * whether it finished, an optional error message, and whether exclusive is allowed. copy builds a
 * new instance, taking each field either from an existing state or from the given arguments, as
 * selected by bits in a mask. equals and hashCode cover all four fields, with a null error handled
 * on both sides.
 */
package app.stockscreen;

import kotlin.jvm.internal.Intrinsics;

public final class ModifierStockState {
   public final boolean saving;
   public final boolean saved;
   public final String error;
   public final boolean exclusifAutorise;

   public ModifierStockState(boolean saving, boolean saved, String error, boolean exclusifAutorise) {
      this.saving = saving;
      this.saved = saved;
      this.error = error;
      this.exclusifAutorise = exclusifAutorise;
   }

   // Each set bit in mask keeps the matching value from state.
   public static ModifierStockState copy(ModifierStockState state, boolean saving, boolean saved, String error, boolean exclusifAutorise, int mask) {
      if ((mask & 1) != 0) {
         saving = state.saving;
      }

      if ((mask & 2) != 0) {
         saved = state.saved;
      }

      if ((mask & 4) != 0) {
         error = state.error;
      }

      if ((mask & 8) != 0) {
         exclusifAutorise = state.exclusifAutorise;
      }

      return new ModifierStockState(saving, saved, error, exclusifAutorise);
   }

   @Override
   public final String toString() {
      return "ModifierStockState(saving=" + this.saving + ", saved=" + this.saved + ", error=" + this.error + ", exclusifAutorise=" + this.exclusifAutorise + ")";
   }

   @Override
   public final int hashCode() {
      // Combines the fields with multiplier 31 in declaration order; a null error adds 0.
      int result = (Boolean.hashCode(this.saving) * 31 + Boolean.hashCode(this.saved)) * 31;
      String errorValue = this.error;
      int errorHash = 0;
      if (errorValue != null) {
         errorHash = errorValue.hashCode();
      }

      return (result + errorHash) * 31 + Boolean.hashCode(this.exclusifAutorise);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ModifierStockState)) {
         return false;
      } else {
         ModifierStockState state = (ModifierStockState)other;
         // Compares fields in declaration order and returns false at the first difference; error
         // uses a null-safe comparison.
         if (this.saving != state.saving) {
            return false;
         } else if (this.saved != state.saved) {
            return false;
         } else if (!Intrinsics.areEqual(this.error, state.error)) {
            return false;
         } else {
            return this.exclusifAutorise == state.exclusifAutorise;
         }
      }
   }
}
