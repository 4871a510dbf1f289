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
 * Maps a MajStockRequest; quantite, prixUnitaire and seuilAlerte are required ints, estExclusif is
 * a Boolean that may be null or absent.
 */
public final class MajStockRequestJsonAdapter extends JsonAdapter {

    private final Options options;

    private final JsonAdapter intAdapter;
    private final JsonAdapter nullableBooleanAdapter;
    private volatile Constructor constructorRef;

    public MajStockRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("quantite", "prixUnitaire", "seuilAlerte", "estExclusif");
        Class<Integer> intType = int.class;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(intType, noAnnotations, "quantite");
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, noAnnotations, "estExclusif");
    }

    @Override
    public MajStockRequest fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            Integer quantite = null;
            Integer prixUnitaire = null;
            Integer seuilAlerte = null;
            Boolean estExclusif = null;
            // Bit mask of constructor parameters left at their default value; -9 once estExclusif was read
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                estExclusif = (Boolean) this.nullableBooleanAdapter.fromJson(reader);
                                // Clearing bit 3 (value 8) marks the fourth constructor parameter
                                // as supplied: -1 & ~8 = -9. Set even when the value read is null,
                                // so an explicit null is kept rather than replaced by the default.
                                mask = -9;
                            }
                        } else {
                            seuilAlerte = (Integer) this.intAdapter.fromJson(reader);
                            if (seuilAlerte == null) {
                                throw Util.unexpectedNull("seuilAlerte", "seuilAlerte", reader);
                            }
                        }
                    } else {
                        prixUnitaire = (Integer) this.intAdapter.fromJson(reader);
                        if (prixUnitaire == null) {
                            throw Util.unexpectedNull("prixUnitaire", "prixUnitaire", reader);
                        }
                    }
                } else {
                    quantite = (Integer) this.intAdapter.fromJson(reader);
                    if (quantite == null) {
                        throw Util.unexpectedNull("quantite", "quantite", reader);
                    }
                }
            }
            reader.endObject();
            // Every parameter was present, so the ordinary constructor is used; a missing required
            // int still throws.
            if (mask == -9) {
                if (quantite == null) {
                    throw Util.missingProperty("quantite", "quantite", reader);
                }
                int quantiteValue = quantite.intValue();
                if (prixUnitaire == null) {
                    throw Util.missingProperty("prixUnitaire", "prixUnitaire", reader);
                }
                int prixUnitaireValue = prixUnitaire.intValue();
                if (seuilAlerte != null) {
                    return new MajStockRequest(quantiteValue, prixUnitaireValue, seuilAlerte.intValue(), estExclusif);
                }
                throw Util.missingProperty("seuilAlerte", "seuilAlerte", reader);
            }
            // Some parameters were missing: go through the synthetic constructor that applies the defaults
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                Class intType = Integer.TYPE;
                // The parameter list must match the declared constructor exactly, or the lookup
                // throws NoSuchMethodException. Concurrent first calls may each look it up and
                // store equivalent values.
                constructor = MajStockRequest.class.getDeclaredConstructor(intType, intType, intType, Boolean.class, intType, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            if (quantite == null) {
                throw Util.missingProperty("quantite", "quantite", reader);
            }
            if (prixUnitaire == null) {
                throw Util.missingProperty("prixUnitaire", "prixUnitaire", reader);
            }
            if (seuilAlerte != null) {
                // The mask is still -1 here, so bit 3 is set and the null given for estExclusif is
                // not used as its value.
                Object instance = constructor.newInstance(quantite, prixUnitaire, seuilAlerte, estExclusif, Integer.valueOf(mask), null);
                Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
                return (MajStockRequest) instance;
            }
            throw Util.missingProperty("seuilAlerte", "seuilAlerte", reader);
        } catch (Throwable thrown) {
            // Reflection's checked exceptions, including InvocationTargetException from the
            // constructor, escape unchanged instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        toJson(writer, (MajStockRequest) value);
    }

    public void toJson(JsonWriter writer, MajStockRequest majStockRequest) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (majStockRequest == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("quantite");
        this.intAdapter.toJson(writer, Integer.valueOf(majStockRequest.getQuantite()));
        writer.name("prixUnitaire");
        this.intAdapter.toJson(writer, Integer.valueOf(majStockRequest.getPrixUnitaire()));
        writer.name("seuilAlerte");
        this.intAdapter.toJson(writer, Integer.valueOf(majStockRequest.getSeuilAlerte()));
        writer.name("estExclusif");
        this.nullableBooleanAdapter.toJson(writer, majStockRequest.getEstExclusif());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(MajStockRequest)";
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
