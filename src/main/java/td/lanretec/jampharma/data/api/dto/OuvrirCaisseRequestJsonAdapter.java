/*
 * Converts between JSON and OuvrirCaisseRequest, where "fondInitial" is a required non-null int
 * and "commentaire" is a nullable string whose absence must leave the class's own default in
 * place. fromJson reads the keys into locals and clears a bit in a presence mask when commentaire
 * is seen. It then calls the plain two-argument constructor if commentaire was present, or else a
 * reflectively found defaults constructor that takes the mask. That constructor is looked up once
 * and cached in a volatile field shared by later calls.
 */
package td.lanretec.jampharma.data.api.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import util.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class OuvrirCaisseRequestJsonAdapter
        extends JsonAdapter<OuvrirCaisseRequest> {

    private final Options options = Options.of("fondInitial", "commentaire");

    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<String> nullableStringAdapter;

    /**
     * This field is filled on the first use of the defaults path. Concurrent first calls may each
     * do the lookup, and whichever write lands stores an equivalent constructor.
     */
    private volatile Constructor<OuvrirCaisseRequest> constructorRef;

    @Override
    @SuppressWarnings("unchecked")
    public OuvrirCaisseRequest fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");

            reader.beginObject();
            Integer fondInitial = null;
            String commentaire = null;
            // All bits start set. In Kotlin's defaults-constructor convention, a set bit tells the
            // constructor to use that parameter's default.
            int mask0 = -1;
            while (reader.hasNext()) {
                int selected = reader.selectName(options);
                switch (selected) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;

                    case 0:
                        fondInitial = (Integer) intAdapter.fromJson(reader);
                        if (fondInitial == null) {
                            throw Util.unexpectedNull("fondInitial", "fondInitial", reader);
                        }
                        break;

                    case 1:
                        commentaire = (String) nullableStringAdapter.fromJson(reader);
                        // Clears bit 1 (value 2), the position of commentaire: -1 & -3 = -3. This
                        // happens whenever the key is present, even if its value is JSON null, so
                        // an explicit null overrides the default.
                        mask0 = mask0 & -3;
                        break;
                }
            }
            reader.endObject();
            // Every property with a default was present: use the primary constructor.
            if (mask0 == -3) {
                if (fondInitial == null) {
                    throw Util.missingProperty("fondInitial", "fondInitial", reader);
                }
                return new OuvrirCaisseRequest(fondInitial, commentaire);
            } else {
                // Otherwise go through the synthetic defaults constructor with the presence mask.
                Constructor<OuvrirCaisseRequest> constructor =
                        this.constructorRef;
                if (constructor == null) {
                    constructor =
                            OuvrirCaisseRequest.class.getDeclaredConstructor(
                                    new Class[] {
                                            Integer.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                                    });
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                }
                // This check runs after the lookup, so a missing fondInitial still caches the
                // constructor before throwing.
                if (fondInitial == null) {
                    throw Util.missingProperty("fondInitial", "fondInitial", reader);
                }
                // Arguments follow the lookup signature: both fields, the mask, then null for the
                // marker parameter. For {"fondInitial":500} they are 500, null, -1, null, and the
                // constructor supplies commentaire's default.
                Object[] kt_args = new Object[] {fondInitial, commentaire, mask0, null};
                Object localInstance = constructor.newInstance(kt_args);
                Intrinsics.checkNotNullExpressionValue(localInstance, "newInstance(...)");
                return (OuvrirCaisseRequest) localInstance;
            }
        } catch (Throwable thrown) {
            // fromJson declares no checked exceptions, so IOException, Moshi's data exceptions and
            // reflection exceptions are all rethrown as they are, without a wrapper.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, OuvrirCaisseRequest value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("fondInitial");
        // commentaire is always passed to the writer, even when null. Whether a null appears in
        // the output depends on the writer's serializeNulls setting.
        intAdapter.toJson(writer, value.getFondInitial());
        writer.name("commentaire");
        nullableStringAdapter.toJson(writer, value.getCommentaire());
        writer.endObject();
    }

    @SuppressWarnings("unchecked")
    public OuvrirCaisseRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "fondInitial");
        nullableStringAdapter =
                moshi.adapter(String.class, EmptySet.INSTANCE, "commentaire");
    }

    @Override
    public String toString() {
        return HashCombiner.describe(41, "GeneratedJsonAdapter(OuvrirCaisseRequest)");
    }

    /** Rethrows any throwable, checked or not, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
