/*
 * Converts between a JSON object with "items" and "total" keys and an OrdonnanceListResponse. The
 * constructor obtains Moshi adapters for a list of OrdonnanceDto and for int. Reading collects
 * both values in one pass over the object's keys, skips unknown keys, and builds the response only
 * after the object is closed. Both keys are required and neither may be null. Writing emits the
 * two keys in a fixed order.
 */
package td.lanretec.jampharma.data.api.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;

import util.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class OrdonnanceListResponseJsonAdapter
        extends JsonAdapter<OrdonnanceListResponse> {

    /**
     * The position of each name is what selectName returns, so case 0 is "items" and case 1 is
     * "total". Reordering these names requires reordering the switch cases.
     */
    private final Options options = Options.of("items", "total");

    private final JsonAdapter<List<OrdonnanceDto>> listOfOrdonnanceDtoAdapter;
    private final JsonAdapter<Integer> intAdapter;

    @Override
    @SuppressWarnings("unchecked")
    public OrdonnanceListResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        reader.beginObject();
        // Null means the key has not been seen yet. A key that appears twice keeps its last value.
        List<OrdonnanceDto> items = null;
        Integer total = null;
        while (reader.hasNext()) {
            int selected = reader.selectName(options);
            switch (selected) {
                // A result of -1 means the name is not in options. Both the name and its value
                // must be skipped to keep the reader aligned on the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;

                case 0:
                    items = (List<OrdonnanceDto>) listOfOrdonnanceDtoAdapter.fromJson(reader);
                    if (items == null) {
                        throw Util.unexpectedNull("items", "items", reader);
                    }
                    break;

                case 1:
                    total = (Integer) intAdapter.fromJson(reader);
                    if (total == null) {
                        throw Util.unexpectedNull("total", "total", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // For {} this check fires first, so the error names "items" even though total is also
        // missing.
        if (items == null) {
            throw Util.missingProperty("items", "items", reader);
        }
        if (total == null) {
            throw Util.missingProperty("total", "total", reader);
        }
        return new OrdonnanceListResponse(items, total);
    }

    @Override
    public void toJson(JsonWriter writer, OrdonnanceListResponse value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null values are refused here. Wrapping the adapter with nullSafe lets a caller write
        // JSON null instead.
        if (value == null) {
            throw new NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("items");
        listOfOrdonnanceDtoAdapter.toJson(writer, value.getItems());
        writer.name("total");
        intAdapter.toJson(writer, value.getTotal());
        writer.endObject();
    }

    @SuppressWarnings("unchecked")
    public OrdonnanceListResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        // The parameterized type List<OrdonnanceDto> makes Moshi pick an adapter that knows the
        // element type, not one for a raw list.
        listOfOrdonnanceDtoAdapter =
                moshi.adapter(
                        Types.newParameterizedType(List.class, OrdonnanceDto.class),
                        EmptySet.INSTANCE,
                        "items");
        intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "total");
    }

    @Override
    public String toString() {
        return HashCombiner.describe(44, "GeneratedJsonAdapter(OrdonnanceListResponse)");
    }
}
