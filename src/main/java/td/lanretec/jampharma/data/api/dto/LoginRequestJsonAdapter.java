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
 * Reads and writes a LoginRequest as a JSON object with two required string fields, email and
 * password.
 */
public final class LoginRequestJsonAdapter extends JsonAdapter {

    private final Options options;

    private final JsonAdapter stringAdapter;

    public LoginRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Branch numbers in fromJson follow this order: email is 0, password is 1.
        this.options = Options.of("email", "password");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "email");
    }

    @Override
    public LoginRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String email = null;
        String password = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index != 1) {
                    continue;
                } else {
                    // An explicit JSON null fails here, at the field; a key that never appears is
                    // reported only after the object closes. A repeated key keeps its last value.
                    password = (String) this.stringAdapter.fromJson(reader);
                    if (password == null) {
                        throw Util.unexpectedNull("password", "password", reader);
                    }
                }
            } else {
                email = (String) this.stringAdapter.fromJson(reader);
                if (email == null) {
                    throw Util.unexpectedNull("email", "email", reader);
                }
            }
        }
        reader.endObject();
        if (email == null) {
            throw Util.missingProperty("email", "email", reader);
        }
        if (password != null) {
            return new LoginRequest(email, password);
        }
        throw Util.missingProperty("password", "password", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        toJson(writer, (LoginRequest) value);
    }

    public void toJson(JsonWriter writer, LoginRequest loginRequest) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (loginRequest == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("email");
        this.stringAdapter.toJson(writer, loginRequest.getEmail());
        writer.name("password");
        this.stringAdapter.toJson(writer, loginRequest.getPassword());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LoginRequest)";
    }
}
