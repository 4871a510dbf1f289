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
 * Reads and writes StockMedicamentDto. Every field is a nullable string, and only slug has a
 * default, tracked in bit 4.
 */
public final class StockMedicamentDtoJsonAdapter extends JsonAdapter {
    private final Options options;
    private final JsonAdapter nullableStringAdapter;
    private volatile Constructor<StockMedicamentDto> constructorRef;

    public StockMedicamentDtoJsonAdapter(Moshi moshi) {
        // The switch cases follow this order: nomCommercial is 0 and slug is 4.
        this.options = Options.of("nomCommercial", "dci", "dosage", "forme", "slug");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "nomCommercial");
    }

    @Override
    public StockMedicamentDto fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            // Cleared bits mark optional fields present in the JSON
            int mask = -1;
            String nomCommercial = null;
            String dci = null;
            String dosage = null;
            String forme = null;
            String slug = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        nomCommercial = (String) this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 1:
                        dci = (String) this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 2:
                        dosage = (String) this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 3:
                        forme = (String) this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 4:
                        slug = (String) this.nullableStringAdapter.fromJson(reader);
                        // -17 is ~16. Plain assignment works only because slug is the sole
                        // defaulted field. An explicit JSON null still counts as present.
                        mask = -17;
                        break;
                }
            }
            reader.endObject();
            // When slug was read, the plain constructor is used and absent fields among the other
            // four stay null.
            if (mask == -17) {
                return new StockMedicamentDto(nomCommercial, dci, dosage, forme, slug);
            }
            // Synthetic constructor that fills in defaults for fields missing from the JSON
            Constructor<StockMedicamentDto> constructor = this.constructorRef;
            if (constructor == null) {
                // The five strings are followed by the int mask, then a last parameter that always
                // receives null.
                Constructor<StockMedicamentDto> declaredConstructor = StockMedicamentDto.class.getDeclaredConstructor(new Class[]{String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = declaredConstructor;
                constructor = declaredConstructor;
            }
            StockMedicamentDto newInstance = constructor.newInstance(new Object[]{nomCommercial, dci, dosage, forme, slug, Integer.valueOf(mask), null});
            return (StockMedicamentDto) newInstance;
        } catch (Throwable throwable) {
            // Rethrows unchanged, so callers see the reflective exception itself.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        toJson(writer, (StockMedicamentDto) value);
    }

    public void toJson(JsonWriter writer, StockMedicamentDto stockMedicamentDto) throws IOException {
        if (stockMedicamentDto != null) {
            writer.beginObject();
            writer.name("nomCommercial");
            this.nullableStringAdapter.toJson(writer, stockMedicamentDto.getNomCommercial());
            writer.name("dci");
            this.nullableStringAdapter.toJson(writer, stockMedicamentDto.getDci());
            writer.name("dosage");
            this.nullableStringAdapter.toJson(writer, stockMedicamentDto.getDosage());
            writer.name("forme");
            this.nullableStringAdapter.toJson(writer, stockMedicamentDto.getForme());
            writer.name("slug");
            this.nullableStringAdapter.toJson(writer, stockMedicamentDto.getSlug());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(StockMedicamentDto)";
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
