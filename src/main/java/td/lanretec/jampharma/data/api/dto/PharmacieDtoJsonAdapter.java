package td.lanretec.jampharma.data.api.dto;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.lang.reflect.ParameterizedType;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes PharmacieDto. Five fields are required: slug, nom, estDeGarde, ouvert and
 * noteMoyenne. The other eighteen may be null, and eleven of those also take a constructor default
 * when absent.
 */
public final class PharmacieDtoJsonAdapter extends JsonAdapter {
   private final Options options;
   private final JsonAdapter stringAdapter;
   private final JsonAdapter nullableStringAdapter;
   private final JsonAdapter nullableDoubleAdapter;
   private final JsonAdapter booleanAdapter;
   private final JsonAdapter doubleAdapter;
   private final JsonAdapter nullableIntAdapter;
   private final JsonAdapter nullableListOfStringAdapter;
   private final JsonAdapter nullableMapOfStringNullableAnyAdapter;
   private final JsonAdapter nullableBooleanAdapter;
   /**
    * Cached constructor lookup. It is volatile so a value set by one thread is seen by others, and
    * a race only repeats the lookup.
    */
   private volatile Constructor<PharmacieDto> constructorRef;

   public PharmacieDtoJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // The switch in fromJson numbers its cases by position in this list, and each mask bit uses
      // the same number. Reordering or inserting a name means renumbering both.
      Options jsonOptions = Options.of("slug", "nom", "quartier", "arrondissement", "telephone", "whatsapp", "latitude", "longitude", "estDeGarde", "ouvert", "fermeture", "noteMoyenne", "photoUrl", "prixMin", "stockStatut", "nbMedicaments", "medicamentNom", "medSlugs", "distance", "adresse", "ville", "horaires", "accepteReservations");
      this.options = jsonOptions;
      // This is the same request as nullableStringAdapter below. slug and nom become non-null only
      // through the checks in fromJson.
      JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "slug");
      this.stringAdapter = adapter;
      adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "quartier");
      this.nullableStringAdapter = adapter;
      adapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "latitude");
      this.nullableDoubleAdapter = adapter;
      // Primitive types here match the boolean and double constructor parameters, which is why
      // toJson boxes these values.
      adapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "estDeGarde");
      this.booleanAdapter = adapter;
      adapter = moshi.adapter(Double.TYPE, EmptySet.INSTANCE, "noteMoyenne");
      this.doubleAdapter = adapter;
      adapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "prixMin");
      this.nullableIntAdapter = adapter;
      ParameterizedType parameterizedType = Types.newParameterizedType(List.class, String.class);
      adapter = moshi.adapter(parameterizedType, EmptySet.INSTANCE, "medSlugs");
      this.nullableListOfStringAdapter = adapter;
      parameterizedType = Types.newParameterizedType(Map.class, String.class, Object.class);
      adapter = moshi.adapter(parameterizedType, EmptySet.INSTANCE, "horaires");
      this.nullableMapOfStringNullableAnyAdapter = adapter;
      adapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "accepteReservations");
      this.nullableBooleanAdapter = adapter;
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      toJson(writer, (PharmacieDto) value);
   }

   public void toJson(JsonWriter writer, PharmacieDto value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("slug");
         this.stringAdapter.toJson(writer, value_.getSlug());
         writer.name("nom");
         this.stringAdapter.toJson(writer, value_.getNom());
         writer.name("quartier");
         this.nullableStringAdapter.toJson(writer, value_.getQuartier());
         writer.name("arrondissement");
         this.nullableStringAdapter.toJson(writer, value_.getArrondissement());
         writer.name("telephone");
         this.nullableStringAdapter.toJson(writer, value_.getTelephone());
         writer.name("whatsapp");
         this.nullableStringAdapter.toJson(writer, value_.getWhatsapp());
         writer.name("latitude");
         this.nullableDoubleAdapter.toJson(writer, value_.getLatitude());
         writer.name("longitude");
         this.nullableDoubleAdapter.toJson(writer, value_.getLongitude());
         writer.name("estDeGarde");
         this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.getEstDeGarde()));
         writer.name("ouvert");
         this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.getOuvert()));
         writer.name("fermeture");
         this.nullableStringAdapter.toJson(writer, value_.getFermeture());
         writer.name("noteMoyenne");
         this.doubleAdapter.toJson(writer, Double.valueOf(value_.getNoteMoyenne()));
         writer.name("photoUrl");
         this.nullableStringAdapter.toJson(writer, value_.getPhotoUrl());
         writer.name("prixMin");
         this.nullableIntAdapter.toJson(writer, value_.getPrixMin());
         writer.name("stockStatut");
         this.nullableStringAdapter.toJson(writer, value_.getStockStatut());
         writer.name("nbMedicaments");
         this.nullableIntAdapter.toJson(writer, value_.getNbMedicaments());
         writer.name("medicamentNom");
         this.nullableStringAdapter.toJson(writer, value_.getMedicamentNom());
         writer.name("medSlugs");
         this.nullableListOfStringAdapter.toJson(writer, value_.getMedSlugs());
         writer.name("distance");
         this.nullableDoubleAdapter.toJson(writer, value_.getDistance());
         writer.name("adresse");
         this.nullableStringAdapter.toJson(writer, value_.getAdresse());
         writer.name("ville");
         this.nullableStringAdapter.toJson(writer, value_.getVille());
         writer.name("horaires");
         this.nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.getHoraires());
         writer.name("accepteReservations");
         this.nullableBooleanAdapter.toJson(writer, value_.getAccepteReservations());
         writer.endObject();
      }
   }

   public String toString() {
      return "GeneratedJsonAdapter(PharmacieDto)";
   }

   @Override
   public PharmacieDto fromJson(JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Each cleared bit marks an optional field that was present in the JSON.
         int mask0 = -1;
         String slug = null;
         String nom = null;
         String quartier = null;
         String arrondissement = null;
         String telephone = null;
         String whatsapp = null;
         Double latitude = null;
         Double longitude = null;
         Boolean estDeGarde = null;
         Boolean ouvert = null;
         String fermeture = null;
         Double noteMoyenne = null;
         String photoUrl = null;
         Integer prixMin = null;
         String stockStatut = null;
         Integer nbMedicaments = null;
         String medicamentNom = null;
         List medSlugs = null;
         Double distance = null;
         String adresse = null;
         String ville = null;
         Map horaires = null;
         Boolean accepteReservations = null;

         while(reader.hasNext()) {
            int selectedIndex = reader.selectName(this.options);
            switch (selectedIndex) {
               // Index -1 is any name outside options, and no variable changes for it.
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  // An explicit null for a required field fails at once. An absent one fails only
                  // after the object closes.
                  slug = (String)this.stringAdapter.fromJson(reader);
                  if (slug == null) {
                     throw Util.unexpectedNull("slug", "slug", reader);
                  }
                  break;
               case 1:
                  nom = (String)this.stringAdapter.fromJson(reader);
                  if (nom == null) {
                     throw Util.unexpectedNull("nom", "nom", reader);
                  }
                  break;
               case 2:
                  // Fields without a mask bit (quartier, arrondissement, telephone, latitude,
                  // longitude, fermeture, photoUrl) stay null when absent, whichever constructor
                  // runs.
                  quartier = (String)this.nullableStringAdapter.fromJson(reader);
                  break;
               case 3:
                  arrondissement = (String)this.nullableStringAdapter.fromJson(reader);
                  break;
               case 4:
                  telephone = (String)this.nullableStringAdapter.fromJson(reader);
                  break;
               case 5:
                  whatsapp = (String)this.nullableStringAdapter.fromJson(reader);
                  // -33 is ~(1 << 5), matching parameter 5. The bit is cleared even for an
                  // explicit JSON null, so a present null replaces the default.
                  mask0 &= -33;
                  break;
               case 6:
                  latitude = (Double)this.nullableDoubleAdapter.fromJson(reader);
                  break;
               case 7:
                  longitude = (Double)this.nullableDoubleAdapter.fromJson(reader);
                  break;
               case 8:
                  estDeGarde = (Boolean)this.booleanAdapter.fromJson(reader);
                  if (estDeGarde == null) {
                     throw Util.unexpectedNull("estDeGarde", "estDeGarde", reader);
                  }
                  break;
               case 9:
                  ouvert = (Boolean)this.booleanAdapter.fromJson(reader);
                  if (ouvert == null) {
                     throw Util.unexpectedNull("ouvert", "ouvert", reader);
                  }
                  break;
               case 10:
                  fermeture = (String)this.nullableStringAdapter.fromJson(reader);
                  break;
               case 11:
                  noteMoyenne = (Double)this.doubleAdapter.fromJson(reader);
                  if (noteMoyenne == null) {
                     throw Util.unexpectedNull("noteMoyenne", "noteMoyenne", reader);
                  }
                  break;
               case 12:
                  photoUrl = (String)this.nullableStringAdapter.fromJson(reader);
                  break;
               case 13:
                  prixMin = (Integer)this.nullableIntAdapter.fromJson(reader);
                  // -8193 is ~(1 << 13). Bits 13 to 22 follow the parameter positions of prixMin
                  // through accepteReservations.
                  mask0 &= -8193;
                  break;
               case 14:
                  stockStatut = (String)this.nullableStringAdapter.fromJson(reader);
                  mask0 &= -16385;
                  break;
               case 15:
                  nbMedicaments = (Integer)this.nullableIntAdapter.fromJson(reader);
                  mask0 &= -32769;
                  break;
               case 16:
                  medicamentNom = (String)this.nullableStringAdapter.fromJson(reader);
                  mask0 &= -65537;
                  break;
               case 17:
                  medSlugs = (List)this.nullableListOfStringAdapter.fromJson(reader);
                  mask0 &= -131073;
                  break;
               case 18:
                  distance = (Double)this.nullableDoubleAdapter.fromJson(reader);
                  mask0 &= -262145;
                  break;
               case 19:
                  adresse = (String)this.nullableStringAdapter.fromJson(reader);
                  mask0 &= -524289;
                  break;
               case 20:
                  ville = (String)this.nullableStringAdapter.fromJson(reader);
                  mask0 &= -1048577;
                  break;
               case 21:
                  horaires = (Map)this.nullableMapOfStringNullableAnyAdapter.fromJson(reader);
                  mask0 &= -2097153;
                  break;
               case 22:
                  accepteReservations = (Boolean)this.nullableBooleanAdapter.fromJson(reader);
                  mask0 &= -4194305;
            }
         }

         reader.endObject();
         // -8380449 is -1 minus 8380448, which is 32 + 8192 + 16384 + ... + 4194304. Every
         // defaulted field was seen, so the plain constructor applies.
         if (mask0 == -8380449) {
            // Required fields are checked in this order, so only the first missing one is
            // reported.
            if (slug == null) {
               throw Util.missingProperty("slug", "slug", reader);
            } else if (nom == null) {
               throw Util.missingProperty("nom", "nom", reader);
            } else if (estDeGarde == null) {
               throw Util.missingProperty("estDeGarde", "estDeGarde", reader);
            } else {
               boolean estDeGardeValue = estDeGarde;
               if (ouvert == null) {
                  throw Util.missingProperty("ouvert", "ouvert", reader);
               } else {
                  boolean ouvertValue = ouvert;
                  if (noteMoyenne == null) {
                     throw Util.missingProperty("noteMoyenne", "noteMoyenne", reader);
                  } else {
                     double noteMoyenneValue = noteMoyenne;
                     return new PharmacieDto(slug, nom, quartier, arrondissement, telephone, whatsapp, latitude, longitude, estDeGardeValue, ouvertValue, fermeture, noteMoyenneValue, photoUrl, prixMin, stockStatut, nbMedicaments, medicamentNom, medSlugs, distance, adresse, ville, horaires, accepteReservations);
                  }
               }
            }
         } else {
            // Some optional fields are missing: use the synthetic constructor that fills in defaults from the mask.
            Constructor<PharmacieDto> constructor = this.constructorRef;
            if (constructor == null) {
               // This list must match PharmacieDto's declared parameters exactly: the 23 fields,
               // the int mask, then the trailing type. A mismatch throws NoSuchMethodException,
               // rethrown through sneakyThrow. Edit it together with args below.
               Class[] parameterTypes = new Class[]{String.class, String.class, String.class, String.class, String.class, String.class, Double.class, Double.class, Boolean.TYPE, Boolean.TYPE, String.class, Double.TYPE, String.class, Integer.class, String.class, Integer.class, String.class, List.class, Double.class, String.class, String.class, Map.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
               constructor = PharmacieDto.class.getDeclaredConstructor(parameterTypes);
               this.constructorRef = constructor;
               Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }

            if (slug == null) {
               throw Util.missingProperty("slug", "slug", reader);
            } else if (nom == null) {
               throw Util.missingProperty("nom", "nom", reader);
            } else if (estDeGarde == null) {
               throw Util.missingProperty("estDeGarde", "estDeGarde", reader);
            } else if (ouvert == null) {
               throw Util.missingProperty("ouvert", "ouvert", reader);
            } else if (noteMoyenne == null) {
               throw Util.missingProperty("noteMoyenne", "noteMoyenne", reader);
            } else {
               // Argument order mirrors parameterTypes. The mask goes in the int slot and the last
               // slot is always null.
               Object[] args = new Object[]{slug, nom, quartier, arrondissement, telephone, whatsapp, latitude, longitude, estDeGarde, ouvert, fermeture, noteMoyenne, photoUrl, prixMin, stockStatut, nbMedicaments, medicamentNom, medSlugs, distance, adresse, ville, horaires, accepteReservations, mask0, null};
               Object instance = constructor.newInstance(args);
               Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
               return (PharmacieDto)instance;
            }
         }
      } catch (Throwable throwable) {
         // Every throwable, the field errors above included, leaves as it was thrown; nothing is
         // wrapped.
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased, so nothing is checked at runtime. The return type only lets callers
      // write throw, and the method never returns.
      throw (T) thrown;
   }
}
