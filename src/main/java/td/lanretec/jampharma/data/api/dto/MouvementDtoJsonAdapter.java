/*
 * Converts MouvementDto to and from a JSON object with keys label, delta and createdAt. label and
 * createdAt are nullable strings, while delta is an int that may be omitted but may not be null.
 * fromJson records in a bitmask which keys appeared. It picks the primary constructor when all
 * three did, and otherwise a cached, reflectively found constructor that takes the mask.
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

public final class MouvementDtoJsonAdapter extends JsonAdapter<MouvementDto> {
    /**
     * The selectName indexes label 0, delta 1 and createdAt 2 decide both the branch taken in
     * fromJson and the mask bit cleared.
     */
    private final Options options = Options.of("label", "delta", "createdAt");
    private final JsonAdapter nullableStringAdapter;
    private final JsonAdapter intAdapter;
    private volatile Constructor<MouvementDto> constructorRef;
    public MouvementDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet annotations = EmptySet.INSTANCE;
        this.nullableStringAdapter = moshi.adapter(String.class, annotations, "label");
        // Requested for the primitive int type; fromJson treats a null result from it as an error.
        this.intAdapter = moshi.adapter(Integer.TYPE, annotations, "delta");
    }

    @Override
    public void toJson(JsonWriter writer, MouvementDto mouvementDto) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (mouvementDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("label");
        this.nullableStringAdapter.toJson(writer, mouvementDto.getLabel());
        writer.name("delta");
        this.intAdapter.toJson(writer, mouvementDto.getDelta());
        writer.name("createdAt");
        this.nullableStringAdapter.toJson(writer, mouvementDto.getCreatedAt());
        writer.endObject();
    }

    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder(34)
            .append("GeneratedJsonAdapter(" + "MouvementDto" + ')');
        String string = sb.toString();
        return string;
    }
    @Override
    public MouvementDto fromJson(JsonReader jsonReader) {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            // 0 is a placeholder so that num.intValue() never unboxes null. If delta is absent,
            // bit 1 stays set and the 0 is passed under that set bit.
            Integer num = 0;
            String str = null;
            String str2 = null;
            int i4 = -1;
            while (jsonReader.hasNext()) {
                int selected = jsonReader.selectName(this.options);
                if (selected != -1) {
                    if (selected == 0) {
                        str = (String) this.nullableStringAdapter.fromJson(jsonReader);
                        i4 &= -2;
                    } else if (selected == 1) {
                        num = (Integer) this.intAdapter.fromJson(jsonReader);
                        // A JSON null for delta is rejected here, unlike the string keys, so delta
                        // can be left to the mask only by leaving the key out.
                        if (num == null) {
                            throw Util.unexpectedNull("delta", "delta", jsonReader);
                        }
                        i4 &= -3;
                    } else if (selected == 2) {
                        str2 = (String) this.nullableStringAdapter.fromJson(jsonReader);
                        i4 &= -5;
                    }
                } else {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            int i5 = i4;
            jsonReader.endObject();
            // Every optional property was present: use the primary constructor.
            if (i5 == -8) {
                return new MouvementDto(str, num.intValue(), str2);
            }
            Constructor<MouvementDto> constructor = this.constructorRef;
            if (constructor == null) {
                // The three property types are followed by the mask int and the marker; a mismatch
                // with the DTO's declared constructor throws NoSuchMethodException.
                constructor = MouvementDto.class.getDeclaredConstructor(String.class, Integer.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                this.constructorRef = constructor;
            }
            // num is never null here, because it is either the placeholder or a value checked in
            // the loop.
            Object instance = constructor.newInstance(new Object[]{str, num, str2, Integer.valueOf(i5), null});
            Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
            return (MouvementDto) instance;
        } catch (Throwable throwable) {
            // Rethrows unchanged, including checked reflection exceptions that the method does not
            // declare.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, including checked reflection exceptions, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
