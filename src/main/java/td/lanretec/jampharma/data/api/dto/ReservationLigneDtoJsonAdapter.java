/*
 * Converts ReservationLigneDto to and from a JSON object with "medicament" (a string) and two
 * integers, "quantite" and "prixUnitaire", all of them nullable. fromJson applies no required or
 * null checks. A missing key and an explicit JSON null both leave the field null, and unknown keys
 * are skipped. toJson always writes all three keys in fixed order.
 */
package td.lanretec.jampharma.data.api.dto;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;
import moshi.Options;

import collections.EmptySet;

import text.HashCombiner;

import jvm.Intrinsics;

public final class ReservationLigneDtoJsonAdapter extends JsonAdapter {
    private final Options options;
    /**
     * Used only for "medicament". None of its results are checked for null.
     */
    private final JsonAdapter nullableStringAdapter;
    /**
     * Requested for the boxed Integer class, so null can flow through. It is shared by "quantite"
     * and "prixUnitaire".
     */
    private final JsonAdapter nullableIntAdapter;

    public ReservationLigneDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is "medicament", 1 is "quantite" and 2 is "prixUnitaire", matching the switch
        // cases below.
        this.options = Options.of("medicament", "quantite", "prixUnitaire");
        this.nullableStringAdapter = moshi.adapter(
            String.class,
            EmptySet.INSTANCE,
            "medicament"
        );
        this.nullableIntAdapter = moshi.adapter(
            Integer.class,
            EmptySet.INSTANCE,
            "quantite"
        );
    }

    @Override
    public ReservationLigneDto fromJson(JsonReader reader) {
        // Every field starts as null and stays null unless its key is read.
        String medicament = null;
        Integer quantite = null;
        Integer prixUnitaire = null;

        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        while (reader.hasNext()) {
            int idx = reader.selectName(this.options);
            if (idx == -1) {
                reader.skipName();
                reader.skipValue();
                continue;
            }

            switch (idx) {
                case 0:
                    // A JSON null is stored as is, and a repeated key overwrites the earlier
                    // value.
                    medicament = (String) this.nullableStringAdapter.fromJson(reader);
                    break;
                case 1:
                    quantite = (Integer) this.nullableIntAdapter.fromJson(reader);
                    break;
                case 2:
                    prixUnitaire = (Integer) this.nullableIntAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }

        reader.endObject();
        // The constructor is always called with whatever was read, so an empty object {} gives
        // three null fields.
        return new ReservationLigneDto(medicament, quantite, prixUnitaire);
    }

    @Override
    public String toString() {
        return HashCombiner.combine(
            41,
            "GeneratedJsonAdapter(ReservationLigneDto)"
        );
    }

    @Override
    public void toJson(JsonWriter writer, Object value) {
        toJson(writer, (ReservationLigneDto) value);
    }

    public void toJson(JsonWriter writer, ReservationLigneDto result) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null line object is rejected rather than written as JSON null, so use nullSafe() for
        // that.
        if (result == null) {
            throw new NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            );
        }

        // All three keys are written even when their values are null.
        writer.beginObject();
        writer.name("medicament");
        this.nullableStringAdapter.toJson(writer, result.getMedicament());
        writer.name("quantite");
        this.nullableIntAdapter.toJson(writer, result.getQuantite());
        writer.name("prixUnitaire");
        this.nullableIntAdapter.toJson(writer, result.getPrixUnitaire());
        writer.endObject();
    }
}
