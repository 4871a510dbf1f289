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
 * Reads and writes TopProduitDto. nom and dci are nullable strings; qte and ca are non-nullable
 * ints with defaults in bits 2 and 3.
 */
public final class TopProduitDtoJsonAdapter extends JsonAdapter {
    private final Options options;
    private final JsonAdapter nullableStringAdapter;
    private final JsonAdapter intAdapter;
    private volatile Constructor<TopProduitDto> constructorRef;

    public TopProduitDtoJsonAdapter(Moshi moshi) {
        // The indices 0 to 3 in the if-chain follow this order.
        this.options = Options.of("nom", "dci", "qte", "ca");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "nom");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "qte");
    }

    @Override
    public TopProduitDto fromJson(JsonReader reader) {
        try {
            // Placeholder for an absent qte; ca starts from the same boxed 0.
            Integer qte = 0;
            reader.beginObject();
            Integer ca = qte;
            String nom = null;
            String dci = null;
            // Cleared bits mark optional fields present in the JSON
            int mask = -1;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        nom = (String) this.nullableStringAdapter.fromJson(reader);
                    } else if (selectName == 1) {
                        dci = (String) this.nullableStringAdapter.fromJson(reader);
                    } else if (selectName == 2) {
                        qte = (Integer) this.intAdapter.fromJson(reader);
                        // A JSON null is rejected rather than being treated as absent.
                        if (qte == null) {
                            throw Util.unexpectedNull("qte", "qte", reader);
                        }
                        // -5 is ~4, which clears bit 2 for qte.
                        mask &= -5;
                    } else if (selectName == 3) {
                        ca = (Integer) this.intAdapter.fromJson(reader);
                        if (ca == null) {
                            throw Util.unexpectedNull("ca", "ca", reader);
                        }
                        // -9 is ~8, which clears bit 3 for ca.
                        mask &= -9;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -13 is ~12, meaning both qte and ca were read. With only qte present the mask is -5
            // and the reflective constructor supplies ca.
            if (mask == -13) {
                return new TopProduitDto(nom, dci, qte.intValue(), ca.intValue());
            }
            // Synthetic constructor that fills in defaults for fields missing from the JSON
            Constructor<TopProduitDto> constructor = this.constructorRef;
            if (constructor == null) {
                // Three int parameters follow the two strings: qte, ca, and the mask. The last
                // parameter receives null.
                Constructor<TopProduitDto> declaredConstructor = TopProduitDto.class.getDeclaredConstructor(new Class[]{String.class, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = declaredConstructor;
                constructor = declaredConstructor;
            }
            TopProduitDto newInstance = constructor.newInstance(new Object[]{nom, dci, qte, ca, Integer.valueOf(mask), null});
            return (TopProduitDto) newInstance;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        toJson(writer, (TopProduitDto) value);
    }

    public void toJson(JsonWriter writer, TopProduitDto topProduitDto) throws IOException {
        if (topProduitDto != null) {
            writer.beginObject();
            writer.name("nom");
            this.nullableStringAdapter.toJson(writer, topProduitDto.getNom());
            writer.name("dci");
            this.nullableStringAdapter.toJson(writer, topProduitDto.getDci());
            writer.name("qte");
            this.intAdapter.toJson(writer, Integer.valueOf(topProduitDto.getQte()));
            writer.name("ca");
            this.intAdapter.toJson(writer, Integer.valueOf(topProduitDto.getCa()));
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(TopProduitDto)";
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
