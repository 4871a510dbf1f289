/*
 * Converts MedicamentPharmacieDto to and from a JSON object with nine keys, using one delegate
 * adapter per value kind taken from the Moshi instance at construction. toJson writes every key in
 * the fixed order of the options table. fromJson reads keys in any order and skips unknown ones.
 * It rejects a null or missing slug or nom, and records in an int bitmask which of the other seven
 * keys appeared. When all seven appeared it calls the primary constructor; otherwise it calls a
 * reflectively found constructor that also takes the mask, cached in a volatile field for later
 * decodes.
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

public final class MedicamentPharmacieDtoJsonAdapter extends JsonAdapter<MedicamentPharmacieDto> {
    /**
     * Index order here is the contract with the switch in fromJson: selectName returns the
     * position of the matched key, so slug is 0 and exclusif is 8. Reordering or inserting names
     * without renumbering the cases sends values to the wrong fields.
     */
    private final Options options = Options.of("slug", "nom", "quartier", "estDeGarde", "statut", "prix", "latitude", "longitude", "exclusif");
    private final JsonAdapter stringAdapter;
    private final JsonAdapter nullableStringAdapter;
    private final JsonAdapter booleanAdapter;
    private final JsonAdapter nullableIntAdapter;
    private final JsonAdapter nullableDoubleAdapter;
    /**
     * Filled on the first decode that needs the mask-taking constructor and reused afterwards;
     * volatile so a value written by one thread is visible to others.
     */
    private volatile Constructor<MedicamentPharmacieDto> constructorRef;

    public MedicamentPharmacieDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet annotations = EmptySet.INSTANCE;
        // Both String adapters come from the same lookup; they differ only in how fromJson treats
        // their result, where a null from this one for slug or nom is an error.
        this.stringAdapter = moshi.adapter(String.class, annotations, "slug");
        this.nullableStringAdapter = moshi.adapter(String.class, annotations, "quartier");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, annotations, "estDeGarde");
        this.nullableIntAdapter = moshi.adapter(Integer.class, annotations, "prix");
        this.nullableDoubleAdapter = moshi.adapter(Double.class, annotations, "latitude");
    }

    @Override
    public void toJson(JsonWriter writer, MedicamentPharmacieDto medicamentPharmacieDto) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null DTO is refused rather than written as JSON null, so nullable handling has to wrap
        // this adapter.
        if (medicamentPharmacieDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("slug");
        this.stringAdapter.toJson(writer, medicamentPharmacieDto.getSlug());
        writer.name("nom");
        this.stringAdapter.toJson(writer, medicamentPharmacieDto.getNom());
        writer.name("quartier");
        this.nullableStringAdapter.toJson(writer, medicamentPharmacieDto.getQuartier());
        writer.name("estDeGarde");
        // estDeGarde and exclusif are read as primitive booleans and boxed before going through
        // the shared boolean adapter.
        this.booleanAdapter.toJson(writer, Boolean.valueOf(medicamentPharmacieDto.getEstDeGarde()));
        writer.name("statut");
        this.nullableStringAdapter.toJson(writer, medicamentPharmacieDto.getStatut());
        writer.name("prix");
        this.nullableIntAdapter.toJson(writer, medicamentPharmacieDto.getPrix());
        writer.name("latitude");
        this.nullableDoubleAdapter.toJson(writer, medicamentPharmacieDto.getLatitude());
        writer.name("longitude");
        this.nullableDoubleAdapter.toJson(writer, medicamentPharmacieDto.getLongitude());
        writer.name("exclusif");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(medicamentPharmacieDto.getExclusif()));
        writer.endObject();
    }

    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder(44)
            .append("GeneratedJsonAdapter(" + "MedicamentPharmacieDto" + ')');
        String string = sb.toString();
        return string;
    }
    @Override
    public MedicamentPharmacieDto fromJson(JsonReader jsonReader) {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            // FALSE is only a placeholder for both boolean fields; when a boolean key is absent,
            // the placeholder is passed with its bit still set in the mask.
            Boolean bool = Boolean.FALSE;
            jsonReader.beginObject();
            Integer num = null;
            Double d = null;
            Double d2 = null;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            Boolean bool2 = bool;
            // All 32 bits start set, and each optional key that is read clears its own bit, from
            // quartier at bit 2 to exclusif at bit 8. Bits 0 and 1 are never cleared because slug
            // and nom are required.
            int i4 = -1;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        // Unknown keys are consumed name and value together so the reader lands on
                        // the next key; a duplicate known key simply overwrites the earlier value.
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        str = (String) this.stringAdapter.fromJson(jsonReader);
                        if (str == null) {
                            throw Util.unexpectedNull("slug", "slug", jsonReader);
                        }
                        break;
                    case 1:
                        str2 = (String) this.stringAdapter.fromJson(jsonReader);
                        if (str2 == null) {
                            throw Util.unexpectedNull("nom", "nom", jsonReader);
                        }
                        break;
                    case 2:
                        str3 = (String) this.nullableStringAdapter.fromJson(jsonReader);
                        // The bit is cleared even when the value read is JSON null, so an explicit
                        // null counts as present and differs from an absent key.
                        i4 &= -5;
                        break;
                    case 3:
                        bool2 = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                        if (bool2 == null) {
                            throw Util.unexpectedNull("estDeGarde", "estDeGarde", jsonReader);
                        }
                        i4 &= -9;
                        break;
                    case 4:
                        str4 = (String) this.nullableStringAdapter.fromJson(jsonReader);
                        i4 &= -17;
                        break;
                    case 5:
                        num = (Integer) this.nullableIntAdapter.fromJson(jsonReader);
                        i4 &= -33;
                        break;
                    case 6:
                        d = (Double) this.nullableDoubleAdapter.fromJson(jsonReader);
                        i4 &= -65;
                        break;
                    case 7:
                        d2 = (Double) this.nullableDoubleAdapter.fromJson(jsonReader);
                        i4 &= -129;
                        break;
                    case 8:
                        bool = (Boolean) this.booleanAdapter.fromJson(jsonReader);
                        if (bool == null) {
                            throw Util.unexpectedNull("exclusif", "exclusif", jsonReader);
                        }
                        i4 &= -257;
                        break;
                }
            }
            int i5 = i4;
            jsonReader.endObject();
            // Every optional property was present: use the primary constructor.
            if (i5 == ((int) 4294966787L)) {
                // slug and nom are checked again here because the loop only catches explicit
                // nulls; a key that never appeared leaves its variable null.
                if (str == null) {
                    throw Util.missingProperty("slug", "slug", jsonReader);
                }
                if (str2 == null) {
                    throw Util.missingProperty("nom", "nom", jsonReader);
                }
                // bool2 and bool cannot be null here: each is either the FALSE placeholder or a
                // value already null-checked in the loop, so unboxing does not fail.
                return new MedicamentPharmacieDto(str, str2, str3, bool2.booleanValue(), str4, num, d, d2, bool.booleanValue());
            }
            Constructor<MedicamentPharmacieDto> constructor = this.constructorRef;
            if (constructor == null) {
                // The nine property types are followed by an int for the mask and the marker type;
                // this must match the DTO's declared constructor exactly, or
                // getDeclaredConstructor throws NoSuchMethodException.
                constructor = MedicamentPharmacieDto.class.getDeclaredConstructor(String.class, String.class, String.class, Boolean.TYPE, String.class, Integer.class, Double.class, Double.class, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                this.constructorRef = constructor;
            }
            if (str == null) {
                throw Util.missingProperty("slug", "slug", jsonReader);
            }
            if (str2 == null) {
                throw Util.missingProperty("nom", "nom", jsonReader);
            }
            // The mask goes in the int slot and null fills the marker slot. Example: if only slug
            // and nom arrive, i5 stays -1, so every optional bit is set.
            Object instance = constructor.newInstance(new Object[]{str, str2, str3, bool2, str4, num, d, d2, bool, Integer.valueOf(i5), null});
            Intrinsics.checkNotNullExpressionValue(instance, "newInstance(...)");
            return (MedicamentPharmacieDto) instance;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, including checked reflection exceptions, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
