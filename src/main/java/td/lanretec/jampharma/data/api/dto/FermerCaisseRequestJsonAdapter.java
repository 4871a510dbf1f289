/*
 * Moshi adapter converting FermerCaisseRequest to and from a JSON object with a required integer
 * fondCompte and an optional, nullable string commentaire. fromJson records in bit 1 of a mask
 * whether commentaire appeared. It calls the public constructor when commentaire was read and the
 * cached Kotlin defaults constructor otherwise. fondCompte must be present and non-null on both
 * paths.
 */
package td.lanretec.jampharma.data.api.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.Set;

import util.HashCombiner;

public final class FermerCaisseRequestJsonAdapter extends JsonAdapter<FermerCaisseRequest> {
   /**
    * Defaults constructor resolved once and reused; volatile so other threads see it after it is
    * stored.
    */
   private volatile Constructor<FermerCaisseRequest> constructorRef;
   private final JsonReader.Options options;

   private final JsonAdapter intAdapter;

   private final JsonAdapter nullableStringAdapter;

   public FermerCaisseRequestJsonAdapter(Moshi moshi) {
      options = JsonReader.Options.of("fondCompte", "commentaire");
      Set<Annotation> annotations = Collections.emptySet();
      intAdapter = moshi.adapter(Integer.TYPE, annotations, "fondCompte");
      nullableStringAdapter = moshi.adapter(String.class, annotations, "commentaire");
   }

   @Override public FermerCaisseRequest fromJson(JsonReader reader) {
      try {
         Integer fondCompte = null;
         String commentaire = null;
         // Only bit 1 is ever cleared, so mask ends as -1 when commentaire is absent or -3 when
         // present, even as JSON null.
         int mask = -1;

         reader.beginObject();

         while (reader.hasNext()) {
            int index = reader.selectName(options);
            if (index != -1) {
               if (index == 0) {
                  fondCompte = (Integer)intAdapter.fromJson(reader);
                  // A JSON null for fondCompte is rejected here instead of being treated as
                  // absent.
                  if (fondCompte == null) {
                     throw Util.unexpectedNull("fondCompte", "fondCompte", reader);
                  }
               } else if (index == 1) {
                  commentaire = (String)nullableStringAdapter.fromJson(reader);
                  mask &= -3;
               }
            } else {
               reader.skipName();
               reader.skipValue();
            }
         }

         reader.endObject();
         // commentaire present: primary constructor; otherwise the defaults constructor supplies it.
         if (mask == -3) {
            if (fondCompte == null) {
               throw Util.missingProperty("fondCompte", "fondCompte", reader);
            } else {
               return new FermerCaisseRequest(fondCompte, commentaire);
            }
         } else {
            Constructor<FermerCaisseRequest> constructor = constructorRef;
            if (constructor == null) {
               // Signature of the synthetic constructor: the two declared parameter types, the int
               // mask, then the DefaultConstructorMarker class.
               constructor = FermerCaisseRequest.class.getDeclaredConstructor(Integer.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               constructorRef = constructor;
            }

            if (fondCompte == null) {
               throw Util.missingProperty("fondCompte", "fondCompte", reader);
            } else {
               // With mask -1, bit 1 makes commentaire take its declared default in place of the
               // null passed; the trailing null fills the marker slot.
               Object[] args = new Object[]{fondCompte, commentaire, mask, null};
               Object instance = constructor.newInstance(args);
               return (FermerCaisseRequest)instance;
            }
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override public void toJson(JsonWriter writer, FermerCaisseRequest value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("fondCompte");
         this.intAdapter.toJson(writer, value_.getFondCompte());
         writer.name("commentaire");
         // commentaire may be null; whether the key is then written depends on the writer's
         // serializeNulls setting.
         this.nullableStringAdapter.toJson(writer, value_.getCommentaire());
         writer.endObject();
      }
   }

   @Override public String toString() {
      return HashCombiner.combine(41, "GeneratedJsonAdapter(FermerCaisseRequest)");
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
