/*
 * Reads and writes StatutResponse as a JSON object with three nullable string keys, statut, slug
 * and error, all through one string adapter. Only error is tracked in the presence mask. If it
 * appeared, the public constructor is called directly; if not, a reflectively found constructor
 * gets the mask and defaults error itself. Unknown keys are skipped, and toJson emits all three
 * keys even when a value is null.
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

public final class StatutResponseJsonAdapter extends k_2 {
    private final o_2 options;
    private final k_2 nullableStringAdapter;
    /**
     * Filled lazily on the first object without error and reused after that.
     */
    private volatile Constructor<StatutResponse> constructorRef;

    public StatutResponseJsonAdapter(E_2 moshi) {
        this.options = o_2.a("statut", "slug", "error");
        this.nullableStringAdapter = moshi.a(String.class, s_2.g, "statut");
    }

    @Override
    public StatutResponse fromJson(q_2 reader) {
        try {
            reader.b();
            // Cleared bits mark optional fields present in the JSON
            int mask = -1;
            String statut = null;
            String slug = null;
            String error = null;
            while (reader.u()) {
                int selectName = reader.P(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        // A missing statut and a JSON null both leave null; nothing in this type
                        // is required.
                        statut = (String) this.nullableStringAdapter.fromJson(reader);
                    } else if (selectName == 1) {
                        slug = (String) this.nullableStringAdapter.fromJson(reader);
                    } else if (selectName == 2) {
                        error = (String) this.nullableStringAdapter.fromJson(reader);
                        // A plain assignment instead of &= gives the same result because bit 2 is
                        // the only tracked bit: -1 becomes -5.
                        mask = -5;
                    }
                } else {
                    reader.R();
                    reader.S();
                }
            }
            reader.r();
            // Reaches -5 only when error appeared, even as null, which the direct constructor then
            // keeps.
            if (mask == -5) {
                return new StatutResponse(statut, slug, error);
            }
            // Synthetic constructor that fills in defaults for fields missing from the JSON
            Constructor<StatutResponse> constructor = this.constructorRef;
            if (constructor == null) {
                // Three strings, then the int mask, then the f_2.c-typed slot that receives null.
                Constructor<StatutResponse> declaredConstructor = StatutResponse.class.getDeclaredConstructor(new Class[]{String.class, String.class, String.class, Integer.TYPE, f_2.c});
                this.constructorRef = declaredConstructor;
                constructor = declaredConstructor;
            }
            StatutResponse newInstance = constructor.newInstance(new Object[]{statut, slug, error, Integer.valueOf(mask), null});
            return (StatutResponse) newInstance;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(w_2 writer, Object value) {
        toJson(writer, (StatutResponse) value);
    }

    public void toJson(w_2 writer, StatutResponse statutResponse) {
        if (statutResponse != null) {
            writer.b();
            writer.w("statut");
            this.nullableStringAdapter.toJson(writer, statutResponse.getStatut());
            writer.w("slug");
            this.nullableStringAdapter.toJson(writer, statutResponse.getSlug());
            writer.w("error");
            this.nullableStringAdapter.toJson(writer, statutResponse.getError());
            writer.s();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 36 equals the literal's length.
        return a_2.c(36, "GeneratedJsonAdapter(StatutResponse)");
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
