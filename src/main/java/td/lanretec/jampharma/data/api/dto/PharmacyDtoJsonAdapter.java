package td.lanretec.jampharma.data.api.dto;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes PharmacyDto. Every field may be null and none is required. Only estDeGarde,
 * accepteReservations and abonnement take a constructor default when absent.
 */
public final class PharmacyDtoJsonAdapter extends JsonAdapter {
   private final Options options;
   private final JsonAdapter nullableStringAdapter;
   private final JsonAdapter nullableBooleanAdapter;
   private final JsonAdapter nullableAbonnementDtoAdapter;
   private volatile Constructor<PharmacyDto> constructorRef;

   public PharmacyDtoJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      Options jsonOptions = Options.of("slug", "nom", "statut", "estDeGarde", "accepteReservations", "abonnement");
      this.options = jsonOptions;
      JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "slug");
      // This one adapter serves slug, nom and statut, and no null check follows any of them.
      this.nullableStringAdapter = adapter;
      adapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "estDeGarde");
      this.nullableBooleanAdapter = adapter;
      adapter = moshi.adapter(AbonnementDto.class, EmptySet.INSTANCE, "abonnement");
      this.nullableAbonnementDtoAdapter = adapter;
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      toJson(writer, (PharmacyDto) value);
   }

   public void toJson(JsonWriter writer, PharmacyDto value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("slug");
         this.nullableStringAdapter.toJson(writer, value_.getSlug());
         writer.name("nom");
         this.nullableStringAdapter.toJson(writer, value_.getNom());
         writer.name("statut");
         this.nullableStringAdapter.toJson(writer, value_.getStatut());
         writer.name("estDeGarde");
         this.nullableBooleanAdapter.toJson(writer, value_.getEstDeGarde());
         writer.name("accepteReservations");
         this.nullableBooleanAdapter.toJson(writer, value_.getAccepteReservations());
         writer.name("abonnement");
         this.nullableAbonnementDtoAdapter.toJson(writer, value_.getAbonnement());
         writer.endObject();
      }
   }

   public String toString() {
      return "GeneratedJsonAdapter(PharmacyDto)";
   }

   @Override
   public PharmacyDto fromJson(JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Each cleared bit marks an optional field that was present in the JSON.
         int mask0 = -1;
         String slug = null;
         String nom = null;
         String statut = null;
         Boolean estDeGarde = null;
         Boolean accepteReservations = null;
         AbonnementDto abonnement = null;

         while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  // slug, nom and statut have no mask bit, so an absent key leaves them null under
                  // either constructor.
                  slug = (String)this.nullableStringAdapter.fromJson(reader);
                  break;
               case 1:
                  nom = (String)this.nullableStringAdapter.fromJson(reader);
                  break;
               case 2:
                  statut = (String)this.nullableStringAdapter.fromJson(reader);
                  break;
               case 3:
                  estDeGarde = (Boolean)this.nullableBooleanAdapter.fromJson(reader);
                  // -9 is ~(1 << 3), matching parameter 3. An explicit null still clears the bit,
                  // so it overrides the default.
                  mask0 &= -9;
                  break;
               case 4:
                  accepteReservations = (Boolean)this.nullableBooleanAdapter.fromJson(reader);
                  mask0 &= -17;
                  break;
               case 5:
                  abonnement = (AbonnementDto)this.nullableAbonnementDtoAdapter.fromJson(reader);
                  mask0 &= -33;
            }
         }

         reader.endObject();
         // -57 is -1 minus (8 + 16 + 32), meaning all three defaulted fields were seen.
         if (mask0 == -57) {
            return new PharmacyDto(slug, nom, statut, estDeGarde, accepteReservations, abonnement);
         } else {
            // Some optional fields are missing: use the synthetic constructor that fills in defaults from the mask.
            Constructor<PharmacyDto> constructor = this.constructorRef;
            if (constructor == null) {
               // This list must match PharmacyDto's declared parameters exactly: six fields, the
               // int mask, then the trailing type. A mismatch throws NoSuchMethodException,
               // rethrown by sneakyThrow.
               Class[] parameterTypes = new Class[]{String.class, String.class, String.class, Boolean.class, Boolean.class, AbonnementDto.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
               constructor = PharmacyDto.class.getDeclaredConstructor(parameterTypes);
               this.constructorRef = constructor;
               Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }

            // Argument order mirrors parameterTypes, and the last slot is always null.
            Object[] args = new Object[]{slug, nom, statut, estDeGarde, accepteReservations, abonnement, mask0, null};
            Object instance = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
            return (PharmacyDto)instance;
         }
      } catch (Throwable throwable) {
         // Every throwable leaves as it was thrown, not wrapped.
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
