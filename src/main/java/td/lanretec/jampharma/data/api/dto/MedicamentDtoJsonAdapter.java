package td.lanretec.jampharma.data.api.dto;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;
import java.io.IOException;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a MedicamentDto; only id is required, and the four strings may be null or absent.
 */
public final class MedicamentDtoJsonAdapter extends JsonAdapter {

    private final Options options;

    private final JsonAdapter intAdapter;
    private final JsonAdapter nullableStringAdapter;

    public MedicamentDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Indices in fromJson follow this order: id 0, then nomCommercial, dci, dosage and forme
        // as 1 to 4.
        this.options = Options.of("id", "nomCommercial", "dci", "dosage", "forme");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "id");
        this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "nomCommercial");
    }

    @Override
    public MedicamentDto fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer id = null;
        String nomCommercial = null;
        String dci = null;
        String dosage = null;
        String forme = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index == 4) {
                                // The string fields have no null check, so an absent key and an
                                // explicit null both leave null in the result.
                                forme = (String) this.nullableStringAdapter.fromJson(reader);
                            }
                        } else {
                            dosage = (String) this.nullableStringAdapter.fromJson(reader);
                        }
                    } else {
                        dci = (String) this.nullableStringAdapter.fromJson(reader);
                    }
                } else {
                    nomCommercial = (String) this.nullableStringAdapter.fromJson(reader);
                }
            } else {
                // An explicit null id fails here; a repeated id key keeps its last value.
                id = (Integer) this.intAdapter.fromJson(reader);
                if (id == null) {
                    throw Util.unexpectedNull("id", "id", reader);
                }
            }
        }
        reader.endObject();
        // No constructor defaults are involved, so the plain constructor is always used and a
        // missing id is the only failure after the loop.
        if (id != null) {
            return new MedicamentDto(id.intValue(), nomCommercial, dci, dosage, forme);
        }
        throw Util.missingProperty("id", "id", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        toJson(writer, (MedicamentDto) value);
    }

    public void toJson(JsonWriter writer, MedicamentDto medicamentDto) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (medicamentDto == null) {
            // Passing null throws; a nullable MedicamentDto needs the null-safe wrapper the
            // message names.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.intAdapter.toJson(writer, Integer.valueOf(medicamentDto.getId()));
        writer.name("nomCommercial");
        this.nullableStringAdapter.toJson(writer, medicamentDto.getNomCommercial());
        writer.name("dci");
        this.nullableStringAdapter.toJson(writer, medicamentDto.getDci());
        writer.name("dosage");
        this.nullableStringAdapter.toJson(writer, medicamentDto.getDosage());
        writer.name("forme");
        this.nullableStringAdapter.toJson(writer, medicamentDto.getForme());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(MedicamentDto)";
    }
}
