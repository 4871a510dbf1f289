/*
 * Converts between JSON objects and SaleItemDto, reading the three integer keys stockId, quantite
 * and remise and writing them back in that order. fromJson walks the object's names and decodes
 * each value through the one shared int adapter. It then builds the DTO through the public
 * constructor when remise was seen, or otherwise through a reflective constructor that receives a
 * bit mask of absent fields. Checked exceptions from reflection leave fromJson unwrapped via
 * sneakyThrow, and toJson writes all three fields of a non-null value.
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

public final class SaleItemDtoJsonAdapter extends k_2 {
    private final o_2 options;
    private final k_2 intAdapter;
    /**
     * Looked up on the first fromJson call that lacks remise and reused after that; volatile
     * publishes it to other threads, and a race only repeats the lookup.
     */
    private volatile Constructor<SaleItemDto> constructorRef;

    public SaleItemDtoJsonAdapter(E_2 moshi) {
        this.options = o_2.a("stockId", "quantite", "remise");
        // One adapter serves all three keys, since each maps to a primitive int; the last argument
        // only labels the first of them.
        this.intAdapter = moshi.a(Integer.TYPE, s_2.g, "stockId");
    }

    @Override
    public SaleItemDto fromJson(q_2 reader) {
        try {
            Integer quantite = null;
            // Starts at 0 so a value exists even when the key is absent, but in that case the
            // reflective constructor picks the real default through the mask.
            Integer remise = 0;
            Integer stockId = null;
            // Cleared bits mark optional fields present in the JSON
            int mask = -1;
            reader.b();
            while (reader.u()) {
                switch (reader.P(this.options)) {
                    // Names outside options reach case -1 and set nothing, so unknown keys are
                    // skipped rather than rejected.
                    case -1:
                        reader.R();
                        reader.S();
                        break;
                    case 0:
                        stockId = (Integer) this.intAdapter.fromJson(reader);
                        // A JSON null for a required int fails here, which is distinct from the
                        // key being absent; that case is caught after the loop.
                        if (stockId == null) {
                            throw f_2.j("stockId", "stockId", reader);
                        }
                        break;
                    case 1:
                        quantite = (Integer) this.intAdapter.fromJson(reader);
                        if (quantite == null) {
                            throw f_2.j("quantite", "quantite", reader);
                        }
                        break;
                    case 2:
                        remise = (Integer) this.intAdapter.fromJson(reader);
                        if (remise == null) {
                            throw f_2.j("remise", "remise", reader);
                        }
                        // -5 is ~4, so this clears bit 2, the third parameter's slot: mask goes
                        // from -1 to -5.
                        mask &= -5;
                        break;
                }
            }
            reader.r();
            // Only remise is tracked, so -5 means it was present and no default is left to
            // resolve.
            if (mask == -5) {
                if (stockId == null) {
                    throw f_2.e("stockId", "stockId", reader);
                } else if (quantite == null) {
                    throw f_2.e("quantite", "quantite", reader);
                } else {
                    return new SaleItemDto(stockId.intValue(), quantite.intValue(), remise.intValue());
                }
            } else {
                // Synthetic constructor that fills in defaults for fields missing from the JSON
                Constructor<SaleItemDto> constructor = this.constructorRef;
                if (constructor == null) {
                    // The four ints are the three fields plus the mask, and the f_2.c-typed slot
                    // gets null below. The lookup runs before the required-field checks, so even a
                    // payload missing stockId caches the constructor.
                    Constructor<SaleItemDto> declaredConstructor = SaleItemDto.class.getDeclaredConstructor(new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, f_2.c});
                    this.constructorRef = declaredConstructor;
                    constructor = declaredConstructor;
                }
                if (stockId == null) {
                    throw f_2.e("stockId", "stockId", reader);
                } else if (quantite == null) {
                    throw f_2.e("quantite", "quantite", reader);
                } else {
                    // With remise absent, mask stays -1, so bit 2 is set and the constructor
                    // substitutes its own default for the 0 passed here.
                    SaleItemDto newInstance = constructor.newInstance(new Object[]{stockId, quantite, remise, Integer.valueOf(mask), null});
                    return (SaleItemDto) newInstance;
                }
            }
        } catch (Throwable throwable) {
            // Reflection errors such as InvocationTargetException also pass out unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(w_2 writer, Object value) {
        // The cast means a value of another type fails with ClassCastException before anything is
        // written.
        toJson(writer, (SaleItemDto) value);
    }

    public void toJson(w_2 writer, SaleItemDto saleItemDto) {
        if (saleItemDto != null) {
            writer.b();
            writer.w("stockId");
            this.intAdapter.toJson(writer, Integer.valueOf(saleItemDto.getStockId()));
            writer.w("quantite");
            this.intAdapter.toJson(writer, Integer.valueOf(saleItemDto.getQuantite()));
            writer.w("remise");
            this.intAdapter.toJson(writer, Integer.valueOf(saleItemDto.getRemise()));
            writer.s();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 33 equals the length of the literal.
        return a_2.c(33, "GeneratedJsonAdapter(SaleItemDto)");
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
