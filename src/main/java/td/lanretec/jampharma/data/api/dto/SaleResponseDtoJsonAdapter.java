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
 * Reads and writes SaleResponseDto. Only total is non-nullable. total, monnaieRendue and
 * ticket_url each own a mask bit; id, slug and numero stay null when absent.
 */
public final class SaleResponseDtoJsonAdapter extends JsonAdapter {
    private final Options options;
    private final JsonAdapter nullableIntAdapter;
    private final JsonAdapter nullableStringAdapter;
    private final JsonAdapter intAdapter;
    private volatile Constructor<SaleResponseDto> constructorRef;

    public SaleResponseDtoJsonAdapter(Moshi moshi) {
        // The switch cases follow this order: id is 0 and ticket_url is 5.
        this.options = Options.of("id", "slug", "numero", "total", "monnaieRendue", "ticket_url");
        this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "id");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "slug");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "total");
    }

    @Override
    public SaleResponseDto fromJson(JsonReader reader) {
        try {
            // Placeholder passed to the synthetic constructor when total is absent.
            Integer total = 0;
            reader.beginObject();
            Integer id = null;
            // Cleared bits mark optional fields present in the JSON
            int mask = -1;
            String slug = null;
            String numero = null;
            Integer monnaieRendue = null;
            String ticketUrl = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = (Integer) this.nullableIntAdapter.fromJson(reader);
                        break;
                    case 1:
                        slug = (String) this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 2:
                        numero = (String) this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 3:
                        total = (Integer) this.intAdapter.fromJson(reader);
                        if (total == null) {
                            throw Util.unexpectedNull("total", "total", reader);
                        }
                        // -9 is ~8, which clears bit 3 for total.
                        mask &= -9;
                        break;
                    case 4:
                        monnaieRendue = (Integer) this.nullableIntAdapter.fromJson(reader);
                        // The bit is cleared even when the value is JSON null, so an explicit null
                        // is kept rather than replaced by a default.
                        mask &= -17;
                        break;
                    case 5:
                        ticketUrl = (String) this.nullableStringAdapter.fromJson(reader);
                        // -33 is ~32, which clears bit 5. An explicit null counts as present here
                        // too.
                        mask &= -33;
                        break;
                }
            }
            reader.endObject();
            // -57 is ~56, meaning bits 3, 4 and 5 are all cleared. For example, with only total
            // and ticket_url present, -1 & -9 & -33 = -41, so the reflective path is taken.
            if (mask == -57) {
                return new SaleResponseDto(id, slug, numero, total.intValue(), monnaieRendue, ticketUrl);
            }
            // Synthetic constructor that fills in defaults for fields missing from the JSON
            Constructor<SaleResponseDto> constructor = this.constructorRef;
            if (constructor == null) {
                // The int before the last parameter receives the mask, and null is passed for the
                // last one.
                Constructor<SaleResponseDto> declaredConstructor = SaleResponseDto.class.getDeclaredConstructor(new Class[]{Integer.class, String.class, String.class, Integer.TYPE, Integer.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = declaredConstructor;
                constructor = declaredConstructor;
            }
            SaleResponseDto newInstance = constructor.newInstance(new Object[]{id, slug, numero, total, monnaieRendue, ticketUrl, Integer.valueOf(mask), null});
            return (SaleResponseDto) newInstance;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        toJson(writer, (SaleResponseDto) value);
    }

    public void toJson(JsonWriter writer, SaleResponseDto saleResponseDto) throws IOException {
        if (saleResponseDto != null) {
            writer.beginObject();
            writer.name("id");
            this.nullableIntAdapter.toJson(writer, saleResponseDto.getId());
            writer.name("slug");
            this.nullableStringAdapter.toJson(writer, saleResponseDto.getSlug());
            writer.name("numero");
            this.nullableStringAdapter.toJson(writer, saleResponseDto.getNumero());
            writer.name("total");
            this.intAdapter.toJson(writer, Integer.valueOf(saleResponseDto.getTotal()));
            writer.name("monnaieRendue");
            this.nullableIntAdapter.toJson(writer, saleResponseDto.getMonnaieRendue());
            writer.name("ticket_url");
            this.nullableStringAdapter.toJson(writer, saleResponseDto.getTicketUrl());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(SaleResponseDto)";
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
