/*
 * Converts NotificationDto to and from a JSON object with an int id and six nullable string keys.
 * id is required: a JSON null throws unexpectedNull and an absent id throws missingProperty.
 * fromJson clears one mask bit for each string key it sees, starting at bit 1, because no bit is
 * ever cleared for id. When all six strings appeared it calls the primary constructor; otherwise
 * it looks up, caches and calls a constructor that takes the mask.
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

public final class NotificationDtoJsonAdapter extends JsonAdapter<NotificationDto> {
    /**
     * Indexes run from id 0 and type 1 up to readAt 6; the switch cases and mask bits both follow
     * this order.
     */
    private final Options options = Options.of("id", "type", "title", "body", "path", "createdAt", "readAt");
    private final JsonAdapter intAdapter;
    private final JsonAdapter nullableStringAdapter;
    private volatile Constructor<NotificationDto> constructorRef;
    public NotificationDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet annotations = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(Integer.TYPE, annotations, "id");
        // One String adapter serves all six string keys.
        this.nullableStringAdapter = moshi.adapter(String.class, annotations, "type");
    }

    @Override
    public void toJson(JsonWriter writer, NotificationDto notificationDto) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (notificationDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        // The id value is boxed so it can go through the int adapter.
        this.intAdapter.toJson(writer, Integer.valueOf(notificationDto.getId()));
        writer.name("type");
        this.nullableStringAdapter.toJson(writer, notificationDto.getType());
        writer.name("title");
        this.nullableStringAdapter.toJson(writer, notificationDto.getTitle());
        writer.name("body");
        this.nullableStringAdapter.toJson(writer, notificationDto.getBody());
        writer.name("path");
        this.nullableStringAdapter.toJson(writer, notificationDto.getPath());
        writer.name("createdAt");
        this.nullableStringAdapter.toJson(writer, notificationDto.getCreatedAt());
        writer.name("readAt");
        this.nullableStringAdapter.toJson(writer, notificationDto.getReadAt());
        writer.endObject();
    }

    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder(37)
            .append("GeneratedJsonAdapter(" + "NotificationDto" + ')');
        String string = sb.toString();
        return string;
    }
    @Override
    public NotificationDto fromJson(JsonReader jsonReader) {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            // Stays null until an id key with a non-null value is read, which is how an absent id
            // is detected after the loop.
            Integer num = null;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            String str6 = null;
            int i4 = -1;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        num = (Integer) this.intAdapter.fromJson(jsonReader);
                        if (num == null) {
                            throw Util.unexpectedNull("id", "id", jsonReader);
                        }
                        // No bit is cleared for id, so bit 0 stays set on every path.
                        break;
                    case 1:
                        str = (String) this.nullableStringAdapter.fromJson(jsonReader);
                        i4 &= -3;
                        break;
                    case 2:
                        str2 = (String) this.nullableStringAdapter.fromJson(jsonReader);
                        i4 &= -5;
                        break;
                    case 3:
                        str3 = (String) this.nullableStringAdapter.fromJson(jsonReader);
                        i4 &= -9;
                        break;
                    case 4:
                        str4 = (String) this.nullableStringAdapter.fromJson(jsonReader);
                        i4 &= -17;
                        break;
                    case 5:
                        str5 = (String) this.nullableStringAdapter.fromJson(jsonReader);
                        i4 &= -33;
                        break;
                    case 6:
                        str6 = (String) this.nullableStringAdapter.fromJson(jsonReader);
                        i4 &= -65;
                        break;
                }
            }
            int i5 = i4;
            jsonReader.endObject();
            // Every optional property was present: use the primary constructor.
            if (i5 == ((int) 4294967169L)) {
                // Only id needs checking here; the six strings may legitimately be null.
                if (num == null) {
                    throw Util.missingProperty("id", "id", jsonReader);
                }
                return new NotificationDto(num.intValue(), str, str2, str3, str4, str5, str6);
            }
            Constructor<NotificationDto> constructor = this.constructorRef;
            // On this path the constructor is looked up and cached before id is checked, so a
            // payload without id still fills constructorRef before it fails.
            if (constructor == null) {
                constructor = NotificationDto.class.getDeclaredConstructor(Integer.TYPE, String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                this.constructorRef = constructor;
            }
            if (num == null) {
                throw Util.missingProperty("id", "id", jsonReader);
            }
            // The mask holds bit 0 plus one bit for each absent string key. Example:
            // {"id":1,"title":"x"} clears only bit 2, giving -5.
            Object instance = constructor.newInstance(new Object[]{num, str, str2, str3, str4, str5, str6, Integer.valueOf(i5), null});
            Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
            return (NotificationDto) instance;
        } catch (Throwable throwable) {
            // Rethrows unchanged, so an InvocationTargetException from newInstance reaches the
            // caller as is.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, including checked reflection exceptions, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
