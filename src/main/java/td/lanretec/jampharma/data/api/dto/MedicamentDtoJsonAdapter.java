/*
 * Converts MedicamentDto objects to and from a JSON object with a required int id and four
 * optional strings: nomCommercial, dci, dosage and forme. The constructor obtains an int adapter
 * for id and a single nullable string adapter that the four text fields share. fromJson matches
 * member names by position, rejects only a null id, and calls the five-argument constructor
 * directly once the object is closed. Missing text members simply stay null. toJson boxes id and
 * hands each field to its adapter in the order of the options list.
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

import w3.g_2;

public final class MedicamentDtoJsonAdapter extends k_2 {

    /**
     * Position in this list picks the branch in fromJson: 0 is id, then 1 to 4 are the text fields
     * in the order shown.
     */
    private final o_2 options;

    private final k_2 intAdapter;
    /**
     * Shared by all four text fields; a JSON null read through it is kept as null.
     */
    private final k_2 nullableStringAdapter;

    public MedicamentDtoJsonAdapter(E_2 moshi) {
        g_2.e(moshi, "moshi");
        this.options = o_2.a("id", "nomCommercial", "dci", "dosage", "forme");
        s_2 noAnnotations = s_2.g;
        this.intAdapter = moshi.a(Integer.TYPE, noAnnotations, "id");
        this.nullableStringAdapter = moshi.a(String.class, noAnnotations, "nomCommercial");
    }

    @Override
    public MedicamentDto fromJson(q_2 reader) {
        g_2.e(reader, "reader");
        reader.b();
        Integer id = null;
        String nomCommercial = null;
        String dci = null;
        String dosage = null;
        String forme = null;
        while (reader.u()) {
            int index = reader.P(this.options);
            // -1 stores nothing and raises no error, so a member that matches no listed name is
            // passed over.
            if (index == -1) {
                reader.R();
                reader.S();
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index == 4) {
                                // None of the text branches checks for null, so both a JSON null
                                // and an absent member leave the field null.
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
                // id is the only value whose null read throws inside the loop.
                id = (Integer) this.intAdapter.fromJson(reader);
                if (id == null) {
                    throw f_2.j("id", "id", reader);
                }
            }
        }
        reader.r();
        // Only id is required; for example, {"id":3} yields MedicamentDto(3, null, null, null,
        // null), and {} throws the id error.
        if (id != null) {
            return new MedicamentDto(id.intValue(), nomCommercial, dci, dosage, forme);
        }
        throw f_2.e("id", "id", reader);
    }

    @Override
    public void toJson(w_2 writer, Object value) {
        toJson(writer, (MedicamentDto) value);
    }

    public void toJson(w_2 writer, MedicamentDto medicamentDto) {
        g_2.e(writer, "writer");
        if (medicamentDto == null) {
            // A null value is refused instead of being written as JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.w("id");
        // getId returns an int, so it is boxed for the int adapter; the text fields below go
        // through unchanged, nulls included.
        this.intAdapter.toJson(writer, Integer.valueOf(medicamentDto.getId()));
        writer.w("nomCommercial");
        this.nullableStringAdapter.toJson(writer, medicamentDto.getNomCommercial());
        writer.w("dci");
        this.nullableStringAdapter.toJson(writer, medicamentDto.getDci());
        writer.w("dosage");
        this.nullableStringAdapter.toJson(writer, medicamentDto.getDosage());
        writer.w("forme");
        this.nullableStringAdapter.toJson(writer, medicamentDto.getForme());
        writer.s();
    }

    @Override
    public String toString() {
        return a_2.c(35, "GeneratedJsonAdapter(MedicamentDto)");
    }
}
