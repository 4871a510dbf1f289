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
 * Maps a MeResponse; user and role are required, pharmacy may be null or absent.
 */
public final class MeResponseJsonAdapter extends JsonAdapter {

    private final Options options;

    private final JsonAdapter userDtoAdapter;
    private final JsonAdapter stringAdapter;
    private final JsonAdapter nullablePharmacyDtoAdapter;

    public MeResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Indices in fromJson follow this order: user 0, role 1, pharmacy 2.
        this.options = Options.of("user", "role", "pharmacy");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.userDtoAdapter = moshi.adapter(UserDto.class, noAnnotations, "user");
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "role");
        this.nullablePharmacyDtoAdapter = moshi.adapter(PharmacyDto.class, noAnnotations, "pharmacy");
    }

    @Override
    public MeResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        UserDto userDto = null;
        String role = null;
        PharmacyDto pharmacyDto = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index != 1) {
                    if (index == 2) {
                        // No null check: an explicit null and a missing key both leave pharmacy
                        // null, and neither fails.
                        pharmacyDto = (PharmacyDto) this.nullablePharmacyDtoAdapter.fromJson(reader);
                    }
                } else {
                    role = (String) this.stringAdapter.fromJson(reader);
                    if (role == null) {
                        throw Util.unexpectedNull("role", "role", reader);
                    }
                }
            } else {
                userDto = (UserDto) this.userDtoAdapter.fromJson(reader);
                // An explicit null user fails at the field; a missing one fails only after the
                // whole object has been read.
                if (userDto == null) {
                    throw Util.unexpectedNull("user", "user", reader);
                }
            }
        }
        reader.endObject();
        // user is checked before role, so when both are absent the error names user.
        if (userDto == null) {
            throw Util.missingProperty("user", "user", reader);
        }
        if (role != null) {
            return new MeResponse(userDto, role, pharmacyDto);
        }
        throw Util.missingProperty("role", "role", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        toJson(writer, (MeResponse) value);
    }

    public void toJson(JsonWriter writer, MeResponse meResponse) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (meResponse == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("user");
        this.userDtoAdapter.toJson(writer, meResponse.getUser());
        writer.name("role");
        this.stringAdapter.toJson(writer, meResponse.getRole());
        writer.name("pharmacy");
        this.nullablePharmacyDtoAdapter.toJson(writer, meResponse.getPharmacy());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(MeResponse)";
    }
}
