/*
 * Converts PharmacieDto to and from a JSON object with twenty-three keys, using one sub-adapter
 * per value type that the constructor looks up from moshi. toJson writes every field in a fixed
 * order. fromJson collects values into local variables while looping over the input, then builds
 * the object. Five fields (slug, nom, estDeGarde, ouvert, noteMoyenne) must be present and
 * non-null. Eleven others clear bits in an int mask when seen, and that mask picks either the
 * plain constructor or a reflectively found one cached in constructorRef; the remaining seven
 * simply stay null when absent.
 */
package td.lanretec.jampharma.data.api.dto;

import Y2.E_2;
import Y2.J_2;
import Y2.k_2;
import Y2.o_2;
import Y2.q_2;
import Y2.w_2;

import Z2.d_2;
import Z2.f_2;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;

import k3.s_2;

import l0.a_2;

import w3.g_2;

public final class PharmacieDtoJsonAdapter extends k_2 {
   /**
    * Holds the key names in the order that the case numbers in fromJson follow.
    */
   private final o_2 options;
   private final k_2 stringAdapter;
   private final k_2 nullableStringAdapter;
   private final k_2 nullableDoubleAdapter;
   private final k_2 booleanAdapter;
   private final k_2 doubleAdapter;
   private final k_2 nullableIntAdapter;
   private final k_2 nullableListOfStringAdapter;
   private final k_2 nullableMapOfStringNullableAnyAdapter;
   private final k_2 nullableBooleanAdapter;
   /**
    * Filled lazily by the first fromJson call whose mask shows a missing optional field. It is
    * volatile so a reference stored by one thread is visible to others; two threads racing on
    * first use each look it up and store an equivalent constructor.
    */
   private volatile Constructor<PharmacieDto> constructorRef;

   public PharmacieDtoJsonAdapter(E_2 moshi) {
      super();
      g_2.e(moshi, "moshi");
      // The order of these names must match cases 0 to 22 in fromJson and the mask bits cleared
      // there, so inserting a name shifts every later case and bit.
      o_2 jsonOptions = o_2.a("slug", "nom", "quartier", "arrondissement", "telephone", "whatsapp", "latitude", "longitude", "estDeGarde", "ouvert", "fermeture", "noteMoyenne", "photoUrl", "prixMin", "stockStatut", "nbMedicaments", "medicamentNom", "medSlugs", "distance", "adresse", "ville", "horaires", "accepteReservations");
      this.options = jsonOptions;
      // slug and quartier request a String adapter with the same arguments apart from the name.
      // The split into stringAdapter and nullableStringAdapter only matters in fromJson, where
      // values read through stringAdapter are rejected when null.
      k_2 adapter = moshi.a(String.class, s_2.g, "slug");
      this.stringAdapter = adapter;
      adapter = moshi.a(String.class, s_2.g, "quartier");
      this.nullableStringAdapter = adapter;
      adapter = moshi.a(Double.class, s_2.g, "latitude");
      this.nullableDoubleAdapter = adapter;
      // Boolean.TYPE and Double.TYPE request adapters for the primitive values behind estDeGarde,
      // ouvert and noteMoyenne, while Boolean.class and Double.class serve fields that may hold
      // null.
      adapter = moshi.a(Boolean.TYPE, s_2.g, "estDeGarde");
      this.booleanAdapter = adapter;
      adapter = moshi.a(Double.TYPE, s_2.g, "noteMoyenne");
      this.doubleAdapter = adapter;
      adapter = moshi.a(Integer.class, s_2.g, "prixMin");
      this.nullableIntAdapter = adapter;
      // J_2.f builds the List<String> type for medSlugs, and the same call below builds
      // Map<String, Object> for horaires.
      d_2 parameterizedType = J_2.f(List.class, String.class);
      adapter = moshi.a(parameterizedType, s_2.g, "medSlugs");
      this.nullableListOfStringAdapter = adapter;
      parameterizedType = J_2.f(Map.class, String.class, Object.class);
      adapter = moshi.a(parameterizedType, s_2.g, "horaires");
      this.nullableMapOfStringNullableAnyAdapter = adapter;
      adapter = moshi.a(Boolean.class, s_2.g, "accepteReservations");
      this.nullableBooleanAdapter = adapter;
   }

   @Override
   public void toJson(w_2 writer, Object value) {
      toJson(writer, (PharmacieDto) value);
   }

   /**
    * Every one of the 23 keys is written on each call, in the same order as options and whatever
    * its value. The primitive getters are boxed before being handed to booleanAdapter and
    * doubleAdapter.
    */
   public void toJson(w_2 writer, PharmacieDto value_) {
      g_2.e(writer, "writer");
      // A null object is refused outright instead of being written as anything.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.b();
         writer.w("slug");
         this.stringAdapter.toJson(writer, value_.getSlug());
         writer.w("nom");
         this.stringAdapter.toJson(writer, value_.getNom());
         writer.w("quartier");
         this.nullableStringAdapter.toJson(writer, value_.getQuartier());
         writer.w("arrondissement");
         this.nullableStringAdapter.toJson(writer, value_.getArrondissement());
         writer.w("telephone");
         this.nullableStringAdapter.toJson(writer, value_.getTelephone());
         writer.w("whatsapp");
         this.nullableStringAdapter.toJson(writer, value_.getWhatsapp());
         writer.w("latitude");
         this.nullableDoubleAdapter.toJson(writer, value_.getLatitude());
         writer.w("longitude");
         this.nullableDoubleAdapter.toJson(writer, value_.getLongitude());
         writer.w("estDeGarde");
         this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.getEstDeGarde()));
         writer.w("ouvert");
         this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.getOuvert()));
         writer.w("fermeture");
         this.nullableStringAdapter.toJson(writer, value_.getFermeture());
         writer.w("noteMoyenne");
         this.doubleAdapter.toJson(writer, Double.valueOf(value_.getNoteMoyenne()));
         writer.w("photoUrl");
         this.nullableStringAdapter.toJson(writer, value_.getPhotoUrl());
         writer.w("prixMin");
         this.nullableIntAdapter.toJson(writer, value_.getPrixMin());
         writer.w("stockStatut");
         this.nullableStringAdapter.toJson(writer, value_.getStockStatut());
         writer.w("nbMedicaments");
         this.nullableIntAdapter.toJson(writer, value_.getNbMedicaments());
         writer.w("medicamentNom");
         this.nullableStringAdapter.toJson(writer, value_.getMedicamentNom());
         writer.w("medSlugs");
         this.nullableListOfStringAdapter.toJson(writer, value_.getMedSlugs());
         writer.w("distance");
         this.nullableDoubleAdapter.toJson(writer, value_.getDistance());
         writer.w("adresse");
         this.nullableStringAdapter.toJson(writer, value_.getAdresse());
         writer.w("ville");
         this.nullableStringAdapter.toJson(writer, value_.getVille());
         writer.w("horaires");
         this.nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.getHoraires());
         writer.w("accepteReservations");
         this.nullableBooleanAdapter.toJson(writer, value_.getAccepteReservations());
         writer.s();
      }
   }

   public String toString() {
      return a_2.c(34, "GeneratedJsonAdapter(PharmacieDto)");
   }

   @Override
   public PharmacieDto fromJson(q_2 reader) {
      // The whole body sits in one try so that checked exceptions from getDeclaredConstructor and
      // newInstance can leave a method with no throws clause. Any other throwable, including the
      // field errors built by f_2, passes through unchanged.
      try {
         g_2.e(reader, "reader");
         reader.b();
         // Each cleared bit marks an optional field that was present in the JSON.
         int mask0 = -1;
         // Every value starts null so that absence can be told apart after the loop. This is why
         // estDeGarde, ouvert and noteMoyenne are boxed here even though the DTO takes primitives.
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

         while(reader.u()) {
            int selectedIndex = reader.P(this.options);
            switch (selectedIndex) {
               // Index -1 matches no key position: nothing is stored, and reader.R() then
               // reader.S() are called before the loop tries the next name.
               case -1:
                  reader.R();
                  reader.S();
                  break;
               case 0:
                  slug = (String)this.stringAdapter.fromJson(reader);
                  // A required field given as explicit null fails at once through f_2.j with its
                  // name. One that never appears is caught only after the loop, through f_2.e.
                  if (slug == null) {
                     throw f_2.j("slug", "slug", reader);
                  }
                  break;
               case 1:
                  nom = (String)this.stringAdapter.fromJson(reader);
                  if (nom == null) {
                     throw f_2.j("nom", "nom", reader);
                  }
                  break;
               case 2:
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
                  // whatsapp is case 5 and clears bit 5 (value 32, and ~32 is -33). It is the only
                  // masked field before case 13.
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
                     throw f_2.j("estDeGarde", "estDeGarde", reader);
                  }
                  break;
               case 9:
                  ouvert = (Boolean)this.booleanAdapter.fromJson(reader);
                  if (ouvert == null) {
                     throw f_2.j("ouvert", "ouvert", reader);
                  }
                  break;
               case 10:
                  fermeture = (String)this.nullableStringAdapter.fromJson(reader);
                  break;
               case 11:
                  noteMoyenne = (Double)this.doubleAdapter.fromJson(reader);
                  if (noteMoyenne == null) {
                     throw f_2.j("noteMoyenne", "noteMoyenne", reader);
                  }
                  break;
               case 12:
                  photoUrl = (String)this.nullableStringAdapter.fromJson(reader);
                  break;
               case 13:
                  prixMin = (Integer)this.nullableIntAdapter.fromJson(reader);
                  // From here on each masked field clears the bit equal to its case number.
                  // prixMin at 13 gives -8193 (~8192), up to accepteReservations at 22 giving
                  // -4194305 (~4194304). Cases 2, 3, 4, 6, 7, 10 and 12 touch no bit.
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

         // reader.r() is called once the loop ends and before any required-field check.
         reader.r();
         // -8380449 is -1 with bits 5 and 13 through 22 cleared: 32 + (2^23 - 2^13) = 8380448, and
         // -1 - 8380448 = -8380449. The plain constructor is therefore used only when all eleven
         // masked keys were seen, even if their values were null.
         if (mask0 == -8380449) {
            if (slug == null) {
               throw f_2.e("slug", "slug", reader);
            } else if (nom == null) {
               throw f_2.e("nom", "nom", reader);
            } else if (estDeGarde == null) {
               throw f_2.e("estDeGarde", "estDeGarde", reader);
            } else {
               // Unboxing happens only after each null check, so a missing primitive field raises
               // the f_2.e error and never a NullPointerException.
               boolean estDeGardeValue = estDeGarde;
               if (ouvert == null) {
                  throw f_2.e("ouvert", "ouvert", reader);
               } else {
                  boolean ouvertValue = ouvert;
                  if (noteMoyenne == null) {
                     throw f_2.e("noteMoyenne", "noteMoyenne", reader);
                  } else {
                     double noteMoyenneValue = noteMoyenne;
                     return new PharmacieDto(slug, nom, quartier, arrondissement, telephone, whatsapp, latitude, longitude, estDeGardeValue, ouvertValue, fermeture, noteMoyenneValue, photoUrl, prixMin, stockStatut, nbMedicaments, medicamentNom, medSlugs, distance, adresse, ville, horaires, accepteReservations);
                  }
               }
            }
         } else {
            // Some optional fields are missing: use the synthetic constructor that fills in defaults from the mask.
            Constructor<PharmacieDto> constructor = this.constructorRef;
            // The lookup runs before the required checks below, so input missing both an optional
            // and a required key still performs and caches the lookup once.
            if (constructor == null) {
               // Lists the 23 field types, then an int for mask0, then the f_2.c type. Primitive
               // fields use the .TYPE classes so the signature matches exactly.
               Class[] parameterTypes = new Class[]{String.class, String.class, String.class, String.class, String.class, String.class, Double.class, Double.class, Boolean.TYPE, Boolean.TYPE, String.class, Double.TYPE, String.class, Integer.class, String.class, Integer.class, String.class, List.class, Double.class, String.class, String.class, Map.class, Boolean.class, Integer.TYPE, f_2.c};
               constructor = PharmacieDto.class.getDeclaredConstructor(parameterTypes);
               this.constructorRef = constructor;
               g_2.d(constructor, "also(...)");
            }

            // Example: input lacking only ville leaves bit 20 set, so mask0 is -8380449 + 1048576
            // = -7331873 and this branch runs.
            if (slug == null) {
               throw f_2.e("slug", "slug", reader);
            } else if (nom == null) {
               throw f_2.e("nom", "nom", reader);
            } else if (estDeGarde == null) {
               throw f_2.e("estDeGarde", "estDeGarde", reader);
            } else if (ouvert == null) {
               throw f_2.e("ouvert", "ouvert", reader);
            } else if (noteMoyenne == null) {
               throw f_2.e("noteMoyenne", "noteMoyenne", reader);
            } else {
               // Absent masked fields go in as null, and the required primitives go in boxed
               // because newInstance unboxes them. The last element is null for the f_2.c
               // parameter.
               Object[] args = new Object[]{slug, nom, quartier, arrondissement, telephone, whatsapp, latitude, longitude, estDeGarde, ouvert, fermeture, noteMoyenne, photoUrl, prixMin, stockStatut, nbMedicaments, medicamentNom, medSlugs, distance, adresse, ville, horaires, accepteReservations, mask0, null};
               Object instance = constructor.newInstance(args);
               g_2.d(instance, "newInstance(...)");
               return (PharmacieDto)instance;
            }
         }
      } catch (Throwable throwable) {
         // sneakyThrow never returns; the throw keyword only tells the compiler that the method
         // ends here.
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable propagates as it is.
      throw (T) thrown;
   }
}
