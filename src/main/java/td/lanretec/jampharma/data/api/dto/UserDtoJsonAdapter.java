/*
 * Converts a user record between JSON objects with snake_case keys and UserDto. It reads keys in
 * any order and skips unknown ones. The constructor resolves one shared adapter per value type
 * from the Moshi instance, and fromJson sends each known key to the matching adapter by its
 * position in the options list. id and email_verified are required and the five notification flags
 * are optional. A bitmask records which flags were read, so either the plain constructor or a
 * defaults-aware constructor found by reflection builds the result, and toJson writes all eleven
 * keys back in a fixed order.
 */
package td.lanretec.jampharma.data.api.dto;

import json.Moshi;
import json.JsonAdapter;
import json.Options;
import json.JsonReader;
import json.JsonWriter;

import jsonutil.Util;

import java.lang.reflect.Constructor;

import collections.Annotations;

import common.HashCombiner;

import intrinsics.Intrinsics;

/**
 * Serialise/deserialise l'utilisateur avec des clés snake_case.
 */
public final class UserDtoJsonAdapter extends JsonAdapter<UserDto> {
   /**
    * Key list whose indices, 0 to 10, are the case labels in fromJson's switch; reordering the
    * array without renumbering the cases would send values to the wrong fields.
    */
   private final Options options;
   private final JsonAdapter<Integer> intAdapter;
   /**
    * Shared by the four text properties; fromJson keeps any null it returns, unlike the int and
    * boolean adapters whose nulls are rejected.
    */
   private final JsonAdapter<String> nullableStringAdapter;
   private final JsonAdapter<Boolean> booleanAdapter;
   /**
    * Resolved on the first payload that lacks a notification flag and then reused; volatile so a
    * reference stored by one thread is seen by others.
    */
   private volatile Constructor<UserDto> constructorRef;

   public UserDtoJsonAdapter(Moshi moshi) {
      Intrinsics.checkParamNotNull(moshi, "moshi");
      this.options = Options.of(new String[]{"id", "email", "nom", "prenom", "telephone", "email_verified", "notif_reservations", "notif_stock", "notif_garde", "notif_stock_faible", "notif_ruptures"});
      Annotations noAnnotations = Annotations.NONE;
      // One adapter per value type is shared by every property of that type, so the name argument
      // matches only the first of them.
      this.intAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "id");
      this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "email");
      this.booleanAdapter = moshi.adapter(Boolean.TYPE, noAnnotations, "emailVerified");
   }

   @Override
   public UserDto fromJson(JsonReader reader) {
      // The catch below rethrows everything unchanged through sneakyThrow, so checked reflection
      // failures escape without a throws clause and JSON data errors keep their type.
      try {
         Intrinsics.checkParamNotNull(reader, "reader");
         Integer id = null;
         String email = null;
         String nom = null;
         String prenom = null;
         String telephone = null;
         Boolean emailVerified = null;
         // The plain constructor is used only when all five flags were read, so these false values
         // never reach it; they only fill the argument list of the defaults-aware constructor next
         // to a set mask bit.
         Boolean notifReservations = false;
         Boolean notifStock = false;
         Boolean notifGarde = false;
         Boolean notifStockFaible = false;
         Boolean notifRuptures = false;
         // Each cleared bit marks an optional property read from JSON; set bits let the
         // synthetic constructor apply the default value.
         int mask1 = -1;
         reader.beginObject();

         while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               // selectName returns -1 for a key not in options; both the name and its value must
               // be skipped to keep the reader positioned on the next key.
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  id = this.intAdapter.fromJson(reader);
                  // An explicit JSON null for id is rejected here, while an absent id is caught
                  // after the loop by missingProperty.
                  if (id == null) {
                     throw Util.unexpectedNull("id", "id", reader);
                  }
                  break;
               case 1:
                  email = (String)this.nullableStringAdapter.fromJson(reader);
                  break;
               case 2:
                  nom = (String)this.nullableStringAdapter.fromJson(reader);
                  break;
               case 3:
                  prenom = (String)this.nullableStringAdapter.fromJson(reader);
                  break;
               case 4:
                  telephone = (String)this.nullableStringAdapter.fromJson(reader);
                  break;
               case 5:
                  emailVerified = this.booleanAdapter.fromJson(reader);
                  if (emailVerified == null) {
                     throw Util.unexpectedNull("emailVerified", "email_verified", reader);
                  }
                  break;
               case 6:
                  notifReservations = this.booleanAdapter.fromJson(reader);
                  if (notifReservations == null) {
                     throw Util.unexpectedNull("notifReservations", "notif_reservations", reader);
                  }

                  // -65 is ~64 and clears bit 6, which is notifReservations' index in the
                  // constructor's parameter list; cases 7 to 10 clear bits 7 to 10 the same way.
                  mask1 &= -65;
                  break;
               case 7:
                  notifStock = this.booleanAdapter.fromJson(reader);
                  if (notifStock == null) {
                     throw Util.unexpectedNull("notifStock", "notif_stock", reader);
                  }

                  mask1 &= -129;
                  break;
               case 8:
                  notifGarde = this.booleanAdapter.fromJson(reader);
                  if (notifGarde == null) {
                     throw Util.unexpectedNull("notifGarde", "notif_garde", reader);
                  }

                  mask1 &= -257;
                  break;
               case 9:
                  notifStockFaible = this.booleanAdapter.fromJson(reader);
                  if (notifStockFaible == null) {
                     throw Util.unexpectedNull("notifStockFaible", "notif_stock_faible", reader);
                  }

                  mask1 &= -513;
                  break;
               case 10:
                  notifRuptures = this.booleanAdapter.fromJson(reader);
                  if (notifRuptures == null) {
                     throw Util.unexpectedNull("notifRuptures", "notif_ruptures", reader);
                  }

                  mask1 &= -1025;
            }
         }

         reader.endObject();
         // -1985 is -1 with bits 6 through 10 cleared (64+128+256+512+1024 = 1984), so this holds
         // only when all five flags were read; bits 0 to 5 are never cleared.
         if (mask1 == -1985) {
            // Required properties are checked id first, so a payload missing both id and
            // email_verified reports only id.
            if (id == null) {
               throw Util.missingProperty("id", "id", reader);
            } else {
               int idValue = id;
               if (emailVerified == null) {
                  throw Util.missingProperty("emailVerified", "email_verified", reader);
               } else {
                  boolean emailVerifiedValue = emailVerified;
                  boolean notifReservationsValue = notifReservations;
                  boolean notifStockValue = notifStock;
                  boolean notifGardeValue = notifGarde;
                  boolean notifStockFaibleValue = notifStockFaible;
                  boolean notifRupturesValue = notifRuptures;
                  return new UserDto(idValue, email, nom, prenom, telephone, emailVerifiedValue, notifReservationsValue, notifStockValue, notifGardeValue, notifStockFaibleValue, notifRupturesValue);
               }
            }
         } else {
            // Example: with only notif_stock missing, bit 7 stays set and mask1 is -1985 + 128 =
            // -1857, which reaches this branch.
            Constructor<UserDto> constructor = this.constructorRef;
            if (constructor == null) {
               // The eleven property types are followed by an int for the mask and the marker
               // type, matching the arguments array built below.
               Class<?>[] parameterTypes = new Class[]{Integer.TYPE, String.class, String.class, String.class, String.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
               constructor = UserDto.class.getDeclaredConstructor(parameterTypes);
               this.constructorRef = constructor;
               Intrinsics.checkExprNotNull(constructor, "also(...)");
            }

            // The required properties are checked after the lookup, so a failed constructor lookup
            // surfaces before a missing-property error.
            if (id == null) {
               throw Util.missingProperty("id", "id", reader);
            } else if (emailVerified == null) {
               throw Util.missingProperty("emailVerified", "email_verified", reader);
            } else {
               // The last two arguments are the mask and a null marker; reflection unboxes the
               // Integer and Boolean values to the primitive parameters.
               Object[] arguments = new Object[]{id, email, nom, prenom, telephone, emailVerified, notifReservations, notifStock, notifGarde, notifStockFaible, notifRuptures, mask1, null};
               UserDto created = constructor.newInstance(arguments);
               Intrinsics.checkExprNotNull(created, "newInstance(...)");
               return created;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, UserDto value_) {
      Intrinsics.checkParamNotNull(writer, "writer");
      // A null user is refused rather than written as JSON null.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         // Every key is written, nullable strings included, in the same order as the options list.
         writer.name("id");
         this.intAdapter.toJson(writer, value_.getId());
         writer.name("email");
         this.nullableStringAdapter.toJson(writer, value_.getEmail());
         writer.name("nom");
         this.nullableStringAdapter.toJson(writer, value_.getNom());
         writer.name("prenom");
         this.nullableStringAdapter.toJson(writer, value_.getPrenom());
         writer.name("telephone");
         this.nullableStringAdapter.toJson(writer, value_.getTelephone());
         writer.name("email_verified");
         this.booleanAdapter.toJson(writer, value_.getEmailVerified());
         writer.name("notif_reservations");
         this.booleanAdapter.toJson(writer, value_.getNotifReservations());
         writer.name("notif_stock");
         this.booleanAdapter.toJson(writer, value_.getNotifStock());
         writer.name("notif_garde");
         this.booleanAdapter.toJson(writer, value_.getNotifGarde());
         writer.name("notif_stock_faible");
         this.booleanAdapter.toJson(writer, value_.getNotifStockFaible());
         writer.name("notif_ruptures");
         this.booleanAdapter.toJson(writer, value_.getNotifRuptures());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // 29 is the length of the literal text passed with it.
      return HashCombiner.combine(29, "GeneratedJsonAdapter(UserDto)");
   }

   // Rethrows any exception (including checked reflection ones) without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as an unchecked type at the call site, so the cast lets any Throwable,
      // checked ones included, propagate; the RuntimeException return type only lets callers write
      // throw sneakyThrow(...), and the method never returns.
      throw (T) thrown;
   }
}
