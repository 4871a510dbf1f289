/*
 * Converts PharmacyDto to and from a JSON object with six keys, all nullable. Three Strings share
 * one adapter, two Booleans share another, and a nested AbonnementDto uses a third; all are looked
 * up from moshi. fromJson never rejects a missing or null value. It records in an int mask which
 * of estDeGarde, accepteReservations and abonnement were present, and uses the direct constructor
 * only when all three were, otherwise a cached, reflectively found one.
 */
package td.lanretec.jampharma.data.api.dto;

import Y2.E_2;
import Y2.k_2;
import Y2.o_2;
import Y2.q_2;
import Y2.w_2;

import Z2.f_2;

import java.lang.reflect.Constructor;

import k3.s_2;

import l0.a_2;

import w3.g_2;

public final class PharmacyDtoJsonAdapter extends k_2 {
   private final o_2 options;
   private final k_2 nullableStringAdapter;
   private final k_2 nullableBooleanAdapter;
   private final k_2 nullableAbonnementDtoAdapter;
   /**
    * Looked up on the first call that needs it and then reused; volatile so a stored reference is
    * visible across threads.
    */
   private volatile Constructor<PharmacyDto> constructorRef;

   public PharmacyDtoJsonAdapter(E_2 moshi) {
      super();
      g_2.e(moshi, "moshi");
      o_2 jsonOptions = o_2.a("slug", "nom", "statut", "estDeGarde", "accepteReservations", "abonnement");
      this.options = jsonOptions;
      k_2 adapter = moshi.a(String.class, s_2.g, "slug");
      // The adapter is requested under the name slug but also serves nom and statut.
      this.nullableStringAdapter = adapter;
      adapter = moshi.a(Boolean.class, s_2.g, "estDeGarde");
      this.nullableBooleanAdapter = adapter;
      adapter = moshi.a(AbonnementDto.class, s_2.g, "abonnement");
      this.nullableAbonnementDtoAdapter = adapter;
   }

   @Override
   public void toJson(w_2 writer, Object value) {
      toJson(writer, (PharmacyDto) value);
   }

   /**
    * All six keys are written on each call, whatever their values.
    */
   public void toJson(w_2 writer, PharmacyDto value_) {
      g_2.e(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.b();
         writer.w("slug");
         this.nullableStringAdapter.toJson(writer, value_.getSlug());
         writer.w("nom");
         this.nullableStringAdapter.toJson(writer, value_.getNom());
         writer.w("statut");
         this.nullableStringAdapter.toJson(writer, value_.getStatut());
         writer.w("estDeGarde");
         this.nullableBooleanAdapter.toJson(writer, value_.getEstDeGarde());
         writer.w("accepteReservations");
         this.nullableBooleanAdapter.toJson(writer, value_.getAccepteReservations());
         writer.w("abonnement");
         this.nullableAbonnementDtoAdapter.toJson(writer, value_.getAbonnement());
         writer.s();
      }
   }

   public String toString() {
      return a_2.c(33, "GeneratedJsonAdapter(PharmacyDto)");
   }

   @Override
   public PharmacyDto fromJson(q_2 reader) {
      try {
         g_2.e(reader, "reader");
         reader.b();
         // Each cleared bit marks an optional field that was present in the JSON.
         int mask0 = -1;
         String slug = null;
         String nom = null;
         String statut = null;
         Boolean estDeGarde = null;
         Boolean accepteReservations = null;
         AbonnementDto abonnement = null;

         while(reader.u()) {
            switch (reader.P(this.options)) {
               case -1:
                  reader.R();
                  reader.S();
                  break;
               case 0:
                  // slug, nom and statut clear no bit, so an absent key leaves null, the same as
                  // an explicit null.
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
                  // estDeGarde is case 3 and clears bit 3 (~8 is -9). Cases 4 and 5 clear bits 4
                  // and 5 (-17 and -33) in the same way.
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

         reader.r();
         // -57 is -1 minus 8, 16 and 32. Input without abonnement leaves bit 5 set, so mask0 is
         // -25 and the reflective path runs.
         if (mask0 == -57) {
            return new PharmacyDto(slug, nom, statut, estDeGarde, accepteReservations, abonnement);
         } else {
            // Some optional fields are missing: use the synthetic constructor that fills in defaults from the mask.
            Constructor<PharmacyDto> constructor = this.constructorRef;
            if (constructor == null) {
               // Lists the six field types, then an int for mask0, then the f_2.c type.
               Class[] parameterTypes = new Class[]{String.class, String.class, String.class, Boolean.class, Boolean.class, AbonnementDto.class, Integer.TYPE, f_2.c};
               constructor = PharmacyDto.class.getDeclaredConstructor(parameterTypes);
               this.constructorRef = constructor;
               g_2.d(constructor, "also(...)");
            }

            // The trailing null fills the f_2.c parameter.
            Object[] args = new Object[]{slug, nom, statut, estDeGarde, accepteReservations, abonnement, mask0, null};
            Object instance = constructor.newInstance(args);
            g_2.d(instance, "newInstance(...)");
            return (PharmacyDto)instance;
         }
      } catch (Throwable throwable) {
         // sneakyThrow never returns; the throw only satisfies the compiler, and the original
         // throwable propagates unchanged.
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
