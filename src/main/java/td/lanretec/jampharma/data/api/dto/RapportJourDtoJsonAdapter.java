/*
 * Converts RapportJourDto to and from a JSON object with the keys "jour" and "ca", reading and
 * writing both through one int adapter taken from the Moshi instance. fromJson walks the object's
 * members, skips unknown names, and records in a bit mask whether "ca" was read. That mask chooses
 * between a direct constructor call and a reflective constructor that also receives the mask. The
 * reflective constructor is looked up on first need and cached. toJson writes both keys in fixed
 * order.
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

import text.HashCombiner;

import jvm.Intrinsics;

/**
 * Adaptateur Moshi pour [RapportJourDto]. Gère deux entiers bruts.
 */
public final class RapportJourDtoJsonAdapter extends JsonAdapter {
    /**
     * Key table for selectName: index 0 is "jour" and index 1 is "ca", and the switch cases below
     * rely on this order.
     */
    private final Options options;
    private final JsonAdapter intAdapter;
    /**
     * Filled on the first read where "ca" is absent. It is volatile so that a reference stored by
     * one thread is seen by later reads on other threads, which then skip the lookup.
     */
    private volatile Constructor<RapportJourDto> constructorRef;

    public RapportJourDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("jour", "ca");
        this.intAdapter = moshi.adapter(int.class, EmptySet.INSTANCE, "jour");
    }

    @Override
    public RapportJourDto fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();

            // All bits start set, and only bit 1 is ever cleared here, when "ca" is read.
            int mask0 = -1;
            Integer jour = null;
            // Starts at 0 rather than null, so whether "ca" was present is known only from mask0
            // and never from this value.
            Integer ca = 0;

            while (reader.hasNext()) {
                // -1 means the name is not in options, so both the member's name and its value are
                // skipped to keep the reader aligned.
                int selected = reader.selectName(this.options);
                if (selected == -1) {
                    reader.skipName();
                    reader.skipValue();
                    continue;
                }

                switch (selected) {
                    case 0:
                        // A JSON null is rejected at once. A repeated key overwrites the earlier
                        // value, so the last one wins.
                        jour = (Integer) this.intAdapter.fromJson(reader);
                        if (jour == null) {
                            throw Util.unexpectedNull("jour", "jour", reader);
                        }
                        break;
                    case 1:
                        ca = (Integer) this.intAdapter.fromJson(reader);
                        if (ca == null) {
                            throw Util.unexpectedNull("ca", "ca", reader);
                        }
                        // Clearing bit 1 turns -1 into -3.
                        mask0 &= ~(1 << 1);
                        break;
                    default:
                        break;
                }
            }

            reader.endObject();

            // ~(1 << 1) is -3, so this holds only when "ca" was read. Both values are then known
            // and the plain two-argument constructor is used.
            if (mask0 == ~(1 << 1)) {
                if (jour == null) {
                    throw Util.missingProperty("jour", "jour", reader);
                }
                RapportJourDto localInstance = new RapportJourDto(jour, ca);
                return localInstance;
            }

            // Reached only when "ca" was absent and mask0 is still -1. The lookup asks for three
            // int parameters followed by the marker type.
            Constructor<RapportJourDto> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                localConstructor = RapportJourDto.class.getDeclaredConstructor(
                    int.class,
                    int.class,
                    int.class,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                );
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "also(...)");
            }

            // "jour" has no fallback, so a missing "jour" fails on both construction paths.
            if (jour == null) {
                throw Util.missingProperty("jour", "jour", reader);
            }

            Object[] args = new Object[4];
            args[0] = jour;
            args[1] = ca;
            // The unchanged mask (-1, with bit 1 still set) goes in as the third int, and null
            // fills the marker slot.
            args[2] = mask0;
            args[3] = null;

            Object localObj = localConstructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(localObj, "newInstance(...)");
            return (RapportJourDto) localObj;
        } catch (Throwable thrown) {
            // Every Throwable, including checked reflection exceptions such as
            // NoSuchMethodException, leaves unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) {
        toJson(writer, (RapportJourDto) value);
    }

    public void toJson(JsonWriter writer, RapportJourDto value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null DTO is rejected. Callers that need to write null must wrap this adapter with
        // nullSafe(), as the message says.
        if (value == null) {
            throw new NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            );
        }
        writer.beginObject();
        writer.name("jour");
        this.intAdapter.toJson(writer, value.getJour());
        writer.name("ca");
        this.intAdapter.toJson(writer, value.getCa());
        writer.endObject();
    }

    @Override
    public String toString() {
        return HashCombiner.combine(
            36,
            "GeneratedJsonAdapter(RapportJourDto)"
        );
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
