/*
 * Converts LoginResponse objects to and from a JSON object holding a token string, a role string
 * and a nested user object. The constructor obtains a string adapter, shared by token and role,
 * and a UserDto adapter that handles the nested object. fromJson collects the three values by name
 * position in any order and then requires all of them, so a response is built only when every
 * member is present and non-null. toJson hands the three values to the same adapters in fixed
 * order, and the nested user is produced entirely by its own adapter.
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

public final class LoginResponseJsonAdapter extends k_2 {

    /**
     * The order here fixes the indexes tested in fromJson: 0 is token, 1 is role and 2 is user.
     */
    private final o_2 options;

    private final k_2 stringAdapter;
    /**
     * The nested user object is read and written by this delegate, so its shape depends only on
     * the UserDto adapter.
     */
    private final k_2 userDtoAdapter;

    public LoginResponseJsonAdapter(E_2 moshi) {
        g_2.e(moshi, "moshi");
        this.options = o_2.a("token", "role", "user");
        Class<String> stringType = String.class;
        s_2 noAnnotations = s_2.g;
        this.stringAdapter = moshi.a(stringType, noAnnotations, "token");
        this.userDtoAdapter = moshi.a(UserDto.class, noAnnotations, "user");
    }

    @Override
    public LoginResponse fromJson(q_2 reader) {
        g_2.e(reader, "reader");
        reader.b();
        String token = null;
        String role = null;
        UserDto userDto = null;
        while (reader.u()) {
            int index = reader.P(this.options);
            // For -1 no field is set and no error is raised, so the member is passed over.
            if (index == -1) {
                reader.R();
                reader.S();
            } else if (index == 0) {
                token = (String) this.stringAdapter.fromJson(reader);
                if (token == null) {
                    throw f_2.j("token", "token", reader);
                }
            } else if (index == 1) {
                role = (String) this.stringAdapter.fromJson(reader);
                if (role == null) {
                    throw f_2.j("role", "role", reader);
                }
            } else if (index == 2) {
                // A JSON null for user is rejected below; only a real object gets through.
                userDto = (UserDto) this.userDtoAdapter.fromJson(reader);
                if (userDto == null) {
                    throw f_2.j("user", "user", reader);
                }
            }
        }
        reader.r();
        // All three values are required and are checked in this order, so the error names the
        // first one missing; for example, with only "user" given, the token error is thrown, not
        // the role error.
        if (token == null) {
            throw f_2.e("token", "token", reader);
        }
        if (role == null) {
            throw f_2.e("role", "role", reader);
        }
        if (userDto != null) {
            return new LoginResponse(token, role, userDto);
        }
        throw f_2.e("user", "user", reader);
    }

    @Override
    public void toJson(w_2 writer, Object value) {
        toJson(writer, (LoginResponse) value);
    }

    public void toJson(w_2 writer, LoginResponse loginResponse) {
        g_2.e(writer, "writer");
        // Null responses are refused instead of being written as JSON null.
        if (loginResponse == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.w("token");
        this.stringAdapter.toJson(writer, loginResponse.getToken());
        writer.w("role");
        this.stringAdapter.toJson(writer, loginResponse.getRole());
        writer.w("user");
        // The user value goes to the delegate unchanged, so any null check for it is left to that
        // adapter.
        this.userDtoAdapter.toJson(writer, loginResponse.getUser());
        writer.s();
    }

    @Override
    public String toString() {
        return a_2.c(35, "GeneratedJsonAdapter(LoginResponse)");
    }
}
