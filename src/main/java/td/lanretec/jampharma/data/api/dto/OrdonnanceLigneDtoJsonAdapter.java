/*
 * Converts OrdonnanceLigneDto to and from a JSON object with three nullable strings and a nullable
 * int. Unlike the mask-based adapters, fromJson does not track presence: an absent key and a JSON
 * null both leave the value null. The primary constructor is always used, with no reflection.
 */
package td.lanretec.jampharma.data.api.dto;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;
import moshi.Options;

import collections.EmptySet;

import jvm.Intrinsics;

public final class OrdonnanceLigneDtoJsonAdapter extends JsonAdapter<OrdonnanceLigneDto> {
    /**
     * selectName indexes are nom 0, dosage 1, duree 2 and quantite 3, matching the if-chain in
     * fromJson.
     */
    private final Options options = Options.of("nom", "dosage", "duree", "quantite");
    private final JsonAdapter nullableStringAdapter;
    private final JsonAdapter nullableIntAdapter;
    public OrdonnanceLigneDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet annotations = EmptySet.INSTANCE;
        this.nullableStringAdapter = moshi.adapter(String.class, annotations, "nom");
        // Requested for the boxed Integer type so that quantite can be null.
        this.nullableIntAdapter = moshi.adapter(Integer.class, annotations, "quantite");
    }

    @Override
    public void toJson(JsonWriter writer, OrdonnanceLigneDto ordonnanceLigneDto) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (ordonnanceLigneDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("nom");
        this.nullableStringAdapter.toJson(writer, ordonnanceLigneDto.getNom());
        writer.name("dosage");
        this.nullableStringAdapter.toJson(writer, ordonnanceLigneDto.getDosage());
        writer.name("duree");
        this.nullableStringAdapter.toJson(writer, ordonnanceLigneDto.getDuree());
        writer.name("quantite");
        this.nullableIntAdapter.toJson(writer, ordonnanceLigneDto.getQuantite());
        writer.endObject();
    }

    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder(40)
            .append("GeneratedJsonAdapter(" + "OrdonnanceLigneDto" + ')');
        String string = sb.toString();
        return string;
    }
    @Override
    public OrdonnanceLigneDto fromJson(JsonReader jsonReader) {
        // With no try/catch here, any exception from the reader or the delegate adapters
        // propagates exactly as thrown.
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String str = null;
        String str2 = null;
        String str3 = null;
        Integer num = null;
        // Duplicate keys are accepted, and the last value read wins.
        while (jsonReader.hasNext()) {
            int selected = jsonReader.selectName(this.options);
            if (selected != -1) {
                if (selected == 0) {
                    str = (String) this.nullableStringAdapter.fromJson(jsonReader);
                } else if (selected == 1) {
                    str2 = (String) this.nullableStringAdapter.fromJson(jsonReader);
                } else if (selected == 2) {
                    str3 = (String) this.nullableStringAdapter.fromJson(jsonReader);
                } else if (selected == 3) {
                    num = (Integer) this.nullableIntAdapter.fromJson(jsonReader);
                }
            } else {
                // Unknown keys are consumed name and value together so the loop can continue at
                // the next key.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // An empty object {} yields a DTO with all four values null.
        return new OrdonnanceLigneDto(str, str2, str3, num);
    }
}
