/*
 * Converts between JSON and PhPatientDto, whose four string properties "nom", "prenom",
 * "telephone" and "quartier" may all be null or absent. A single nullable string adapter, obtained
 * in the constructor, reads and writes every field. Only quartier is tracked in a presence mask.
 * If it was seen, the four-argument constructor is called directly; otherwise a cached defaults
 * constructor receives the mask so the class can fill in quartier's default. Writing always emits
 * the four keys in order.
 */
package td.lanretec.jampharma.data.api.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import util.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class PhPatientDtoJsonAdapter extends JsonAdapter<PhPatientDto> {

    /**
     * Indices 0 to 3 match the switch cases below. Quartier's index 3 is also the bit cleared in
     * the mask.
     */
    private final Options options = Options.of("nom", "prenom", "telephone", "quartier");

    private final JsonAdapter<String> nullableStringAdapter;

    private volatile Constructor<PhPatientDto> constructorRef;

    @Override
    @SuppressWarnings("unchecked")
    public PhPatientDto fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");

            reader.beginObject();
            String nom = null;
            String prenom = null;
            String telephone = null;
            String quartier = null;
            // Starts with every bit set, meaning each defaulted parameter uses its default unless
            // its bit is cleared.
            int mask0 = -1;
            while (reader.hasNext()) {
                int selected = reader.selectName(options);
                switch (selected) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;

                    case 0:
                        // There is no null check here. nom, prenom and telephone are nullable and
                        // do not touch the mask, so a missing one simply stays null.
                        nom = (String) nullableStringAdapter.fromJson(reader);
                        break;

                    case 1:
                        prenom = (String) nullableStringAdapter.fromJson(reader);
                        break;

                    case 2:
                        telephone = (String) nullableStringAdapter.fromJson(reader);
                        break;

                    case 3:
                        quartier = (String) nullableStringAdapter.fromJson(reader);
                        // Clears bit 3 (value 8): -1 & -9 = -9, which is the value tested after
                        // the loop.
                        mask0 = mask0 & -9;
                        break;
                }
            }
            reader.endObject();
            // Every property with a default was present: use the primary constructor.
            if (mask0 == -9) {
                return new PhPatientDto(nom, prenom, telephone, quartier);
            } else {
                // Otherwise go through the synthetic defaults constructor with the presence mask.
                Constructor<PhPatientDto> constructor = this.constructorRef;
                if (constructor == null) {
                    constructor =
                            PhPatientDto.class.getDeclaredConstructor(
                                    new Class[] {
                                            String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                                    });
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                }
                // For {"nom":"A"} the mask stays -1, so the arguments are "A", null, null, null,
                // -1, null. The constructor then substitutes quartier's default.
                Object[] kt_args = new Object[] {nom, prenom, telephone, quartier, mask0, null};
                Object localInstance = constructor.newInstance(kt_args);
                Intrinsics.checkNotNullExpressionValue(localInstance, "newInstance(...)");
                return (PhPatientDto) localInstance;
            }
        } catch (Throwable thrown) {
            // Reflection failures and reader errors are rethrown unchanged, since fromJson
            // declares no checked exceptions.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, PhPatientDto value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("nom");
        nullableStringAdapter.toJson(writer, value.getNom());
        writer.name("prenom");
        nullableStringAdapter.toJson(writer, value.getPrenom());
        writer.name("telephone");
        nullableStringAdapter.toJson(writer, value.getTelephone());
        writer.name("quartier");
        nullableStringAdapter.toJson(writer, value.getQuartier());
        writer.endObject();
    }

    @SuppressWarnings("unchecked")
    public PhPatientDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        // Moshi takes the field name only as context for this lookup. The resulting adapter is
        // reused for all four properties.
        nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "nom");
    }

    @Override
    public String toString() {
        return HashCombiner.describe(34, "GeneratedJsonAdapter(PhPatientDto)");
    }

    /** Rethrows any throwable, checked or not, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
