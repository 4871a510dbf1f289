/*
 * Maps StockMedicamentDto to and from a JSON object of five nullable strings, nomCommercial, dci,
 * dosage, forme and slug, all decoded by one string adapter. Only slug carries a presence bit. If
 * it was read, the public constructor runs; otherwise a reflective constructor, found once and
 * cached, receives the mask and supplies slug's default. Names outside the five are skipped,
 * reflective errors escape unwrapped via sneakyThrow, and toJson writes every key, null values
 * included.
 */
package td.lanretec.jampharma.data.api.dto;

import Y2.E_2;
import Y2.k_2;
import Y2.o_2;
import Y2.q_2;
import Y2.w_2;

import Z2.f_2;

import java.lang.reflect.Constructor;

import k3.s_2;

import l0.a_2;

public final class StockMedicamentDtoJsonAdapter extends k_2 {
    private final o_2 options;
    private final k_2 nullableStringAdapter;
    /**
     * Set on the first object lacking slug; volatile lets later calls on any thread reuse it.
     */
    private volatile Constructor<StockMedicamentDto> constructorRef;

    public StockMedicamentDtoJsonAdapter(E_2 moshi) {
        this.options = o_2.a("nomCommercial", "dci", "dosage", "forme", "slug");
        // The label names only the first key; the same instance decodes all five.
        this.nullableStringAdapter = moshi.a(String.class, s_2.g, "nomCommercial");
    }

    @Override
    public StockMedicamentDto fromJson(q_2 reader) {
        try {
            reader.b();
            // Cleared bits mark optional fields present in the JSON
            int mask = -1;
            String nomCommercial = null;
            String dci = null;
            String dosage = null;
            String forme = null;
            String slug = null;
            while (reader.u()) {
                switch (reader.P(this.options)) {
                    case -1:
                        reader.R();
                        reader.S();
                        break;
                    case 0:
                        nomCommercial = (String) this.nullableStringAdapter.fromJson(reader);
                        // These four keys have no mask bit, so absent and null both give null in
                        // the result.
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
                        // Assigning -17 equals -1 & ~16: only bit 4, slug's fifth position, is
                        // tracked.
                        mask = -17;
                        break;
                }
            }
            reader.r();
            // An explicit JSON null for slug still counts as present, so null is stored instead of
            // the default.
            if (mask == -17) {
                return new StockMedicamentDto(nomCommercial, dci, dosage, forme, slug);
            }
            // Synthetic constructor that fills in defaults for fields missing from the JSON
            Constructor<StockMedicamentDto> constructor = this.constructorRef;
            if (constructor == null) {
                // Five strings for the fields, then the int mask and a trailing f_2.c-typed slot
                // given null.
                Constructor<StockMedicamentDto> declaredConstructor = StockMedicamentDto.class.getDeclaredConstructor(new Class[]{String.class, String.class, String.class, String.class, String.class, Integer.TYPE, f_2.c});
                this.constructorRef = declaredConstructor;
                constructor = declaredConstructor;
            }
            // With slug absent, mask is -1 and the constructor replaces slug's null here with its
            // default.
            StockMedicamentDto newInstance = constructor.newInstance(new Object[]{nomCommercial, dci, dosage, forme, slug, Integer.valueOf(mask), null});
            return (StockMedicamentDto) newInstance;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(w_2 writer, Object value) {
        // The cast rejects values of other types before writing starts.
        toJson(writer, (StockMedicamentDto) value);
    }

    public void toJson(w_2 writer, StockMedicamentDto stockMedicamentDto) {
        if (stockMedicamentDto != null) {
            writer.b();
            writer.w("nomCommercial");
            this.nullableStringAdapter.toJson(writer, stockMedicamentDto.getNomCommercial());
            writer.w("dci");
            this.nullableStringAdapter.toJson(writer, stockMedicamentDto.getDci());
            writer.w("dosage");
            this.nullableStringAdapter.toJson(writer, stockMedicamentDto.getDosage());
            writer.w("forme");
            this.nullableStringAdapter.toJson(writer, stockMedicamentDto.getForme());
            writer.w("slug");
            this.nullableStringAdapter.toJson(writer, stockMedicamentDto.getSlug());
            writer.s();
            return;
        }
        // A null argument is refused rather than written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 40 equals the literal's length.
        return a_2.c(40, "GeneratedJsonAdapter(StockMedicamentDto)");
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
