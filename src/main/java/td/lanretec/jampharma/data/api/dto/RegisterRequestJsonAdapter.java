/*
 * Converts RegisterRequest to and from a JSON object with two required strings, "email" and
 * "password", and three optional ones, "nom", "prenom" and "telephone". fromJson reads the members
 * in any order and skips unknown names. A bit mask records which optional keys appeared. When all
 * three appeared, the plain constructor is used; otherwise a cached reflective constructor
 * receives the values plus the mask. toJson writes all five keys in fixed order.
 */
package td.lanretec.jampharma.data.api.dto;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;
import moshi.Options;

import internal.Util;

import java.lang.reflect.Constructor;

import collections.EmptySet;

import text.HashCombiner;

import jvm.Intrinsics;

/**
 * @see RegisterRequest
 */
public final class RegisterRequestJsonAdapter extends JsonAdapter {
    /**
     * Indices 0 to 4 follow this order and match the switch cases in fromJson.
     */
    private final Options options;
    /**
     * Used for "email" and "password". Their non-null rule comes only from the explicit checks in
     * fromJson.
     */
    private final JsonAdapter stringAdapter;
    /**
     * Requested for String.class just like stringAdapter. The values it reads for the three
     * optional keys are never null-checked.
     */
    private final JsonAdapter nullableStringAdapter;
    private volatile Constructor<RegisterRequest> constructorRef;

    public RegisterRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("email", "password", "nom", "prenom", "telephone");
        this.stringAdapter = moshi.adapter(
            String.class,
            EmptySet.INSTANCE,
            "email"
        );
        this.nullableStringAdapter = moshi.adapter(
            String.class,
            EmptySet.INSTANCE,
            "nom"
        );
    }

    @Override
    public RegisterRequest fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();

            // Bits 2, 3 and 4 stand for "nom", "prenom" and "telephone", and a bit is cleared when
            // its key is read.
            int mask0 = -1;
            String email = null;
            String password = null;
            String nom = null;
            String prenom = null;
            String telephone = null;

            while (reader.hasNext()) {
                int groupIndex = reader.selectName(options);
                if (groupIndex == -1) {
                    reader.skipName();
                    reader.skipValue();
                    continue;
                }

                switch (groupIndex) {
                    case 0:
                        // A JSON null for "email" or "password" fails at once with unexpectedNull.
                        email = (String) stringAdapter.fromJson(reader);
                        if (email == null) {
                            throw Util.unexpectedNull("email", "email", reader);
                        }
                        break;
                    case 1:
                        password = (String) stringAdapter.fromJson(reader);
                        if (password == null) {
                            throw Util.unexpectedNull("password", "password", reader);
                        }
                        break;
                    case 2:
                        // An explicit JSON null is accepted and still clears the bit, so a key
                        // with a null value counts as present.
                        nom = (String) nullableStringAdapter.fromJson(reader);
                        mask0 &= ~(1 << 2);
                        break;
                    case 3:
                        prenom = (String) nullableStringAdapter.fromJson(reader);
                        mask0 &= ~(1 << 3);
                        break;
                    case 4:
                        telephone = (String) nullableStringAdapter.fromJson(reader);
                        mask0 &= ~(1 << 4);
                        break;
                    default:
                        break;
                }
            }

            reader.endObject();

            // ~(4 | 8 | 16) is -29, reached only when all three optional keys were read. For
            // example, reading email, password, nom, prenom and telephone gives -1 & ~4 & ~8 & ~16
            // = -29.
            if (mask0 == ~(1 << 2 | 1 << 3 | 1 << 4)) {
                if (email == null) {
                    throw Util.missingProperty("email", "email", reader);
                }
                if (password == null) {
                    throw Util.missingProperty("password", "password", reader);
                }
                return new RegisterRequest(email, password, nom, prenom, telephone);
            }

            // Reached when at least one optional key was absent. For example, with only email,
            // password and nom, mask0 is -5, leaving bits 3 and 4 set.
            Constructor<RegisterRequest> localCtor = this.constructorRef;
            if (localCtor == null) {
                // The parameter list is five Strings, then the int mask, then the marker type, in
                // this order.
                localCtor = RegisterRequest.class.getDeclaredConstructor(
                    String.class,
                    String.class,
                    String.class,
                    String.class,
                    String.class,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                );
                this.constructorRef = localCtor;
                Intrinsics.checkNotNullExpressionValue(localCtor, "also(...)");
            }

            // The required checks are repeated here because this branch does not pass through the
            // earlier ones.
            if (email == null) {
                throw Util.missingProperty("email", "email", reader);
            }
            if (password == null) {
                throw Util.missingProperty("password", "password", reader);
            }

            Object[] args = new Object[7];
            args[0] = email;
            args[1] = password;
            args[2] = nom;
            args[3] = prenom;
            args[4] = telephone;
            // The mask goes in after the five strings, and null fills the marker slot.
            args[5] = mask0;
            args[6] = null;

            Object result = localCtor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(result, "newInstance(...)");
            return (RegisterRequest) result;
        } catch (Throwable thrown) {
            // Every Throwable, including checked exceptions from the reflective lookup or
            // newInstance, is rethrown without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) {
        toJson(writer, (RegisterRequest) value);
    }

    public void toJson(JsonWriter writer, RegisterRequest value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            );
        }
        // All five keys are always written. The optional ones go through nullableStringAdapter
        // even when their value is null.
        writer.beginObject();
        writer.name("email");
        stringAdapter.toJson(writer, value.getEmail());
        writer.name("password");
        stringAdapter.toJson(writer, value.getPassword());
        writer.name("nom");
        nullableStringAdapter.toJson(writer, value.getNom());
        writer.name("prenom");
        nullableStringAdapter.toJson(writer, value.getPrenom());
        writer.name("telephone");
        nullableStringAdapter.toJson(writer, value.getTelephone());
        writer.endObject();
    }

    @Override
    public String toString() {
        return HashCombiner.combine(
            37,
            "GeneratedJsonAdapter(RegisterRequest)"
        );
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
