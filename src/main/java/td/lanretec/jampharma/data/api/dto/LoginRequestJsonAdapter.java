/*
 * Converts LoginRequest objects to and from a JSON object with two string members, email and
 * password. The constructor builds the list of member names and one string adapter that both
 * fields share. fromJson matches each member name against that list by position and builds the
 * request only after the object has been closed and both values are known. toJson passes the two
 * values to the string adapter in a fixed order. A member that is null or missing stops reading
 * with a thrown error, so a partly filled request is never returned.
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

public final class LoginRequestJsonAdapter extends k_2 {

    /**
     * Positions in this list drive the branches in fromJson: 0 is email and 1 is password.
     */
    private final o_2 options;

    private final k_2 stringAdapter;

    public LoginRequestJsonAdapter(E_2 moshi) {
        g_2.e(moshi, "moshi");
        this.options = o_2.a("email", "password");
        // This adapter serves password as well, because both fields are plain strings.
        this.stringAdapter = moshi.a(String.class, s_2.g, "email");
    }

    @Override
    public LoginRequest fromJson(q_2 reader) {
        g_2.e(reader, "reader");
        reader.b();
        String email = null;
        String password = null;
        while (reader.u()) {
            int index = reader.P(this.options);
            // An index of -1 matches neither position, so nothing is stored and no error is
            // thrown; the loop simply continues with the next member.
            if (index == -1) {
                reader.R();
                reader.S();
            } else if (index != 0) {
                if (index != 1) {
                    continue;
                } else {
                    password = (String) this.stringAdapter.fromJson(reader);
                    // A member that is present but null is rejected here, separately from the
                    // missing-member checks after the loop.
                    if (password == null) {
                        throw f_2.j("password", "password", reader);
                    }
                }
            } else {
                email = (String) this.stringAdapter.fromJson(reader);
                if (email == null) {
                    throw f_2.j("email", "email", reader);
                }
            }
        }
        reader.r();
        // These checks run after the loop so members may arrive in any order; for example,
        // {"password":"x","email":"a"} still yields a request.
        if (email == null) {
            throw f_2.e("email", "email", reader);
        }
        if (password != null) {
            return new LoginRequest(email, password);
        }
        throw f_2.e("password", "password", reader);
    }

    @Override
    public void toJson(w_2 writer, Object value) {
        toJson(writer, (LoginRequest) value);
    }

    public void toJson(w_2 writer, LoginRequest loginRequest) {
        g_2.e(writer, "writer");
        // A null request is refused outright instead of being written as JSON null.
        if (loginRequest == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.w("email");
        this.stringAdapter.toJson(writer, loginRequest.getEmail());
        writer.w("password");
        this.stringAdapter.toJson(writer, loginRequest.getPassword());
        writer.s();
    }

    @Override
    public String toString() {
        return a_2.c(34, "GeneratedJsonAdapter(LoginRequest)");
    }
}
