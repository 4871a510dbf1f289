/*
 * Moshi adapter between CreateStockRequest and a JSON object with four required integers,
 * medicamentId, quantite, prixUnitaire and seuilAlerte, plus an optional boolean estExclusif.
 * fromJson rejects JSON nulls for every key and skips unknown keys. It tracks only estExclusif in
 * a bit mask, because that is the one property with a default. After the loop it checks that the
 * four integers appeared, then calls either the public constructor or the cached Kotlin defaults
 * constructor. toJson writes all five keys in declaration order.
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

public final class CreateStockRequestJsonAdapter extends JsonAdapter<CreateStockRequest> {
   /**
    * Defaults constructor cached after first lookup; volatile so the stored value is visible
    * across threads.
    */
   private volatile Constructor<CreateStockRequest> constructorRef;
   private final JsonReader.Options options;

   private final JsonAdapter booleanAdapter;

   private final JsonAdapter intAdapter;

   public CreateStockRequestJsonAdapter(Moshi moshi) {
      options = JsonReader.Options.of("medicamentId", "quantite", "prixUnitaire", "seuilAlerte", "estExclusif");
      Set<Annotation> annotations = Collections.emptySet();
      // Integer.TYPE asks Moshi for its primitive int adapter, which is shared by all four numeric
      // properties; Boolean.TYPE likewise serves estExclusif.
      intAdapter = moshi.adapter(Integer.TYPE, annotations, "medicamentId");
      booleanAdapter = moshi.adapter(Boolean.TYPE, annotations, "estExclusif");
   }

   @Override public CreateStockRequest fromJson(JsonReader reader) {
      try {
         Integer medicamentId = null;
         Integer quantite = null;
         Integer prixUnitaire = null;
         Integer seuilAlerte = null;
         // estExclusif starts as false so a non-null Boolean can be passed to the defaults
         // constructor when the key is absent; bit 4 then selects the declared default instead of
         // this placeholder.
         Boolean estExclusif = false;
         // Only bit 4 is ever cleared, so i ends as -1 when estExclusif is absent or -1 & -17 =
         // -17 when it was read.
         int i = -1;

         reader.beginObject();

         while (reader.hasNext()) {
            int index = reader.selectName(options);
            if (index != -1) {
               if (index == 0) {
                  medicamentId = (Integer)intAdapter.fromJson(reader);
                  // A JSON null for a numeric key is rejected at once, with both the property name
                  // and the JSON key in the message.
                  if (medicamentId == null) {
                     throw Util.unexpectedNull("medicamentId", "medicamentId", reader);
                  }
               } else if (index == 1) {
                  quantite = (Integer)intAdapter.fromJson(reader);
                  if (quantite == null) {
                     throw Util.unexpectedNull("quantite", "quantite", reader);
                  }
               } else if (index == 2) {
                  prixUnitaire = (Integer)intAdapter.fromJson(reader);
                  if (prixUnitaire == null) {
                     throw Util.unexpectedNull("prixUnitaire", "prixUnitaire", reader);
                  }
               } else if (index == 3) {
                  seuilAlerte = (Integer)intAdapter.fromJson(reader);
                  if (seuilAlerte == null) {
                     throw Util.unexpectedNull("seuilAlerte", "seuilAlerte", reader);
                  }
               } else if (index == 4) {
                  estExclusif = (Boolean)booleanAdapter.fromJson(reader);
                  if (estExclusif == null) {
                     throw Util.unexpectedNull("estExclusif", "estExclusif", reader);
                  }
                  i &= -17;
               }
            } else {
               reader.skipName();
               reader.skipValue();
            }
         }

         reader.endObject();
         // estExclusif present: primary constructor; otherwise the defaults constructor supplies it.
         if (i == -17) {
            // Each required Integer is checked and then unboxed in turn, so the first absent one
            // in declaration order is named in the error: with quantite and seuilAlerte both
            // absent, the exception names quantite.
            if (medicamentId == null) {
               throw Util.missingProperty("medicamentId", "medicamentId", reader);
            } else {
               int medicamentIdValue = medicamentId;
               if (quantite == null) {
                  throw Util.missingProperty("quantite", "quantite", reader);
               } else {
                  int quantiteValue = quantite;
                  if (prixUnitaire == null) {
                     throw Util.missingProperty("prixUnitaire", "prixUnitaire", reader);
                  } else {
                     int prixUnitaireValue = prixUnitaire;
                     if (seuilAlerte == null) {
                        throw Util.missingProperty("seuilAlerte", "seuilAlerte", reader);
                     } else {
                        int seuilAlerteValue = seuilAlerte;
                        boolean estExclusifValue = estExclusif;
                        return new CreateStockRequest(medicamentIdValue, quantiteValue, prixUnitaireValue, seuilAlerteValue, estExclusifValue);
                     }
                  }
               }
            }
         } else {
            Constructor<CreateStockRequest> constructor = constructorRef;
            if (constructor == null) {
               Class intType = Integer.TYPE;
               // The lookup mirrors the synthetic signature: the five declared parameter types,
               // then the int mask, then the DefaultConstructorMarker class.
               constructor = CreateStockRequest.class.getDeclaredConstructor(intType, intType, intType, intType, Boolean.TYPE, intType, Util.DEFAULT_CONSTRUCTOR_MARKER);
               constructorRef = constructor;
            }

            // The constructor is resolved and cached before these checks, so it stays cached even
            // when this request then fails for a missing property.
            if (medicamentId == null) {
               throw Util.missingProperty("medicamentId", "medicamentId", reader);
            } else if (quantite == null) {
               throw Util.missingProperty("quantite", "quantite", reader);
            } else if (prixUnitaire == null) {
               throw Util.missingProperty("prixUnitaire", "prixUnitaire", reader);
            } else if (seuilAlerte == null) {
               throw Util.missingProperty("seuilAlerte", "seuilAlerte", reader);
            } else {
               // Boxed values are passed and reflection unboxes them to the primitive parameters;
               // i is -1 here, so bit 4 makes estExclusif take its default.
               Object[] args = new Object[]{medicamentId, quantite, prixUnitaire, seuilAlerte, estExclusif, i, null};
               Object instance = constructor.newInstance(args);
               return (CreateStockRequest)instance;
            }
         }
      } catch (Throwable e) {
         // Rethrows IOException, JsonDataException and reflective failures unchanged.
         throw sneakyThrow(e);
      }
   }

   @Override public void toJson(JsonWriter writer, CreateStockRequest value_) throws IOException {
      if (value_ == null) {
         // Refuses null values; nullSafe() wraps the adapter to write JSON null instead.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("medicamentId");
         this.intAdapter.toJson(writer, value_.getMedicamentId());
         writer.name("quantite");
         this.intAdapter.toJson(writer, value_.getQuantite());
         writer.name("prixUnitaire");
         this.intAdapter.toJson(writer, value_.getPrixUnitaire());
         writer.name("seuilAlerte");
         this.intAdapter.toJson(writer, value_.getSeuilAlerte());
         writer.name("estExclusif");
         this.booleanAdapter.toJson(writer, value_.getEstExclusif());
         writer.endObject();
      }
   }

   @Override public String toString() {
      return HashCombiner.combine(40, "GeneratedJsonAdapter(CreateStockRequest)");
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
