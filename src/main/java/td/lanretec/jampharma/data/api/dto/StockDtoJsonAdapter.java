/*
 * Converts JSON objects to StockDto and back, handing the nested medicament object to the adapter
 * the moshi argument supplies for StockMedicamentDto. Only id is required and primitive; quantite,
 * prixUnitaire, statut and medicament stay null when absent or null. No field has a constructor
 * default, so the DTO is always built directly, with no mask, reflection or exception rethrowing.
 */
package td.lanretec.jampharma.data.api.dto;

import Y2.E_2;
import Y2.k_2;
import Y2.o_2;
import Y2.q_2;
import Y2.w_2;

import Z2.f_2;

import k3.s_2;

import l0.a_2;

public final class StockDtoJsonAdapter extends k_2 {
    private final o_2 options;
    private final k_2 intAdapter;
    /**
     * Decodes the nested medicament object, so its absent-field handling lives in that type's own
     * adapter.
     */
    private final k_2 nullableStockMedicamentDtoAdapter;
    private final k_2 nullableIntAdapter;
    private final k_2 nullableStringAdapter;

    public StockDtoJsonAdapter(E_2 moshi) {
        this.options = o_2.a("id", "medicament", "quantite", "prixUnitaire", "statut");
        this.intAdapter = moshi.a(Integer.TYPE, s_2.g, "id");
        this.nullableStockMedicamentDtoAdapter = moshi.a(StockMedicamentDto.class, s_2.g, "medicament");
        // Shared by quantite and prixUnitaire, both boxed so that null survives.
        this.nullableIntAdapter = moshi.a(Integer.class, s_2.g, "quantite");
        this.nullableStringAdapter = moshi.a(String.class, s_2.g, "statut");
    }

    @Override
    public StockDto fromJson(q_2 reader) {
        reader.b();
        Integer id = null;
        StockMedicamentDto medicament = null;
        Integer quantite = null;
        Integer prixUnitaire = null;
        String statut = null;
        while (reader.u()) {
            int selectName = reader.P(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    id = (Integer) this.intAdapter.fromJson(reader);
                    // An explicit null id fails inside the loop; a missing id is reported after
                    // it.
                    if (id == null) {
                        throw f_2.j("id", "id", reader);
                    }
                } else if (selectName == 1) {
                    medicament = (StockMedicamentDto) this.nullableStockMedicamentDtoAdapter.fromJson(reader);
                } else if (selectName == 2) {
                    quantite = (Integer) this.nullableIntAdapter.fromJson(reader);
                } else if (selectName == 3) {
                    prixUnitaire = (Integer) this.nullableIntAdapter.fromJson(reader);
                } else if (selectName == 4) {
                    statut = (String) this.nullableStringAdapter.fromJson(reader);
                }
            } else {
                // Unmatched names take this branch and set nothing.
                reader.R();
                reader.S();
            }
        }
        reader.r();
        // If id appears more than once, the last value read wins, as with every field.
        if (id != null) {
            return new StockDto(id.intValue(), medicament, quantite, prixUnitaire, statut);
        }
        // Reached only when the id key never appeared.
        throw f_2.e("id", "id", reader);
    }

    @Override
    public void toJson(w_2 writer, Object value) {
        toJson(writer, (StockDto) value);
    }

    public void toJson(w_2 writer, StockDto stockDto) {
        if (stockDto != null) {
            writer.b();
            writer.w("id");
            this.intAdapter.toJson(writer, Integer.valueOf(stockDto.getId()));
            writer.w("medicament");
            this.nullableStockMedicamentDtoAdapter.toJson(writer, stockDto.getMedicament());
            writer.w("quantite");
            // Written even when null, so toJson always produces all five keys.
            this.nullableIntAdapter.toJson(writer, stockDto.getQuantite());
            writer.w("prixUnitaire");
            this.nullableIntAdapter.toJson(writer, stockDto.getPrixUnitaire());
            writer.w("statut");
            this.nullableStringAdapter.toJson(writer, stockDto.getStatut());
            writer.s();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 30 equals the literal's length.
        return a_2.c(30, "GeneratedJsonAdapter(StockDto)");
    }
}
