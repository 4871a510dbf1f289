/*
 * Converts MeResponse objects to and from a JSON object with a required nested user, a required
 * role string and an optional nested pharmacy. The constructor obtains one adapter per field from
 * the same E_2 instance. fromJson matches member names by position, rejects a null user or role,
 * and accepts whatever the pharmacy adapter returns, null included. After the object is closed, it
 * checks that user and role were present before building the response. toJson passes all three
 * values, pharmacy included, to their adapters in fixed order.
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

public final class MeResponseJsonAdapter extends k_2 {

    /**
     * Position decides the branch in fromJson: 0 is user, 1 is role and 2 is pharmacy.
     */
    private final o_2 options;

    private final k_2 userDtoAdapter;
    private final k_2 stringAdapter;
    /**
     * Pharmacy is optional: a null read through this adapter is kept, and a missing member leaves
     * the field null.
     */
    private final k_2 nullablePharmacyDtoAdapter;

    public MeResponseJsonAdapter(E_2 moshi) {
        g_2.e(moshi, "moshi");
        this.options = o_2.a("user", "role", "pharmacy");
        s_2 noAnnotations = s_2.g;
        this.userDtoAdapter = moshi.a(UserDto.class, noAnnotations, "user");
        this.stringAdapter = moshi.a(String.class, noAnnotations, "role");
        this.nullablePharmacyDtoAdapter = moshi.a(PharmacyDto.class, noAnnotations, "pharmacy");
    }

    @Override
    public MeResponse fromJson(q_2 reader) {
        g_2.e(reader, "reader");
        reader.b();
        UserDto userDto = null;
        String role = null;
        PharmacyDto pharmacyDto = null;
        while (reader.u()) {
            int index = reader.P(this.options);
            if (index == -1) {
                // An index of -1 stores nothing and raises no error, so the member is passed over.
                reader.R();
                reader.S();
            } else if (index != 0) {
                if (index != 1) {
                    if (index == 2) {
                        // There is no null check here, so {"user":...,"role":"x","pharmacy":null}
                        // gives a response whose pharmacy is null.
                        pharmacyDto = (PharmacyDto) this.nullablePharmacyDtoAdapter.fromJson(reader);
                    }
                } else {
                    role = (String) this.stringAdapter.fromJson(reader);
                    if (role == null) {
                        throw f_2.j("role", "role", reader);
                    }
                }
            } else {
                userDto = (UserDto) this.userDtoAdapter.fromJson(reader);
                if (userDto == null) {
                    throw f_2.j("user", "user", reader);
                }
            }
        }
        reader.r();
        // Only user and role are required; user is checked first, so if both are missing the user
        // error is the one thrown.
        if (userDto == null) {
            throw f_2.e("user", "user", reader);
        }
        if (role != null) {
            return new MeResponse(userDto, role, pharmacyDto);
        }
        throw f_2.e("role", "role", reader);
    }

    @Override
    public void toJson(w_2 writer, Object value) {
        toJson(writer, (MeResponse) value);
    }

    public void toJson(w_2 writer, MeResponse meResponse) {
        g_2.e(writer, "writer");
        // A null response is refused instead of being written as JSON null.
        if (meResponse == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.w("user");
        this.userDtoAdapter.toJson(writer, meResponse.getUser());
        writer.w("role");
        this.stringAdapter.toJson(writer, meResponse.getRole());
        writer.w("pharmacy");
        // Pharmacy is handed to the nullable adapter whether or not it is null; there is no branch
        // on its value.
        this.nullablePharmacyDtoAdapter.toJson(writer, meResponse.getPharmacy());
        writer.s();
    }

    @Override
    public String toString() {
        return a_2.c(32, "GeneratedJsonAdapter(MeResponse)");
    }
}
