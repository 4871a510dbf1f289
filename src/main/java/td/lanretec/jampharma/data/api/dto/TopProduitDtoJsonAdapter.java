/*
 * Converts JSON objects to TopProduitDto and back; nom and dci are nullable strings, while qte and
 * ca are primitive ints that reject an explicit null. qte and ca each own a mask bit, and the
 * public constructor is used only when both keys appeared. Otherwise a cached reflective
 * constructor receives the mask and applies defaults for whichever is missing. Unknown keys are
 * skipped, and toJson writes all four keys.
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

public final class TopProduitDtoJsonAdapter extends k_2 {
    private final o_2 options;
    private final k_2 nullableStringAdapter;
    private final k_2 intAdapter;
    /**
     * Filled lazily when a payload lacks qte or ca; volatile publishes the cached value between
     * threads.
     */
    private volatile Constructor<TopProduitDto> constructorRef;

    public TopProduitDtoJsonAdapter(E_2 moshi) {
        this.options = o_2.a("nom", "dci", "qte", "ca");
        this.nullableStringAdapter = moshi.a(String.class, s_2.g, "nom");
        // Serves both qte and ca; the label names only the first.
        this.intAdapter = moshi.a(Integer.TYPE, s_2.g, "qte");
    }

    @Override
    public TopProduitDto fromJson(q_2 reader) {
        try {
            Integer qte = 0;
            reader.b();
            // ca starts as the same boxed 0 as qte, and the constructor overrides either
            // placeholder while its bit stays set.
            Integer ca = qte;
            String nom = null;
            String dci = null;
            // Cleared bits mark optional fields present in the JSON
            int mask = -1;
            while (reader.u()) {
                int selectName = reader.P(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        nom = (String) this.nullableStringAdapter.fromJson(reader);
                    } else if (selectName == 1) {
                        dci = (String) this.nullableStringAdapter.fromJson(reader);
                    } else if (selectName == 2) {
                        qte = (Integer) this.intAdapter.fromJson(reader);
                        // A JSON null for a primitive count is rejected here rather than
                        // defaulted.
                        if (qte == null) {
                            throw f_2.j("qte", "qte", reader);
                        }
                        // Clears bit 2 (value 4).
                        mask &= -5;
                    } else if (selectName == 3) {
                        ca = (Integer) this.intAdapter.fromJson(reader);
                        if (ca == null) {
                            throw f_2.j("ca", "ca", reader);
                        }
                        // Clears bit 3 (value 8).
                        mask &= -9;
                    }
                } else {
                    reader.R();
                    reader.S();
                }
            }
            reader.r();
            // ~(4|8) is -13. Reading only qte leaves -5 and reading only ca leaves -9, and both of
            // those take the reflective path.
            if (mask == -13) {
                return new TopProduitDto(nom, dci, qte.intValue(), ca.intValue());
            }
            // Synthetic constructor that fills in defaults for fields missing from the JSON
            Constructor<TopProduitDto> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameters are nom, dci, qte and ca, then the mask as a further int and a
                // trailing f_2.c-typed slot set to null.
                Constructor<TopProduitDto> declaredConstructor = TopProduitDto.class.getDeclaredConstructor(new Class[]{String.class, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, f_2.c});
                this.constructorRef = declaredConstructor;
                constructor = declaredConstructor;
            }
            TopProduitDto newInstance = constructor.newInstance(new Object[]{nom, dci, qte, ca, Integer.valueOf(mask), null});
            return (TopProduitDto) newInstance;
        } catch (Throwable throwable) {
            // Reflection exceptions escape unchanged rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(w_2 writer, Object value) {
        toJson(writer, (TopProduitDto) value);
    }

    public void toJson(w_2 writer, TopProduitDto topProduitDto) {
        if (topProduitDto != null) {
            writer.b();
            writer.w("nom");
            this.nullableStringAdapter.toJson(writer, topProduitDto.getNom());
            writer.w("dci");
            this.nullableStringAdapter.toJson(writer, topProduitDto.getDci());
            writer.w("qte");
            this.intAdapter.toJson(writer, Integer.valueOf(topProduitDto.getQte()));
            writer.w("ca");
            this.intAdapter.toJson(writer, Integer.valueOf(topProduitDto.getCa()));
            writer.s();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 35 equals the literal's length.
        return a_2.c(35, "GeneratedJsonAdapter(TopProduitDto)");
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
