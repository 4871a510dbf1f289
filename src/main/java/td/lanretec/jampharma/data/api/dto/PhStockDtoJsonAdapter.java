/*
 * Converts between JSON and PhStockDto, whose eight keys fall into three groups: required non-null
 * values (id, slug), nullable ones (quantite, statut, prixUnitaire, seuilAlerte, medicament) and
 * one defaulted boolean (estExclusif). The constructor obtains one Moshi adapter per distinct type
 * and nullability. fromJson routes each key to its adapter, rejects null for the required fields
 * and the boolean, and records in a presence mask whether estExclusif appeared. After the object
 * closes it checks id and slug, then calls either the primary constructor or, when estExclusif was
 * absent, a cached reflective defaults constructor that applies the class's default.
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

public final class PhStockDtoJsonAdapter extends JsonAdapter<PhStockDto> {

    /**
     * Each name's position in this list is the selectName result. Index 6, for estExclusif, is
     * also the mask bit that key clears.
     */
    private final Options options =
            Options.of(
                    "id",
                    "slug",
                    "quantite",
                    "statut",
                    "prixUnitaire",
                    "seuilAlerte",
                    "estExclusif",
                    "medicament");

    /**
     * The primitive int adapter is used only for id. quantite, prixUnitaire and seuilAlerte use
     * the boxed nullableIntAdapter so they can hold null.
     */
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Integer> nullableIntAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<Boolean> booleanAdapter;
    private final JsonAdapter<MedicamentDto> nullableMedicamentDtoAdapter;

    /**
     * Set lazily on the first object that lacks estExclusif, then reused.
     */
    private volatile Constructor<PhStockDto> constructorRef;

    @Override
    @SuppressWarnings("unchecked")
    public PhStockDto fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");

            // A placeholder so the local is never null. When the key is absent, this false is
            // passed to the defaults constructor, which ignores it because bit 6 stays set.
            Boolean estExclusif = Boolean.FALSE;
            reader.beginObject();
            Integer id = null;
            String slug = null;
            Integer quantite = null;
            String statut = null;
            Integer prixUnitaire = null;
            Integer seuilAlerte = null;
            MedicamentDto medicament = null;
            // All bits start set. In Kotlin's defaults-constructor convention, a set bit means the
            // parameter takes its default.
            int mask0 = -1;
            while (reader.hasNext()) {
                int selected = reader.selectName(options);
                switch (selected) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;

                    case 0:
                        id = (Integer) intAdapter.fromJson(reader);
                        // An explicit JSON null for id is rejected here, while an absent id is
                        // caught after the loop as a missing property.
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        break;

                    case 1:
                        slug = (String) stringAdapter.fromJson(reader);
                        if (slug == null) {
                            throw Util.unexpectedNull("slug", "slug", reader);
                        }
                        break;

                    case 2:
                        quantite = (Integer) nullableIntAdapter.fromJson(reader);
                        break;

                    case 3:
                        statut = (String) nullableStringAdapter.fromJson(reader);
                        break;

                    case 4:
                        prixUnitaire = (Integer) nullableIntAdapter.fromJson(reader);
                        break;

                    case 5:
                        seuilAlerte = (Integer) nullableIntAdapter.fromJson(reader);
                        break;

                    case 6:
                        estExclusif = (Boolean) booleanAdapter.fromJson(reader);
                        if (estExclusif == null) {
                            throw Util.unexpectedNull(
                                    "estExclusif", "estExclusif", reader);
                        }
                        // Clears bit 6 (value 64): -1 & -65 = -65. Widening to long and narrowing
                        // back gives the same result as a plain int AND.
                        mask0 = (int) (((long) mask0) & -65);
                        break;

                    case 7:
                        // The nested object is parsed by the MedicamentDto adapter. Both JSON null
                        // and a missing key leave medicament null.
                        medicament = (MedicamentDto) nullableMedicamentDtoAdapter.fromJson(reader);
                        break;
                }
            }
            reader.endObject();
            // Every property with a default was present: use the primary constructor.
            if (mask0 == -65) {
                // Required fields are checked only after the whole object is read, so key order in
                // the JSON never matters.
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                int idUnboxed = id;
                if (slug == null) {
                    throw Util.missingProperty("slug", "slug", reader);
                }
                // estExclusif cannot be null here: it starts as FALSE, and any null that is read
                // throws in case 6.
                boolean estExclusifUnboxed = estExclusif;
                return new PhStockDto(
                        idUnboxed,
                        slug,
                        quantite,
                        statut,
                        prixUnitaire,
                        seuilAlerte,
                        estExclusifUnboxed,
                        medicament);
            } else {
                // Otherwise go through the synthetic defaults constructor with the presence mask.
                Constructor<PhStockDto> constructor = this.constructorRef;
                // The parameter list must match the defaults constructor exactly: the eight
                // properties with their boxed or primitive types, then the int mask, then the
                // marker. Changing PhStockDto's properties requires the same change here.
                if (constructor == null) {
                    constructor =
                            PhStockDto.class.getDeclaredConstructor(
                                    new Class[] {
                                            Integer.TYPE,
                                            String.class,
                                            Integer.class,
                                            String.class,
                                            Integer.class,
                                            Integer.class,
                                            Boolean.TYPE,
                                            MedicamentDto.class,
                                            Integer.TYPE,
                                            Util.DEFAULT_CONSTRUCTOR_MARKER
                                    });
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                }
                // These checks run after the lookup, so the constructor may be cached even when
                // the object then fails for a missing id or slug.
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                if (slug == null) {
                    throw Util.missingProperty("slug", "slug", reader);
                }
                // For {"id":3,"slug":"x"} the arguments are 3, "x", four nulls, false, null, -1
                // and null. The mask tells the constructor to replace the false with estExclusif's
                // default.
                Object[] kt_args = new Object[] {
                    id,
                    slug,
                    quantite,
                    statut,
                    prixUnitaire,
                    seuilAlerte,
                    estExclusif,
                    medicament,
                    mask0,
                    null
                };
                Object localInstance = constructor.newInstance(kt_args);
                Intrinsics.checkNotNullExpressionValue(localInstance, "newInstance(...)");
                return (PhStockDto) localInstance;
            }
        } catch (Throwable thrown) {
            // Exceptions from reading, validation and reflective construction reach the caller
            // unwrapped, including checked ones that fromJson does not declare.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, PhStockDto value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null values are refused here. Wrapping the adapter with nullSafe writes JSON null
        // instead.
        if (value == null) {
            throw new NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("id");
        intAdapter.toJson(writer, value.getId());
        writer.name("slug");
        stringAdapter.toJson(writer, value.getSlug());
        writer.name("quantite");
        // The nullable fields are passed to the writer even when null. Whether those nulls appear
        // in the output depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value.getQuantite());
        writer.name("statut");
        nullableStringAdapter.toJson(writer, value.getStatut());
        writer.name("prixUnitaire");
        nullableIntAdapter.toJson(writer, value.getPrixUnitaire());
        writer.name("seuilAlerte");
        nullableIntAdapter.toJson(writer, value.getSeuilAlerte());
        writer.name("estExclusif");
        booleanAdapter.toJson(writer, value.getEstExclusif());
        writer.name("medicament");
        // The nested object is written by the MedicamentDto adapter, which was resolved from the
        // Moshi instance given to the constructor.
        nullableMedicamentDtoAdapter.toJson(writer, value.getMedicament());
        writer.endObject();
    }

    @SuppressWarnings("unchecked")
    public PhStockDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "slug");
        nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "quantite");
        nullableStringAdapter =
                moshi.adapter(String.class, EmptySet.INSTANCE, "statut");
        booleanAdapter =
                moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "estExclusif");
        nullableMedicamentDtoAdapter =
                moshi.adapter(MedicamentDto.class, EmptySet.INSTANCE, "medicament");
    }

    @Override
    public String toString() {
        return HashCombiner.describe(32, "GeneratedJsonAdapter(PhStockDto)");
    }

    /** Rethrows any throwable, checked or not, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
