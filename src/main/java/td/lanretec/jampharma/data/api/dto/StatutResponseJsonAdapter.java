package td.lanretec.jampharma.data.api.dto;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

/**
 * Reads and writes StatutResponse. All three fields are nullable strings, and only error has a
 * mask bit.
 */
public final class StatutResponseJsonAdapter extends JsonAdapter {
    private final Options options;
    private final JsonAdapter nullableStringAdapter;
    private volatile Constructor<StatutResponse> constructorRef;

    public StatutResponseJsonAdapter(Moshi moshi) {
        // Indices 0 to 2 in the if-chain follow this order.
        this.options = Options.of("statut", "slug", "error");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "statut");
    }

    @Override
    public StatutResponse fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            // Cleared bits mark optional fields present in the JSON
            int mask = -1;
            String statut = null;
            String slug = null;
            String error = null;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        statut = (String) this.nullableStringAdapter.fromJson(reader);
                    } else if (selectName == 1) {
                        slug = (String) this.nullableStringAdapter.fromJson(reader);
                    } else if (selectName == 2) {
                        error = (String) this.nullableStringAdapter.fromJson(reader);
                        // A direct assignment gives the same result as clearing bit 2 from -1,
                        // because error is the only defaulted field. Another defaulted field would
                        // need &= instead.
                        mask = -5;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Reached whenever the error key appeared, even with a JSON null value. statut and
            // slug stay null if absent.
            if (mask == -5) {
                return new StatutResponse(statut, slug, error);
            }
            // Synthetic constructor that fills in defaults for fields missing from the JSON
            Constructor<StatutResponse> constructor = this.constructorRef;
            if (constructor == null) {
                Constructor<StatutResponse> declaredConstructor = StatutResponse.class.getDeclaredConstructor(new Class[]{String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = declaredConstructor;
                constructor = declaredConstructor;
            }
            StatutResponse newInstance = constructor.newInstance(new Object[]{statut, slug, error, Integer.valueOf(mask), null});
            return (StatutResponse) newInstance;
        } catch (Throwable throwable) {
            // Reflective and constructor exceptions are rethrown without being declared or
            // wrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        toJson(writer, (StatutResponse) value);
    }

    public void toJson(JsonWriter writer, StatutResponse statutResponse) throws IOException {
        if (statutResponse != null) {
            writer.beginObject();
            writer.name("statut");
            this.nullableStringAdapter.toJson(writer, statutResponse.getStatut());
            writer.name("slug");
            this.nullableStringAdapter.toJson(writer, statutResponse.getSlug());
            writer.name("error");
            this.nullableStringAdapter.toJson(writer, statutResponse.getError());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(StatutResponse)";
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
