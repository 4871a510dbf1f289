/*
 * Reads and writes a daily sales entry as a JSON object with keys jour, ca and today, mapped to
 * VenteJourDto. jour is required, while ca and today are optional. fromJson clears a mask bit for
 * each optional key it reads. It then builds the result with the plain constructor when both keys
 * were present, or otherwise with a cached defaults-aware constructor found by reflection. Unknown
 * keys are skipped and toJson always writes all three keys.
 */
package td.lanretec.jampharma.data.api.dto;

import json.Moshi;
import json.JsonAdapter;
import json.Options;
import json.JsonReader;
import json.JsonWriter;

import jsonutil.Util;

import java.lang.reflect.Constructor;

import collections.Annotations;

import common.HashCombiner;

import intrinsics.Intrinsics;

public final class VenteJourDtoJsonAdapter extends JsonAdapter<VenteJourDto> {
   /**
    * Indices 0, 1 and 2 in this array are the case labels in fromJson.
    */
   private final Options options;
   private final JsonAdapter<String> stringAdapter;
   private final JsonAdapter<Integer> intAdapter;
   private final JsonAdapter<Boolean> booleanAdapter;
   /**
    * Resolved on the first payload missing ca or today and then reused; volatile so the cached
    * reference written by one thread is seen by others.
    */
   private volatile Constructor<VenteJourDto> constructorRef;

   public VenteJourDtoJsonAdapter(Moshi moshi) {
      Intrinsics.checkParamNotNull(moshi, "moshi");
      this.options = Options.of(new String[]{"jour", "ca", "today"});
      Annotations noAnnotations = Annotations.NONE;
      this.stringAdapter = moshi.adapter(String.class, noAnnotations, "jour");
      this.intAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "ca");
      this.booleanAdapter = moshi.adapter(Boolean.TYPE, noAnnotations, "today");
   }

   @Override
   public VenteJourDto fromJson(JsonReader reader) {
      try {
         Intrinsics.checkParamNotNull(reader, "reader");
         String jour = null;
         // These initial values reach the plain constructor only after both keys were read and
         // overwrote them; otherwise they pass with a set mask bit.
         Integer ca = 0;
         Boolean today = false;
         // Each cleared bit marks an optional property read from JSON; set bits let the
         // synthetic constructor apply the default value.
         int mask1 = -1;
         reader.beginObject();

         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  continue;
               case 0:
                  jour = (String)this.stringAdapter.fromJson(reader);
                  // jour may not be JSON null; an absent jour is reported after the loop instead.
                  if (jour == null) {
                     throw Util.unexpectedNull("jour", "jour", reader);
                  }
                  continue;
               case 1:
                  ca = this.intAdapter.fromJson(reader);
                  if (ca == null) {
                     throw Util.unexpectedNull("ca", "ca", reader);
                  }

                  // -3 clears bit 1, which is ca's parameter index; -5 below clears bit 2 for
                  // today.
                  mask1 &= -3;
                  continue;
               case 2:
                  today = this.booleanAdapter.fromJson(reader);
                  if (today == null) {
                     throw Util.unexpectedNull("today", "today", reader);
                  }

                  mask1 &= -5;
                  continue;
               default:
                  continue;
            }
         }

         reader.endObject();
         // -7 is -1 with bits 1 and 2 cleared (2 + 4 = 6), so this direct path runs only when both
         // optional keys appeared.
         if (mask1 == -7) {
            if (jour == null) {
               throw Util.missingProperty("jour", "jour", reader);
            }

            return new VenteJourDto(jour, ca, today);
         }

         // Example: a payload with jour and ca but no today leaves mask1 at -3, not -7, so it
         // lands here with bit 2 still set.
         Constructor<VenteJourDto> constructor = this.constructorRef;
         if (constructor == null) {
            // Three property types, then the int mask and the marker type, in the order of the
            // arguments given to newInstance.
            Class<?>[] parameterTypes = new Class[]{String.class, Integer.TYPE, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
            constructor = VenteJourDto.class.getDeclaredConstructor(parameterTypes);
            this.constructorRef = constructor;
            Intrinsics.checkExprNotNull(constructor, "also(...)");
         }

         // Checked after the lookup, so a failed lookup is reported before a missing jour.
         if (jour == null) {
            throw Util.missingProperty("jour", "jour", reader);
         }

         VenteJourDto created = constructor.newInstance(jour, ca, today, mask1, null);
         Intrinsics.checkExprNotNull(created, "newInstance(...)");
         return created;
      } catch (Throwable thrown) {
         // Checked reflection exceptions and the JSON errors thrown above all leave unchanged
         // through sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, VenteJourDto value_) {
      Intrinsics.checkParamNotNull(writer, "writer");
      // Null entries are refused rather than written as JSON null.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("jour");
         this.stringAdapter.toJson(writer, value_.getJour());
         writer.name("ca");
         this.intAdapter.toJson(writer, value_.getCa());
         writer.name("today");
         this.booleanAdapter.toJson(writer, value_.getToday());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // 34 is the length of the literal text.
      return HashCombiner.combine(34, "GeneratedJsonAdapter(VenteJourDto)");
   }

   // Rethrows any exception (including checked reflection ones) without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
