/*
 * Moshi adapter between CreateReservationRequest and a JSON object with the snake_case keys
 * pharmacy_slug, items, idempotency_key and ordonnance_id. fromJson requires pharmacy_slug and
 * items as non-null values and records in a bit mask whether the two optional keys appeared. After
 * the object closes it checks the required values, then picks the public constructor or the cached
 * Kotlin defaults constructor. toJson writes the four keys back in the same snake_case form.
 */
package td.lanretec.jampharma.data.api.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import util.HashCombiner;

public final class CreateReservationRequestJsonAdapter extends JsonAdapter<CreateReservationRequest> {
   /**
    * Defaults constructor cached after the first lookup; volatile so threads see the stored value,
    * and a racing duplicate lookup stores an equivalent constructor.
    */
   private volatile Constructor<CreateReservationRequest> constructorRef;
   private final JsonReader.Options options;

   private final JsonAdapter listOfReservationItemInputAdapter;

   private final JsonAdapter nullableIntAdapter;

   private final JsonAdapter nullableStringAdapter;

   private final JsonAdapter stringAdapter;

   public CreateReservationRequestJsonAdapter(Moshi moshi) {
      // JSON keys are snake_case, while the names passed to moshi.adapter below are the camelCase
      // property names Moshi uses in its error messages.
      options = JsonReader.Options.of("pharmacy_slug", "items", "idempotency_key", "ordonnance_id");
      Set<Annotation> annotations = Collections.emptySet();
      stringAdapter = moshi.adapter(String.class, annotations, "pharmacySlug");
      // items is read as List<ReservationItemInput>, so Moshi hands each element to that element
      // type's own adapter.
      listOfReservationItemInputAdapter = moshi.adapter(Types.newParameterizedType(List.class, ReservationItemInput.class), annotations, "items");
      nullableStringAdapter = moshi.adapter(String.class, annotations, "idempotencyKey");
      nullableIntAdapter = moshi.adapter(Integer.class, annotations, "ordonnanceId");
   }

   @Override public CreateReservationRequest fromJson(JsonReader reader) {
      try {
         String pharmacySlug = null;
         List items = null;
         String idempotencyKey = null;
         Integer ordonnanceId = null;
         // Only bits 2 and 3 (idempotency_key and ordonnance_id) are ever cleared; bits 0 and 1
         // for the required properties stay set. Both optionals present gives -1 & -5 & -9 = -13;
         // only ordonnance_id present gives -9.
         int mask = -1;

         reader.beginObject();

         while (reader.hasNext()) {
            int index = reader.selectName(options);
            if (index != -1) {
               if (index == 0) {
                  pharmacySlug = (String)stringAdapter.fromJson(reader);
                  if (pharmacySlug == null) {
                     // A key present with a JSON null is reported here, as distinct from the
                     // missingProperty error raised after the loop for a key that never appears.
                     throw Util.unexpectedNull("pharmacySlug", "pharmacy_slug", reader);
                  }
               } else if (index == 1) {
                  items = (List)listOfReservationItemInputAdapter.fromJson(reader);
                  if (items == null) {
                     throw Util.unexpectedNull("items", "items", reader);
                  }
               } else if (index == 2) {
                  idempotencyKey = (String)nullableStringAdapter.fromJson(reader);
                  mask &= -5;
               } else if (index == 3) {
                  ordonnanceId = (Integer)nullableIntAdapter.fromJson(reader);
                  mask &= -9;
               }
            } else {
               reader.skipName();
               reader.skipValue();
            }
         }

         reader.endObject();
         // Both optional properties present: primary constructor; otherwise the defaults constructor fills the missing ones.
         if (mask == -13) {
            // Required properties can only be checked once the whole object is read; the same
            // checks repeat on the defaults path below.
            if (pharmacySlug == null) {
               throw Util.missingProperty("pharmacySlug", "pharmacy_slug", reader);
            } else if (items == null) {
               throw Util.missingProperty("items", "items", reader);
            } else {
               return new CreateReservationRequest(pharmacySlug, items, idempotencyKey, ordonnanceId);
            }
         } else {
            Constructor<CreateReservationRequest> constructor = constructorRef;
            if (constructor == null) {
               constructor = CreateReservationRequest.class.getDeclaredConstructor(String.class, List.class, String.class, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               constructorRef = constructor;
            }

            if (pharmacySlug == null) {
               throw Util.missingProperty("pharmacySlug", "pharmacy_slug", reader);
            } else if (items == null) {
               throw Util.missingProperty("items", "items", reader);
            } else {
               // mask tells the synthetic constructor which optional parameters to replace with
               // defaults; the trailing null fills the DefaultConstructorMarker slot.
               Object[] args = new Object[]{pharmacySlug, items, idempotencyKey, ordonnanceId, mask, null};
               Object instance = constructor.newInstance(args);
               return (CreateReservationRequest)instance;
            }
         }
      } catch (Throwable e) {
         // Rethrows IOException, JsonDataException and reflective failures without wrapping them.
         throw sneakyThrow(e);
      }
   }

   @Override public void toJson(JsonWriter writer, CreateReservationRequest value_) throws IOException {
      if (value_ == null) {
         // This adapter refuses null values; wrapping it with nullSafe() writes JSON null instead.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("pharmacy_slug");
         this.stringAdapter.toJson(writer, value_.getPharmacySlug());
         writer.name("items");
         this.listOfReservationItemInputAdapter.toJson(writer, value_.getItems());
         writer.name("idempotency_key");
         this.nullableStringAdapter.toJson(writer, value_.getIdempotencyKey());
         writer.name("ordonnance_id");
         this.nullableIntAdapter.toJson(writer, value_.getOrdonnanceId());
         writer.endObject();
      }
   }

   @Override public String toString() {
      return HashCombiner.combine(46, "GeneratedJsonAdapter(CreateReservationRequest)");
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
