/*
 * Holds one immutable snapshot of the prescription upload form: the selected file, whether a
 * submit is running, an error message and createdSlug. Callers derive each new state with copy and
 * a mask, and store it through compare-and-set loops. equals and hashCode compare all four fields,
 * so two snapshots with the same values count as the same state.
 */
package app.ordonnance.coroutine;

import app.common.ValueUtils;

import android.net.Uri;

public final class UploadState {
   public final Uri fileUri;
   public final boolean submitting;
   public final String error;
   public final String createdSlug;

   public UploadState(Uri path, boolean submitting, String error, String info) {
      this.fileUri = path;
      this.submitting = submitting;
      this.error = error;
      this.createdSlug = info;
   }

   // Each bit of mask keeps the matching value of state instead of the given argument.
   public static UploadState copy(UploadState state, Uri fileUri, boolean submitting, String error, String createdSlug, int mask) {
      // Mask 0 replaces all four fields, and mask 15 returns a copy equal to state. For example,
      // mask 11 (1, 2 and 8) takes only error from the arguments.
      Uri newFileUri = (mask & 1) != 0 ? state.fileUri : fileUri;
      boolean newSubmitting = (mask & 2) != 0 ? state.submitting : submitting;
      String newError = (mask & 4) != 0 ? state.error : error;
      String newCreatedSlug = (mask & 8) != 0 ? state.createdSlug : createdSlug;
      return new UploadState(newFileUri, newSubmitting, newError, newCreatedSlug);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UploadState)) {
         return false;
      } else {
         UploadState state = (UploadState) other;
         if (!w3.g_2.a(this.fileUri, state.fileUri)) {
            return false;
         } else if (this.submitting != state.submitting) {
            return false;
         } else if (!w3.g_2.a(this.error, state.error)) {
            return false;
         } else {
            return w3.g_2.a(this.createdSlug, state.createdSlug);
         }
      }
   }

   @Override
   public final String toString() {
      return "UploadState(fileUri=" + this.fileUri + ", submitting=" + this.submitting + ", error=" + this.error + ", createdSlug=" + this.createdSlug + ")";
   }

   @Override
   public final int hashCode() {
      Uri fileUri = this.fileUri;
      // Fields are folded in the same order equals uses, with a factor of 31 and 0 standing in for
      // each null. Equal states therefore hash alike.
      int result = ValueUtils.combine((fileUri == null ? 0 : fileUri.hashCode()) * 31, 31, this.submitting);
      String error = this.error;
      result = (result + (error == null ? 0 : error.hashCode())) * 31;
      String createdSlug = this.createdSlug;
      return result + (createdSlug != null ? createdSlug.hashCode() : 0);
   }
}
