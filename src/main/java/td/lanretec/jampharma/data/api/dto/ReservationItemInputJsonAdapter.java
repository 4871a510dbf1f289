/*
 * Converts ReservationItemInput to and from a JSON object with two required integers, "stockId"
 * and "quantite", both handled by one int adapter. fromJson reads the members in any order and
 * skips unknown names. It rejects an explicit null for either key at once and reports a missing
 * key after the object ends. toJson boxes the two int getters and writes them in fixed order.
 */
package td.lanretec.jampharma.data.api.dto;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;
import moshi.Options;

import internal.Util;

import collections.EmptySet;

import text.HashCombiner;

import jvm.Intrinsics;

/**
 * @see ReservationItemInput
 */
public final class ReservationItemInputJsonAdapter extends JsonAdapter {
    private final Options options;
    private final JsonAdapter intAdapter;

    public ReservationItemInputJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is "stockId" and index 1 is "quantite". The switch in fromJson depends on this
        // order.
        this.options = Options.of("stockId", "quantite");
        this.intAdapter = moshi.adapter(int.class, EmptySet.INSTANCE, "stockId");
    }

    @Override
    public ReservationItemInput fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        // Boxed and starting at null, so null means the key has not been read yet. A JSON null
        // never reaches these variables, because it throws first.
        Integer stockId = null;
        Integer quantite = null;

        while (reader.hasNext()) {
            int groupIndex = reader.selectName(options);
            if (groupIndex == -1) {
                reader.skipName();
                reader.skipValue();
                continue;
            }
            // No default case is needed, since selectName returns only -1, 0 or 1 here and -1 is
            // handled above.
            switch (groupIndex) {
                case 0: {
                    stockId = (Integer) intAdapter.fromJson(reader);
                    if (stockId == null) {
                        throw Util.unexpectedNull("stockId", "stockId", reader);
                    }
                    break;
                }
                case 1: {
                    quantite = (Integer) intAdapter.fromJson(reader);
                    if (quantite == null) {
                        throw Util.unexpectedNull("quantite", "quantite", reader);
                    }
                    break;
                }
            }
        }
        reader.endObject();

        // "stockId" is checked first, so when both keys are missing the error names "stockId".
        if (stockId == null) {
            throw Util.missingProperty("stockId", "stockId", reader);
        }
        // Unboxing is safe at this point because the null check above has already passed.
        int stockIdValue = stockId.intValue();

        if (quantite == null) {
            throw Util.missingProperty("quantite", "quantite", reader);
        }
        int quantiteValue = quantite.intValue();

        ReservationItemInput result = new ReservationItemInput(stockIdValue, quantiteValue);
        return result;
    }

    @Override
    public void toJson(JsonWriter writer, Object value) {
        toJson(writer, (ReservationItemInput) value);
    }

    public void toJson(JsonWriter writer, ReservationItemInput value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            );
        }
        writer.beginObject();
        writer.name("stockId");
        // The int value is boxed because the adapter is reached through the raw JsonAdapter type.
        intAdapter.toJson(writer, Integer.valueOf(value.getStockId()));
        writer.name("quantite");
        intAdapter.toJson(writer, Integer.valueOf(value.getQuantite()));
        writer.endObject();
    }

    @Override
    public String toString() {
        return HashCombiner.combine(
            42,
            "GeneratedJsonAdapter(ReservationItemInput)"
        );
    }
}
