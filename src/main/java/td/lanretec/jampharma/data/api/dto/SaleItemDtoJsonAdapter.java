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
 * Reads and writes SaleItemDto with the keys stockId, quantite and remise, all through one int
 * adapter. stockId and quantite are required; remise may be absent.
 */
public final class SaleItemDtoJsonAdapter extends JsonAdapter {
    private final Options options;
    private final JsonAdapter intAdapter;
    private volatile Constructor<SaleItemDto> constructorRef;

    public SaleItemDtoJsonAdapter(Moshi moshi) {
        // A key's position in this list is the index the read switch tests, so reordering or
        // inserting names means renumbering the cases.
        this.options = Options.of("stockId", "quantite", "remise");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "stockId");
    }

    @Override
    public SaleItemDto fromJson(JsonReader reader) {
        try {
            Integer quantite = null;
            // Only a placeholder: when remise is absent its mask bit stays set and the synthetic
            // constructor receives this 0 along with the mask.
            Integer remise = 0;
            Integer stockId = null;
            // Cleared bits mark optional fields present in the JSON
            int mask = -1;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        stockId = (Integer) this.intAdapter.fromJson(reader);
                        // A JSON null for a non-nullable int is rejected here rather than stored.
                        if (stockId == null) {
                            throw Util.unexpectedNull("stockId", "stockId", reader);
                        }
                        break;
                    case 1:
                        quantite = (Integer) this.intAdapter.fromJson(reader);
                        if (quantite == null) {
                            throw Util.unexpectedNull("quantite", "quantite", reader);
                        }
                        break;
                    case 2:
                        remise = (Integer) this.intAdapter.fromJson(reader);
                        if (remise == null) {
                            throw Util.unexpectedNull("remise", "remise", reader);
                        }
                        // -5 is ~4, so this clears bit 2, the bit for remise.
                        mask &= -5;
                        break;
                }
            }
            reader.endObject();
            // -5 means remise was read, so the plain constructor gets all three values. stockId
            // and quantite are checked only after the loop, so keys may come in any order.
            if (mask == -5) {
                if (stockId == null) {
                    throw Util.missingProperty("stockId", "stockId", reader);
                } else if (quantite == null) {
                    throw Util.missingProperty("quantite", "quantite", reader);
                } else {
                    return new SaleItemDto(stockId.intValue(), quantite.intValue(), remise.intValue());
                }
            } else {
                // Synthetic constructor that fills in defaults for fields missing from the JSON
                Constructor<SaleItemDto> constructor = this.constructorRef;
                if (constructor == null) {
                    // Looked up once and cached. Threads that race here each look it up, and
                    // whichever result is written last is kept.
                    Constructor<SaleItemDto> declaredConstructor = SaleItemDto.class.getDeclaredConstructor(new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                    this.constructorRef = declaredConstructor;
                    constructor = declaredConstructor;
                }
                if (stockId == null) {
                    throw Util.missingProperty("stockId", "stockId", reader);
                } else if (quantite == null) {
                    throw Util.missingProperty("quantite", "quantite", reader);
                } else {
                    SaleItemDto newInstance = constructor.newInstance(new Object[]{stockId, quantite, remise, Integer.valueOf(mask), null});
                    return (SaleItemDto) newInstance;
                }
            }
        } catch (Throwable throwable) {
            // Exceptions from the reflective lookup and from newInstance propagate unchanged,
            // without being declared.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        toJson(writer, (SaleItemDto) value);
    }

    public void toJson(JsonWriter writer, SaleItemDto saleItemDto) throws IOException {
        if (saleItemDto != null) {
            writer.beginObject();
            writer.name("stockId");
            this.intAdapter.toJson(writer, Integer.valueOf(saleItemDto.getStockId()));
            writer.name("quantite");
            this.intAdapter.toJson(writer, Integer.valueOf(saleItemDto.getQuantite()));
            writer.name("remise");
            this.intAdapter.toJson(writer, Integer.valueOf(saleItemDto.getRemise()));
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(SaleItemDto)";
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
