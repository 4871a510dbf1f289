/*
 * Moshi adapter that turns a JSON object with the keys ouverte, sessionId, fondInitial,
 * fondCompte, ecart and fermeeAt into a CaisseFermetureDto, and back. fromJson reads the keys in
 * any order through a precomputed options table and records in an int bit mask which ones
 * appeared. When all six were seen it calls the public constructor; otherwise it looks up, caches
 * and invokes the Kotlin synthetic defaults constructor, so absent properties take their declared
 * defaults. toJson writes all six keys in a fixed order, and sneakyThrow lets fromJson rethrow
 * checked and reflective exceptions unwrapped.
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

public final class CaisseFermetureDtoJsonAdapter extends JsonAdapter<CaisseFermetureDto> {
   /**
    * Defaults constructor, resolved on first need and reused by later calls; volatile so a value
    * stored by one thread is seen by others, and two threads racing on the first lookup both store
    * an equivalent constructor.
    */
   private volatile Constructor<CaisseFermetureDto> constructorRef;
   private final JsonReader.Options options;

   private final JsonAdapter booleanAdapter;

   private final JsonAdapter nullableIntAdapter;

   private final JsonAdapter nullableStringAdapter;

   public CaisseFermetureDtoJsonAdapter(Moshi moshi) {
      // Key order fixes the index selectName returns, so the case numbers and mask bits below
      // depend on it: ouverte is index 0 and bit 0, fermeeAt is index 5 and bit 5.
      options = JsonReader.Options.of("ouverte", "sessionId", "fondInitial", "fondCompte", "ecart", "fermeeAt");
      Set<Annotation> annotations = Collections.emptySet();
      booleanAdapter = moshi.adapter(boolean.class, annotations, "ouverte");
      nullableIntAdapter = moshi.adapter(Integer.class, annotations, "sessionId");
      nullableStringAdapter = moshi.adapter(String.class, annotations, "fermeeAt");
   }

   @Override public CaisseFermetureDto fromJson(JsonReader reader) {
      try {
         // ouverte starts as a non-null placeholder so something can be passed to the defaults
         // constructor when the key is absent; its mask bit stays set, so the declared default is
         // used instead.
         Boolean ouverte = Boolean.FALSE;
         Integer sessionId = null;
         Integer fondInitial = null;
         Integer fondCompte = null;
         Integer ecart = null;
         String fermeeAt = null;
         // Bit n stays set until the property at options index n is read, so all six read gives -1
         // & ~63 = -64. Reading only ouverte and sessionId leaves -1 & -2 & -3 = -4, so bits 2 to
         // 5 ask for defaults.
         int i = -1;

         reader.beginObject();

         while (reader.hasNext()) {
            int index = reader.selectName(options);
            switch (index) {
               default:
                  continue;
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  continue;
               case 0:
                  ouverte = (Boolean)booleanAdapter.fromJson(reader);
                  if (ouverte == null) {
                     throw Util.unexpectedNull("ouverte", "ouverte", reader);
                  }
                  i = i & -2;
                  continue;
               case 1:
                  // An explicit JSON null still clears the bit, so the field ends up null rather
                  // than taking its default; a repeated key overwrites with the last value.
                  sessionId = (Integer)nullableIntAdapter.fromJson(reader);
                  i = i & -3;
                  continue;
               case 2:
                  fondInitial = (Integer)nullableIntAdapter.fromJson(reader);
                  i = i & -5;
                  continue;
               case 3:
                  fondCompte = (Integer)nullableIntAdapter.fromJson(reader);
                  i = i & -9;
                  continue;
               case 4:
                  ecart = (Integer)nullableIntAdapter.fromJson(reader);
                  i = i & -17;
                  continue;
               case 5:
                  fermeeAt = (String)nullableStringAdapter.fromJson(reader);
                  i = i & -33;
            }
         }

         reader.endObject();
         // Every property present: primary constructor; otherwise the defaults constructor fills the missing ones.
         if (i == -64) {
            return new CaisseFermetureDto(
               ouverte.booleanValue(),
               sessionId,
               fondInitial,
               fondCompte,
               ecart,
               fermeeAt
            );
         } else {
            Constructor<CaisseFermetureDto> constructor = constructorRef;
            if (constructor == null) {
               // Kotlin's synthetic constructor takes the six declared parameters, then an int
               // mask where each set bit selects that parameter's default, then a
               // DefaultConstructorMarker slot.
               constructor = CaisseFermetureDto.class.getDeclaredConstructor(boolean.class, Integer.class, Integer.class, Integer.class, Integer.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               constructorRef = constructor;
            }

            Object[] args = new Object[]{ouverte, sessionId, fondInitial, fondCompte, ecart, fermeeAt, i, null};
            Object instance = constructor.newInstance(args);
            return (CaisseFermetureDto)instance;
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override public void toJson(JsonWriter writer, CaisseFermetureDto value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("ouverte");
         this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.getOuverte()));
         writer.name("sessionId");
         this.nullableIntAdapter.toJson(writer, value_.getSessionId());
         writer.name("fondInitial");
         this.nullableIntAdapter.toJson(writer, value_.getFondInitial());
         writer.name("fondCompte");
         this.nullableIntAdapter.toJson(writer, value_.getFondCompte());
         writer.name("ecart");
         this.nullableIntAdapter.toJson(writer, value_.getEcart());
         writer.name("fermeeAt");
         this.nullableStringAdapter.toJson(writer, value_.getFermeeAt());
         writer.endObject();
      }
   }

   @Override public String toString() {
      return HashCombiner.combine(40, "GeneratedJsonAdapter(CaisseFermetureDto)");
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
