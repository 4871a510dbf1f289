/*
 * Converts ReservationListResponse to and from a JSON object with a required "items" array of
 * ReservationDto and a required integer "total". The list adapter is built from a parameterized
 * List type, so each element is handled by whatever adapter Moshi holds for ReservationDto.
 * fromJson rejects a JSON null for either key as it is read, and reports a missing key only after
 * the object is consumed. toJson writes "items" and then "total".
 */
package td.lanretec.jampharma.data.api.dto;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;
import moshi.Options;
import moshi.Types;

import internal.ParameterizedTypeImpl;
import internal.Util;

import java.util.List;

import collections.EmptySet;

import text.HashCombiner;

import jvm.Intrinsics;

public final class ReservationListResponseJsonAdapter extends JsonAdapter {
    private final Options options;
    private final JsonAdapter listOfReservationDtoAdapter;
    private final JsonAdapter intAdapter;

    public ReservationListResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("items", "total");
        // Describes List<ReservationDto> so that Moshi returns an adapter for the whole array
        // rather than for a single element.
        ParameterizedTypeImpl localType = Types.newParameterizedType(
            List.class,
            ReservationDto.class
        );
        this.listOfReservationDtoAdapter = moshi.adapter(
            localType,
            EmptySet.INSTANCE,
            "items"
        );
        // "total" is read as a boxed value so that its absence can be detected, then unboxed when
        // the response is built.
        this.intAdapter = moshi.adapter(
            int.class,
            EmptySet.INSTANCE,
            "total"
        );
    }

    @Override
    public ReservationListResponse fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // null marks "not yet read" for both fields. A JSON null never lands here, because it
        // throws first.
        List<ReservationDto> items = null;
        Integer total = null;

        reader.beginObject();
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
                continue;
            }

            if (index == 0) {
                // An empty array is accepted, and only a null array is rejected.
                items = (List) this.listOfReservationDtoAdapter.fromJson(reader);
                if (items == null) {
                    throw Util.unexpectedNull(
                        "items",
                        "items",
                        reader
                    );
                }
            } else if (index == 1) {
                total = (Integer) this.intAdapter.fromJson(reader);
                if (total == null) {
                    throw Util.unexpectedNull(
                        "total",
                        "total",
                        reader
                    );
                }
            }
        }

        reader.endObject();
        // "items" is checked before "total", so when both keys are missing the error names
        // "items".
        if (items == null) {
            throw Util.missingProperty(
                "items",
                "items",
                reader
            );
        }

        if (total == null) {
            throw Util.missingProperty(
                "total",
                "total",
                reader
            );
        }

        // Unboxing is safe at this point because the null check on total has already passed.
        ReservationListResponse result = new ReservationListResponse(items, total.intValue());
        return result;
    }

    @Override
    public void toJson(JsonWriter writer, Object value) {
        toJson(writer, (ReservationListResponse) value);
    }

    public void toJson(JsonWriter writer, ReservationListResponse value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            );
        }

        writer.beginObject();
        writer.name("items");
        this.listOfReservationDtoAdapter.toJson(writer, value.getItems());
        writer.name("total");
        // The int getter is boxed before being passed to the adapter.
        this.intAdapter.toJson(writer, Integer.valueOf(value.getTotal()));
        writer.endObject();
    }

    @Override
    public String toString() {
        return HashCombiner.combine(
            45,
            "GeneratedJsonAdapter(ReservationListResponse)"
        );
    }
}
