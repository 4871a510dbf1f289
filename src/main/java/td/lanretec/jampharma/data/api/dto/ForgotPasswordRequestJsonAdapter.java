/*
 * Moshi adapter mapping ForgotPasswordRequest to a JSON object holding one required, non-null
 * email string, and back. With no defaulted properties it needs no bit mask or reflection:
 * fromJson reads the object, skips unknown keys, and calls the constructor directly once email is
 * known.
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

public final class ForgotPasswordRequestJsonAdapter extends JsonAdapter<ForgotPasswordRequest> {
   private final JsonReader.Options options;

   private final JsonAdapter stringAdapter;

   public ForgotPasswordRequestJsonAdapter(Moshi moshi) {
      options = JsonReader.Options.of("email");
      stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "email");
   }

   @Override public ForgotPasswordRequest fromJson(JsonReader reader) throws IOException {
      // email starts null so its absence can be detected after the loop; a repeated email key
      // keeps the last value.
      String email = null;
      reader.beginObject();

      while (reader.hasNext()) {
         int index = reader.selectName(options);
         if (index != -1) {
            if (index == 0) {
               email = (String)stringAdapter.fromJson(reader);
               if (email == null) {
                  throw Util.unexpectedNull("email", "email", reader);
               }
            }
         } else {
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // An absent key is reported here as missingProperty, while an explicit JSON null was already
      // rejected inside the loop.
      if (email != null) {
         return new ForgotPasswordRequest(email);
      } else {
         throw Util.missingProperty("email", "email", reader);
      }
   }

   @Override public void toJson(JsonWriter writer, ForgotPasswordRequest value_) throws IOException {
      if (value_ == null) {
         // Refuses null values; nullSafe() wraps the adapter to write JSON null.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("email");
         this.stringAdapter.toJson(writer, value_.getEmail());
         writer.endObject();
      }
   }

   @Override public String toString() {
      return HashCombiner.combine(43, "GeneratedJsonAdapter(ForgotPasswordRequest)");
   }
}
