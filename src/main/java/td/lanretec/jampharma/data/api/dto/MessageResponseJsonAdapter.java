/*
 * Converts MessageResponse to and from a JSON object whose five keys are all optional and
 * nullable, mapping the JSON key email_verified to the emailVerified property. toJson writes all
 * five keys in order. fromJson reads them in any order, skips unknown keys, and clears one mask
 * bit for each key it sees. A full set of keys goes to the primary constructor; any other
 * combination goes to a cached reflective constructor that receives the mask.
 */
package td.lanretec.jampharma.data.api.dto;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;
import moshi.Options;

import internal.Util;

import java.lang.reflect.Constructor;

import collections.EmptySet;

import jvm.Intrinsics;

public final class MessageResponseJsonAdapter extends JsonAdapter<MessageResponse> {
    /**
     * Positions 0 to 4 are what selectName returns and what the if-chain in fromJson tests. These
     * are the wire keys, so email_verified stays snake_case here while the adapter's field label
     * is emailVerified.
     */
    private final Options options = Options.of("message", "email_verified", "error", "code", "field");
    private final JsonAdapter nullableStringAdapter;
    private final JsonAdapter nullableBooleanAdapter;
    private volatile Constructor<MessageResponse> constructorRef;
    public MessageResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet annotations = EmptySet.INSTANCE;
        this.nullableStringAdapter = moshi.adapter(String.class, annotations, "message");
        // Requested for the boxed Boolean type so that emailVerified can be carried as null.
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, annotations, "emailVerified");
    }

    @Override
    public void toJson(JsonWriter writer, MessageResponse messageResponse) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (messageResponse == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("message");
        this.nullableStringAdapter.toJson(writer, messageResponse.getMessage());
        writer.name("email_verified");
        this.nullableBooleanAdapter.toJson(writer, messageResponse.getEmailVerified());
        writer.name("error");
        this.nullableStringAdapter.toJson(writer, messageResponse.getError());
        writer.name("code");
        this.nullableStringAdapter.toJson(writer, messageResponse.getCode());
        writer.name("field");
        this.nullableStringAdapter.toJson(writer, messageResponse.getField());
        writer.endObject();
    }

    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder(37)
            .append("GeneratedJsonAdapter(" + "MessageResponse" + ')');
        String string = sb.toString();
        return string;
    }
    @Override
    public MessageResponse fromJson(JsonReader jsonReader) {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            Boolean bool = null;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            // Bit n is cleared when the key at options index n is read, whatever its value, so a
            // key sent as null counts as present; repeated keys keep the last value.
            int i4 = -1;
            while (jsonReader.hasNext()) {
                int selected = jsonReader.selectName(this.options);
                if (selected != -1) {
                    if (selected == 0) {
                        str = (String) this.nullableStringAdapter.fromJson(jsonReader);
                        i4 &= -2;
                    } else if (selected == 1) {
                        bool = (Boolean) this.nullableBooleanAdapter.fromJson(jsonReader);
                        i4 &= -3;
                    } else if (selected == 2) {
                        str2 = (String) this.nullableStringAdapter.fromJson(jsonReader);
                        i4 &= -5;
                    } else if (selected == 3) {
                        str3 = (String) this.nullableStringAdapter.fromJson(jsonReader);
                        i4 &= -9;
                    } else if (selected == 4) {
                        str4 = (String) this.nullableStringAdapter.fromJson(jsonReader);
                        i4 &= -17;
                    }
                } else {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            int i5 = i4;
            jsonReader.endObject();
            // Every optional property was present: use the primary constructor.
            if (i5 == ((int) 4294967264L)) {
                // No missingProperty checks are made on either path because no key is required.
                return new MessageResponse(str, bool, str2, str3, str4);
            }
            Constructor<MessageResponse> constructor = this.constructorRef;
            if (constructor == null) {
                // The five property types are followed by the mask int and the marker; this must
                // match the DTO's declared constructor.
                constructor = MessageResponse.class.getDeclaredConstructor(String.class, Boolean.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                this.constructorRef = constructor;
            }
            Object instance = constructor.newInstance(new Object[]{str, bool, str2, str3, str4, Integer.valueOf(i5), null});
            Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
            return (MessageResponse) instance;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, including checked reflection exceptions, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
