/*
 * Converts MajStockRequest objects to and from a JSON object with three required integers and an
 * optional Boolean, estExclusif. fromJson collects the members by name position and tracks in a
 * bit mask whether estExclusif was seen. When it was seen, the plain four-argument constructor
 * builds the object. Otherwise a second constructor, found by reflection and cached in
 * constructorRef, receives the mask so that it can treat estExclusif as not given. The three
 * integers are required on both paths. toJson boxes the integers and hands all four values to the
 * shared adapters in fixed order.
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

import w3.g_2;

public final class MajStockRequestJsonAdapter extends k_2 {

    private final o_2 options;

    private final k_2 intAdapter;
    private final k_2 nullableBooleanAdapter;
    /**
     * Caches the reflective constructor after its first lookup; volatile makes a stored reference
     * visible to other threads, and concurrent first calls may each perform the lookup and store
     * it.
     */
    private volatile Constructor constructorRef;

    public MajStockRequestJsonAdapter(E_2 moshi) {
        g_2.e(moshi, "moshi");
        this.options = o_2.a("quantite", "prixUnitaire", "seuilAlerte", "estExclusif");
        Class<Integer> intType = int.class;
        s_2 noAnnotations = s_2.g;
        this.intAdapter = moshi.a(intType, noAnnotations, "quantite");
        // estExclusif is the only field read through a nullable adapter, and the only one whose
        // JSON null is not rejected.
        this.nullableBooleanAdapter = moshi.a(Boolean.class, noAnnotations, "estExclusif");
    }

    @Override
    public MajStockRequest fromJson(q_2 reader) {
        // The whole body sits inside the try so that the checked exceptions from reflection can
        // leave through the catch below.
        try {
            g_2.e(reader, "reader");
            reader.b();
            Integer quantite = null;
            Integer prixUnitaire = null;
            Integer seuilAlerte = null;
            Boolean estExclusif = null;
            // Bit mask of constructor parameters left at their default value; -9 once estExclusif was read
            int mask = -1;
            while (reader.u()) {
                int index = reader.P(this.options);
                if (index == -1) {
                    reader.R();
                    reader.S();
                } else if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                estExclusif = (Boolean) this.nullableBooleanAdapter.fromJson(reader);
                                // -9 is -1 with bit 3 cleared (binary ...11110111); bit 3 stands
                                // for the fourth constructor parameter, estExclusif. It is set
                                // even when the value read was JSON null, so an explicit null is
                                // passed to the constructor as is.
                                mask = -9;
                            }
                        } else {
                            seuilAlerte = (Integer) this.intAdapter.fromJson(reader);
                            if (seuilAlerte == null) {
                                throw f_2.j("seuilAlerte", "seuilAlerte", reader);
                            }
                        }
                    } else {
                        prixUnitaire = (Integer) this.intAdapter.fromJson(reader);
                        if (prixUnitaire == null) {
                            throw f_2.j("prixUnitaire", "prixUnitaire", reader);
                        }
                    }
                } else {
                    quantite = (Integer) this.intAdapter.fromJson(reader);
                    if (quantite == null) {
                        throw f_2.j("quantite", "quantite", reader);
                    }
                }
            }
            reader.r();
            // Taken only when estExclusif appeared; quantite, prixUnitaire and seuilAlerte must
            // still be present, or the matching error is thrown.
            if (mask == -9) {
                if (quantite == null) {
                    throw f_2.e("quantite", "quantite", reader);
                }
                int quantiteValue = quantite.intValue();
                if (prixUnitaire == null) {
                    throw f_2.e("prixUnitaire", "prixUnitaire", reader);
                }
                int prixUnitaireValue = prixUnitaire.intValue();
                if (seuilAlerte != null) {
                    return new MajStockRequest(quantiteValue, prixUnitaireValue, seuilAlerte.intValue(), estExclusif);
                }
                throw f_2.e("seuilAlerte", "seuilAlerte", reader);
            }
            // Some parameters were missing: go through the synthetic constructor that applies the defaults
            Constructor constructor = this.constructorRef;
            // The lookup runs only while the cache is empty; later calls reuse the stored
            // constructor.
            if (constructor == null) {
                Class intType = Integer.TYPE;
                // Parameter list: the three ints, the Boolean, one more int that carries the mask,
                // and a final parameter of type f_2.c.
                constructor = MajStockRequest.class.getDeclaredConstructor(intType, intType, intType, Boolean.class, intType, f_2.c);
                this.constructorRef = constructor;
                g_2.d(constructor, "also(...)");
            }
            if (quantite == null) {
                throw f_2.e("quantite", "quantite", reader);
            }
            if (prixUnitaire == null) {
                throw f_2.e("prixUnitaire", "prixUnitaire", reader);
            }
            if (seuilAlerte != null) {
                // Here mask is still -1, with every bit set, and estExclusif is null; the final
                // argument is passed as null.
                Object instance = constructor.newInstance(quantite, prixUnitaire, seuilAlerte, estExclusif, Integer.valueOf(mask), null);
                g_2.d(instance, "newInstance(...)");
                return (MajStockRequest) instance;
            }
            throw f_2.e("seuilAlerte", "seuilAlerte", reader);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(w_2 writer, Object value) {
        toJson(writer, (MajStockRequest) value);
    }

    public void toJson(w_2 writer, MajStockRequest majStockRequest) {
        g_2.e(writer, "writer");
        if (majStockRequest == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.w("quantite");
        // The getters return int, so each value is boxed before it reaches the shared int adapter.
        this.intAdapter.toJson(writer, Integer.valueOf(majStockRequest.getQuantite()));
        writer.w("prixUnitaire");
        this.intAdapter.toJson(writer, Integer.valueOf(majStockRequest.getPrixUnitaire()));
        writer.w("seuilAlerte");
        this.intAdapter.toJson(writer, Integer.valueOf(majStockRequest.getSeuilAlerte()));
        writer.w("estExclusif");
        // estExclusif may be null and is given to the nullable adapter without a check.
        this.nullableBooleanAdapter.toJson(writer, majStockRequest.getEstExclusif());
        writer.s();
    }

    @Override
    public String toString() {
        return a_2.c(37, "GeneratedJsonAdapter(MajStockRequest)");
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
