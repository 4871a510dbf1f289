package td.lanretec.jampharma.data.api.dto;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;
import java.io.IOException;

import kotlin.collections.EmptySet;

/**
 * Reads and writes StockDto. There are no defaulted fields, so it needs no mask, reflective
 * constructor or try block. Only id is required.
 */
public final class StockDtoJsonAdapter extends JsonAdapter {
    private final Options options;
    private final JsonAdapter intAdapter;
    private final JsonAdapter nullableStockMedicamentDtoAdapter;
    private final JsonAdapter nullableIntAdapter;
    private final JsonAdapter nullableStringAdapter;

    public StockDtoJsonAdapter(Moshi moshi) {
        // The indices 0 to 4 in the if-chain follow this order.
        this.options = Options.of("id", "medicament", "quantite", "prixUnitaire", "statut");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        this.nullableStockMedicamentDtoAdapter = moshi.adapter(StockMedicamentDto.class, EmptySet.INSTANCE, "medicament");
        this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "quantite");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "statut");
    }

    @Override
    public StockDto fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Integer id = null;
        StockMedicamentDto medicament = null;
        Integer quantite = null;
        Integer prixUnitaire = null;
        String statut = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    id = (Integer) this.intAdapter.fromJson(reader);
                    // id maps to a primitive int, so a JSON null is rejected instead of stored.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                } else if (selectName == 1) {
                    // The nested object goes through its own adapter; JSON null or absence leaves
                    // medicament null.
                    medicament = (StockMedicamentDto) this.nullableStockMedicamentDtoAdapter.fromJson(reader);
                } else if (selectName == 2) {
                    quantite = (Integer) this.nullableIntAdapter.fromJson(reader);
                } else if (selectName == 3) {
                    prixUnitaire = (Integer) this.nullableIntAdapter.fromJson(reader);
                } else if (selectName == 4) {
                    statut = (String) this.nullableStringAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The whole object has been read before a missing id is reported.
        if (id != null) {
            return new StockDto(id.intValue(), medicament, quantite, prixUnitaire, statut);
        }
        throw Util.missingProperty("id", "id", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        toJson(writer, (StockDto) value);
    }

    public void toJson(JsonWriter writer, StockDto stockDto) throws IOException {
        if (stockDto != null) {
            writer.beginObject();
            writer.name("id");
            this.intAdapter.toJson(writer, Integer.valueOf(stockDto.getId()));
            writer.name("medicament");
            this.nullableStockMedicamentDtoAdapter.toJson(writer, stockDto.getMedicament());
            writer.name("quantite");
            this.nullableIntAdapter.toJson(writer, stockDto.getQuantite());
            writer.name("prixUnitaire");
            this.nullableIntAdapter.toJson(writer, stockDto.getPrixUnitaire());
            writer.name("statut");
            this.nullableStringAdapter.toJson(writer, stockDto.getStatut());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(StockDto)";
    }
}
