/*
 * Converts ResetPasswordRequest to and from a JSON object with two required strings, "token" and
 * "password", both handled by one String adapter. fromJson reads the members in any order and
 * skips unknown names. It rejects an explicit null as soon as it is read and reports a missing key
 * after the object ends. toJson writes "token" and then "password".
 */
package td.lanretec.jampharma.data.api.dto;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;
import moshi.Options;

import internal.Util;

import collections.EmptySet;

import text.HashCombiner;

import jvm.Intrinsics;

public final class ResetPasswordRequestJsonAdapter extends JsonAdapter {
    private final Options options;
    private final JsonAdapter stringAdapter;

    public ResetPasswordRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is "token" and index 1 is "password", matching the if chain in fromJson.
        this.options = Options.of("token", "password");
        // The adapter is requested once and used for both fields. The non-null rule comes only
        // from the checks in fromJson.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "token");
    }

    @Override
    public ResetPasswordRequest fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String token = null;
        String password = null;

        reader.beginObject();
        while (true) {
            if (!reader.hasNext()) break;
            int idx = reader.selectName(options);
            if (idx == -1) {
                reader.skipName();
                reader.skipValue();
            } else {
                if (idx == 0) {
                    // A JSON null fails at once. A repeated key overwrites the earlier value, so
                    // the last one wins.
                    token = (String) stringAdapter.fromJson(reader);
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader);
                    }
                } else if (idx == 1) {
                    password = (String) stringAdapter.fromJson(reader);
                    if (password == null) {
                        throw Util.unexpectedNull("password", "password", reader);
                    }
                }
            }
        }
        reader.endObject();

        // "token" is checked before "password", so when both keys are missing the error names
        // "token".
        String tokenValue = token;
        if (tokenValue == null) {
            throw Util.missingProperty("token", "token", reader);
        }
        String passwordValue = password;
        if (passwordValue == null) {
            throw Util.missingProperty("password", "password", reader);
        }

        // Both arguments are non-null here, because each was either read and checked or caused a
        // throw above.
        ResetPasswordRequest result = new ResetPasswordRequest(tokenValue, passwordValue);
        return (ResetPasswordRequest) result;
    }

    @Override
    public String toString() {
        return HashCombiner.combine(
            42,
            "GeneratedJsonAdapter(ResetPasswordRequest)"
        );
    }

    @Override
    public void toJson(JsonWriter writer, Object value) {
        toJson(writer, (ResetPasswordRequest) value);
    }

    public void toJson(JsonWriter writer, ResetPasswordRequest value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            );
        }

        // The fields are written in fixed order, token first, whatever order they had when read.
        writer.beginObject();
        writer.name("token");
        stringAdapter.toJson(writer, value.getToken());
        writer.name("password");
        stringAdapter.toJson(writer, value.getPassword());
        writer.endObject();
    }
}
