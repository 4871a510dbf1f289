/*
 * Converts between JSON and PhReservationLigneDto, which holds a nullable string "medicament" and
 * nullable integers "quantite" and "prixSnapshot". No key is required and none has a default.
 * Reading collects whatever known keys appear, skips the rest, and always calls the three-argument
 * constructor. Writing emits the three keys in a fixed order.
 */
package td.lanretec.jampharma.data.api.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

import util.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class PhReservationLigneDtoJsonAdapter
        extends JsonAdapter<PhReservationLigneDto> {

    private final Options options = Options.of("medicament", "quantite", "prixSnapshot");

    private final JsonAdapter<String> nullableStringAdapter;
    /**
     * This is a boxed Integer adapter, so it accepts JSON null; both integer fields share it.
     */
    private final JsonAdapter<Integer> nullableIntAdapter;

    @Override
    @SuppressWarnings("unchecked")
    public PhReservationLigneDto fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        reader.beginObject();
        String medicament = null;
        Integer quantite = null;
        Integer prixSnapshot = null;
        // A missing key leaves its local at null, so an empty object {} yields a line with all
        // three fields null.
        while (reader.hasNext()) {
            int selected = reader.selectName(options);
            switch (selected) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;

                case 0:
                    medicament = (String) nullableStringAdapter.fromJson(reader);
                    break;

                case 1:
                    quantite = (Integer) nullableIntAdapter.fromJson(reader);
                    break;

                case 2:
                    prixSnapshot = (Integer) nullableIntAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // No presence checks are needed here because every constructor argument accepts null.
        return new PhReservationLigneDto(medicament, quantite, prixSnapshot);
    }

    @Override
    public void toJson(JsonWriter writer, PhReservationLigneDto value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null values are refused here. Wrapping the adapter with nullSafe writes JSON null
        // instead.
        if (value == null) {
            throw new NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("medicament");
        nullableStringAdapter.toJson(writer, value.getMedicament());
        writer.name("quantite");
        nullableIntAdapter.toJson(writer, value.getQuantite());
        writer.name("prixSnapshot");
        nullableIntAdapter.toJson(writer, value.getPrixSnapshot());
        writer.endObject();
    }

    @SuppressWarnings("unchecked")
    public PhReservationLigneDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        nullableStringAdapter =
                moshi.adapter(String.class, EmptySet.INSTANCE, "medicament");
        // The same boxed adapter also serves prixSnapshot; the name passed here is only lookup
        // context.
        nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "quantite");
    }

    @Override
    public String toString() {
        return HashCombiner.describe(43, "GeneratedJsonAdapter(PhReservationLigneDto)");
    }
}
