/*
 * Moshi adapter mapping GardeResponse to a JSON object with one required boolean estDeGarde, and
 * back. fromJson skips other keys, rejects a JSON null for estDeGarde, and raises a
 * missing-property error if the key never appears; toJson writes that single key.
 */
package td.lanretec.jampharma.data.api.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Collections;

import util.HashCombiner;

public final class GardeResponseJsonAdapter extends JsonAdapter<GardeResponse> {
   private final JsonReader.Options options;

   private final JsonAdapter booleanAdapter;

   public GardeResponseJsonAdapter(Moshi moshi) {
      options = JsonReader.Options.of("estDeGarde");
      booleanAdapter = moshi.adapter(Boolean.TYPE, Collections.emptySet(), "estDeGarde");
   }

   @Override public GardeResponse fromJson(JsonReader reader) throws IOException {
      // A boxed Boolean starting at null separates an absent key from false, which is a valid
      // value here.
      Boolean estDeGarde = null;
      reader.beginObject();

      while (reader.hasNext()) {
         int index = reader.selectName(options);
         if (index != -1) {
            if (index == 0) {
               estDeGarde = (Boolean)booleanAdapter.fromJson(reader);
               if (estDeGarde == null) {
                  throw Util.unexpectedNull("estDeGarde", "estDeGarde", reader);
               }
            }
         } else {
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // An absent key is reported as missingProperty only after endObject, because other keys may
      // still follow it.
      if (estDeGarde != null) {
         return new GardeResponse(estDeGarde);
      } else {
         throw Util.missingProperty("estDeGarde", "estDeGarde", reader);
      }
   }

   @Override public void toJson(JsonWriter writer, GardeResponse value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("estDeGarde");
         this.booleanAdapter.toJson(writer, value_.getEstDeGarde());
         writer.endObject();
      }
   }

   @Override public String toString() {
      return HashCombiner.combine(35, "GeneratedJsonAdapter(GardeResponse)");
   }
}
