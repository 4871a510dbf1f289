/*
 * Converts MedicamentDispoDto objects to and from a JSON object with a required int id, a required
 * slug string, five optional strings and an int nbDispo. fromJson switches on each member's name
 * position and marks in a bit mask whether nbDispo was read. Only when nbDispo is present does it
 * call the plain eight-argument constructor. Otherwise it calls a reflectively found constructor,
 * cached in constructorRef, passing the mask so that nbDispo counts as not given. id and slug are
 * required on both paths. toJson boxes the ints and writes every field through the shared adapters
 * in declaration order.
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

public final class MedicamentDispoDtoJsonAdapter extends k_2 {

    private final o_2 options;

    /**
     * Serves both id and nbDispo; a JSON null for either is rejected in fromJson.
     */
    private final k_2 intAdapter;
    private final k_2 stringAdapter;
    /**
     * Shared by the five optional text fields; slug uses stringAdapter instead, and only slug's
     * null is rejected.
     */
    private final k_2 nullableStringAdapter;
    /**
     * Caches the reflective constructor; volatile makes a stored reference visible across threads,
     * and concurrent first calls may each look it up.
     */
    private volatile Constructor constructorRef;

    public MedicamentDispoDtoJsonAdapter(E_2 moshi) {
        g_2.e(moshi, "moshi");
        this.options = o_2.a("id", "slug", "nomCommercial", "dci", "dosage", "forme", "categorie", "nbDispo");
        s_2 noAnnotations = s_2.g;
        this.intAdapter = moshi.a(Integer.TYPE, noAnnotations, "id");
        this.stringAdapter = moshi.a(String.class, noAnnotations, "slug");
        this.nullableStringAdapter = moshi.a(String.class, noAnnotations, "nomCommercial");
    }

    @Override
    public MedicamentDispoDto fromJson(q_2 reader) {
        try {
            g_2.e(reader, "reader");
            // Starts at 0 so that, when nbDispo is absent, newInstance still receives a non-null
            // Integer for its primitive int parameter; reflection throws IllegalArgumentException
            // if null is passed for a primitive.
            Integer nbDispo = 0;
            reader.b();
            // Bit mask of constructor parameters left at their default value; -129 once nbDispo was read
            int mask = -1;
            Integer id = null;
            String slug = null;
            String categorie = null;
            String forme = null;
            String dosage = null;
            String dci = null;
            String nomCommercial = null;
            while (reader.u()) {
                // The case numbers follow the order of names in options, from 0 for id to 7 for
                // nbDispo.
                switch (reader.P(this.options)) {
                    case -1:
                        reader.R();
                        reader.S();
                        continue;
                    case 0:
                        id = (Integer) this.intAdapter.fromJson(reader);
                        if (id == null) {
                            throw f_2.j("id", "id", reader);
                        }
                        continue;
                    case 1:
                        slug = (String) this.stringAdapter.fromJson(reader);
                        if (slug == null) {
                            throw f_2.j("slug", "slug", reader);
                        }
                        continue;
                    case 2:
                        // Cases 2 to 6 accept null, and a text member that never appears leaves
                        // its field null.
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
                        if (nbDispo == null) {
                            throw f_2.j("nbDispo", "nbDispo", reader);
                        }
                        // -129 is -1 with bit 7 cleared (128 is 1 shifted left by 7); bit 7 stands
                        // for the eighth constructor parameter, nbDispo.
                        mask = -129;
                        continue;
                    default:
                        continue;
                }
            }
            reader.r();
            // Whether nbDispo was read is the only thing that selects the path; for example,
            // {"id":1,"slug":"x"} leaves mask at -1 and goes through reflection with nbDispo 0.
            if (mask != -129) {
                // Some parameters were missing: go through the synthetic constructor that applies the defaults
                Constructor constructor = this.constructorRef;
                if (constructor == null) {
                    Class intType = Integer.TYPE;
                    // Parameter list: the eight fields, an int that carries the mask, and a final
                    // parameter of type f_2.c.
                    constructor = MedicamentDispoDto.class.getDeclaredConstructor(intType, String.class, String.class, String.class, String.class, String.class, String.class, intType, intType, f_2.c);
                    this.constructorRef = constructor;
                    g_2.d(constructor, "also(...)");
                }
                // id and slug are required here too, even though the call goes through reflection.
                if (id == null) {
                    throw f_2.e("id", "id", reader);
                }
                if (slug == null) {
                    throw f_2.e("slug", "slug", reader);
                }
                // The final argument is passed as null, and the mask goes in boxed as an Integer.
                Object instance = constructor.newInstance(id, slug, nomCommercial, dci, dosage, forme, categorie, nbDispo, Integer.valueOf(mask), null);
                g_2.d(instance, "newInstance(...)");
                return (MedicamentDispoDto) instance;
            }
            // Direct path: nbDispo is known to be non-null here, since a null read throws inside
            // the loop.
            if (id == null) {
                throw f_2.e("id", "id", reader);
            }
            int idValue = id.intValue();
            if (slug != null) {
                return new MedicamentDispoDto(idValue, slug, nomCommercial, dci, dosage, forme, categorie, nbDispo);
            }
            throw f_2.e("slug", "slug", reader);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(w_2 writer, Object value) {
        toJson(writer, (MedicamentDispoDto) value);
    }

    public void toJson(w_2 writer, MedicamentDispoDto medicamentDispoDto) {
        g_2.e(writer, "writer");
        if (medicamentDispoDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.w("id");
        // The int getters are boxed before they reach the shared int adapter.
        this.intAdapter.toJson(writer, Integer.valueOf(medicamentDispoDto.getId()));
        writer.w("slug");
        this.stringAdapter.toJson(writer, medicamentDispoDto.getSlug());
        writer.w("nomCommercial");
        // The five optional text fields go to the nullable adapter as they are, nulls included.
        this.nullableStringAdapter.toJson(writer, medicamentDispoDto.getNomCommercial());
        writer.w("dci");
        this.nullableStringAdapter.toJson(writer, medicamentDispoDto.getDci());
        writer.w("dosage");
        this.nullableStringAdapter.toJson(writer, medicamentDispoDto.getDosage());
        writer.w("forme");
        this.nullableStringAdapter.toJson(writer, medicamentDispoDto.getForme());
        writer.w("categorie");
        this.nullableStringAdapter.toJson(writer, medicamentDispoDto.getCategorie());
        writer.w("nbDispo");
        // nbDispo is written in every case, so a value built with the reflective path also appears
        // here.
        this.intAdapter.toJson(writer, Integer.valueOf(medicamentDispoDto.getNbDispo()));
        writer.s();
    }

    @Override
    public String toString() {
        return a_2.c(40, "GeneratedJsonAdapter(MedicamentDispoDto)");
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
