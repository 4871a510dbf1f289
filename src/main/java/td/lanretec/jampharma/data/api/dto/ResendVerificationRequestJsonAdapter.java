/*
 * Converts ResendVerificationRequest to and from a JSON object whose only recognised key is
 * "email", which must be present and non-null. fromJson reads the object, skips every other
 * member, and builds the request from the last "email" value. toJson writes back the single key.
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

/**
 * @see ResendVerificationRequest
 */
public final class ResendVerificationRequestJsonAdapter extends JsonAdapter {
    private final Options options;
    private final JsonAdapter stringAdapter;

    public ResendVerificationRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // With a single key, selectName returns 0 for "email" and -1 for any other name.
        this.options = Options.of("email");
        this.stringAdapter = moshi.adapter(
            String.class,
            EmptySet.INSTANCE,
            "email"
        );
    }

    @Override
    public ResendVerificationRequest fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        String email = null;

        while (reader.hasNext()) {
            int groupIndex = reader.selectName(options);
            if (groupIndex == -1) {
                reader.skipName();
                reader.skipValue();
                continue;
            }
            // If "email" appears more than once, the last value wins. A JSON null fails at once
            // rather than being treated as absent.
            if (groupIndex == 0) {
                email = (String) stringAdapter.fromJson(reader);
                if (email == null) {
                    throw Util.unexpectedNull("email", "email", reader);
                }
            }
        }

        reader.endObject();

        // This check runs after endObject, so the whole object is consumed before a missing
        // "email" is reported.
        if (email == null) {
            throw Util.missingProperty("email", "email", reader);
        }

        ResendVerificationRequest result = new ResendVerificationRequest(email);
        return result;
    }

    @Override
    public void toJson(JsonWriter writer, Object value) {
        toJson(writer, (ResendVerificationRequest) value);
    }

    /**
     * A null request is rejected, so callers must wrap the adapter with nullSafe() to write null.
     */
    public void toJson(JsonWriter writer, ResendVerificationRequest value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            );
        }
        writer.beginObject();
        writer.name("email");
        stringAdapter.toJson(writer, value.getEmail());
        writer.endObject();
    }

    @Override
    public String toString() {
        return HashCombiner.combine(
            47,
            "GeneratedJsonAdapter(ResendVerificationRequest)"
        );
    }
}
