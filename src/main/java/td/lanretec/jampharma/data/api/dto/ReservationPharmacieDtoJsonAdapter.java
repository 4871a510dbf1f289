/*
 * Converts ReservationPharmacieDto to and from a JSON object with four nullable string keys:
 * "slug", "nom", "quartier" and "telephone". All four share one String adapter. fromJson has no
 * required-key or null checks, so a missing key and an explicit null both give a null field, and
 * unknown keys are skipped. toJson writes all four keys in fixed order.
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

public final class ReservationPharmacieDtoJsonAdapter extends JsonAdapter {
    private final Options options;
    private final JsonAdapter nullableStringAdapter;

    public ReservationPharmacieDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Indices 0 to 3 follow this order, and the if chain in fromJson matches them.
        this.options = Options.of("slug", "nom", "quartier", "telephone");
        // The adapter is requested once and reused for all four fields. Its results are never
        // checked for null.
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "slug");
    }

    @Override
    public ReservationPharmacieDto fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String slug = null;
        String nom = null;
        String quartier = null;
        String telephone = null;

        reader.beginObject();
        // The loop ends only through the hasNext check. Each pass consumes exactly one member,
        // either read or skipped.
        while (true) {
            if (!reader.hasNext()) break;
            int idx = reader.selectName(options);
            if (idx == -1) {
                reader.skipName();
                reader.skipValue();
            } else {
                if (idx == 0) {
                    // A repeated key overwrites the earlier value, and an explicit JSON null is
                    // stored.
                    slug = (String) nullableStringAdapter.fromJson(reader);
                } else if (idx == 1) {
                    nom = (String) nullableStringAdapter.fromJson(reader);
                } else if (idx == 2) {
                    quartier = (String) nullableStringAdapter.fromJson(reader);
                } else if (idx == 3) {
                    telephone = (String) nullableStringAdapter.fromJson(reader);
                }
            }
        }
        reader.endObject();

        // Each conditional yields the variable unchanged, so the constructor receives exactly what
        // was read, nulls included.
        ReservationPharmacieDto result = new ReservationPharmacieDto(
            slug != null ? slug : null,
            nom != null ? nom : null,
            quartier != null ? quartier : null,
            telephone != null ? telephone : null
        );
        return (ReservationPharmacieDto) result;
    }

    @Override
    public String toString() {
        return HashCombiner.combine(
            45,
            "GeneratedJsonAdapter(ReservationPharmacieDto)"
        );
    }

    @Override
    public void toJson(JsonWriter writer, Object value) {
        toJson(writer, (ReservationPharmacieDto) value);
    }

    public void toJson(JsonWriter writer, ReservationPharmacieDto value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null DTO is rejected; wrap the adapter with nullSafe() to write JSON null.
        if (value == null) {
            throw new NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            );
        }

        // All four keys are written even when their values are null.
        writer.beginObject();
        writer.name("slug");
        nullableStringAdapter.toJson(writer, value.getSlug());
        writer.name("nom");
        nullableStringAdapter.toJson(writer, value.getNom());
        writer.name("quartier");
        nullableStringAdapter.toJson(writer, value.getQuartier());
        writer.name("telephone");
        nullableStringAdapter.toJson(writer, value.getTelephone());
        writer.endObject();
    }
}
