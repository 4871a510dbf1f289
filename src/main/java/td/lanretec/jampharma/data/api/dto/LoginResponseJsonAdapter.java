package td.lanretec.jampharma.data.api.dto;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;
import java.io.IOException;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a LoginResponse object; token, role and user are all required and none may be null.
 */
public final class LoginResponseJsonAdapter extends JsonAdapter {

    private final Options options;

    private final JsonAdapter stringAdapter;
    private final JsonAdapter userDtoAdapter;

    public LoginResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // This order fixes the indices tested in fromJson: token 0, role 1, user 2.
        this.options = Options.of("token", "role", "user");
        Class<String> stringType = String.class;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        // One string adapter serves both token and role.
        this.stringAdapter = moshi.adapter(stringType, noAnnotations, "token");
        this.userDtoAdapter = moshi.adapter(UserDto.class, noAnnotations, "user");
    }

    @Override
    public LoginResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String token = null;
        String role = null;
        UserDto userDto = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // -1 is the only index outside the options list; no field is assigned for it.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                token = (String) this.stringAdapter.fromJson(reader);
                if (token == null) {
                    throw Util.unexpectedNull("token", "token", reader);
                }
            } else if (index == 1) {
                role = (String) this.stringAdapter.fromJson(reader);
                if (role == null) {
                    throw Util.unexpectedNull("role", "role", reader);
                }
            } else if (index == 2) {
                userDto = (UserDto) this.userDtoAdapter.fromJson(reader);
                if (userDto == null) {
                    throw Util.unexpectedNull("user", "user", reader);
                }
            }
        }
        reader.endObject();
        // Missing keys are checked in field order, so with several absent the error names the
        // first of token, role, user.
        if (token == null) {
            throw Util.missingProperty("token", "token", reader);
        }
        if (role == null) {
            throw Util.missingProperty("role", "role", reader);
        }
        if (userDto != null) {
            return new LoginResponse(token, role, userDto);
        }
        throw Util.missingProperty("user", "user", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        toJson(writer, (LoginResponse) value);
    }

    public void toJson(JsonWriter writer, LoginResponse loginResponse) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (loginResponse == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("token");
        this.stringAdapter.toJson(writer, loginResponse.getToken());
        writer.name("role");
        this.stringAdapter.toJson(writer, loginResponse.getRole());
        writer.name("user");
        this.userDtoAdapter.toJson(writer, loginResponse.getUser());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LoginResponse)";
    }
}
