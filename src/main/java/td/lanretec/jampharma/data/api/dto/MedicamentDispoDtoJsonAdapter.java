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

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a MedicamentDispoDto; id and slug are required, the five descriptive strings may be null or
 * absent, and nbDispo falls back to its default when absent.
 */
public final class MedicamentDispoDtoJsonAdapter extends JsonAdapter {

    private final Options options;

    private final JsonAdapter intAdapter;
    private final JsonAdapter stringAdapter;
    private final JsonAdapter nullableStringAdapter;
    private volatile Constructor constructorRef;

    public MedicamentDispoDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Switch cases in fromJson follow this order, from id at 0 to nbDispo at 7.
        this.options = Options.of("id", "slug", "nomCommercial", "dci", "dosage", "forme", "categorie", "nbDispo");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "id");
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "slug");
        this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "nomCommercial");
    }

    @Override
    public MedicamentDispoDto fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Placeholder only: while nbDispo is absent its default bit stays set, so this 0 is
            // not the value the object receives.
            Integer nbDispo = 0;
            reader.beginObject();
            // Bit mask of constructor parameters left at their default value; -129 once nbDispo was read
            int mask = -1;
            Integer id = null;
            String slug = null;
            String categorie = null;
            String forme = null;
            String dosage = null;
            String dci = null;
            String nomCommercial = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        id = (Integer) this.intAdapter.fromJson(reader);
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        continue;
                    case 1:
                        slug = (String) this.stringAdapter.fromJson(reader);
                        if (slug == null) {
                            throw Util.unexpectedNull("slug", "slug", reader);
                        }
                        continue;
                    case 2:
                        // The nullable string fields have no mask bit; absent or null, they are
                        // passed on as null.
                        nomCommercial = (String) this.nullableStringAdapter.fromJson(reader);
                        continue;
                    case 3:
                        dci = (String) this.nullableStringAdapter.fromJson(reader);
                        continue;
                    case 4:
                        dosage = (String) this.nullableStringAdapter.fromJson(reader);
                        continue;
                    case 5:
                        forme = (String) this.nullableStringAdapter.fromJson(reader);
                        continue;
                    case 6:
                        categorie = (String) this.nullableStringAdapter.fromJson(reader);
                        continue;
                    case 7:
                        nbDispo = (Integer) this.intAdapter.fromJson(reader);
                        // An explicit null fails even though nbDispo has a default; only a missing
                        // key uses the default.
                        if (nbDispo == null) {
                            throw Util.unexpectedNull("nbDispo", "nbDispo", reader);
                        }
                        // Bit 7 (value 128) is the eighth parameter, nbDispo: -1 & ~128 = -129.
                        mask = -129;
                        continue;
                    default:
                        continue;
                }
            }
            reader.endObject();
            // nbDispo is the only parameter with a mask bit, so this branch runs exactly when its
            // key was missing.
            if (mask != -129) {
                // Some parameters were missing: go through the synthetic constructor that applies the defaults
                Constructor constructor = this.constructorRef;
                if (constructor == null) {
                    Class intType = Integer.TYPE;
                    // Seven field types, nbDispo, the mask, then one trailing parameter; any
                    // change to the MedicamentDispoDto constructor must be matched here, or the
                    // lookup throws NoSuchMethodException.
                    constructor = MedicamentDispoDto.class.getDeclaredConstructor(intType, String.class, String.class, String.class, String.class, String.class, String.class, intType, intType, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                }
                // id and slug have no defaults, so this path still rejects them when absent.
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                if (slug == null) {
                    throw Util.missingProperty("slug", "slug", reader);
                }
                Object instance = constructor.newInstance(id, slug, nomCommercial, dci, dosage, forme, categorie, nbDispo, Integer.valueOf(mask), null);
                Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
                return (MedicamentDispoDto) instance;
            }
            if (id == null) {
                throw Util.missingProperty("id", "id", reader);
            }
            int idValue = id.intValue();
            if (slug != null) {
                return new MedicamentDispoDto(idValue, slug, nomCommercial, dci, dosage, forme, categorie, nbDispo);
            }
            throw Util.missingProperty("slug", "slug", reader);
        } catch (Throwable thrown) {
            // Checked reflection exceptions propagate unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        toJson(writer, (MedicamentDispoDto) value);
    }

    public void toJson(JsonWriter writer, MedicamentDispoDto medicamentDispoDto) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (medicamentDispoDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.intAdapter.toJson(writer, Integer.valueOf(medicamentDispoDto.getId()));
        writer.name("slug");
        this.stringAdapter.toJson(writer, medicamentDispoDto.getSlug());
        writer.name("nomCommercial");
        this.nullableStringAdapter.toJson(writer, medicamentDispoDto.getNomCommercial());
        writer.name("dci");
        this.nullableStringAdapter.toJson(writer, medicamentDispoDto.getDci());
        writer.name("dosage");
        this.nullableStringAdapter.toJson(writer, medicamentDispoDto.getDosage());
        writer.name("forme");
        this.nullableStringAdapter.toJson(writer, medicamentDispoDto.getForme());
        writer.name("categorie");
        this.nullableStringAdapter.toJson(writer, medicamentDispoDto.getCategorie());
        writer.name("nbDispo");
        this.intAdapter.toJson(writer, Integer.valueOf(medicamentDispoDto.getNbDispo()));
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(MedicamentDispoDto)";
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
