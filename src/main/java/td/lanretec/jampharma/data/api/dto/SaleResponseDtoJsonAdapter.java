/*
 * Maps the six-key sale response JSON to SaleResponseDto and back. id, slug and numero are
 * nullable and untracked, while total, monnaieRendue and ticket_url each own a bit in a presence
 * mask; total alone rejects null. After the loop, the public constructor is used only when all
 * three tracked keys appeared, and otherwise a cached reflective constructor receives the mask so
 * it can default the missing ones. toJson writes every field, nulls included, in the same key
 * order as options.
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

public final class SaleResponseDtoJsonAdapter extends k_2 {
    private final o_2 options;
    private final k_2 nullableIntAdapter;
    private final k_2 nullableStringAdapter;
    private final k_2 intAdapter;
    /**
     * Cached after the first lookup; volatile makes the stored reference visible across threads,
     * and concurrent first calls simply each perform the lookup.
     */
    private volatile Constructor<SaleResponseDto> constructorRef;

    public SaleResponseDtoJsonAdapter(E_2 moshi) {
        this.options = o_2.a("id", "slug", "numero", "total", "monnaieRendue", "ticket_url");
        this.nullableIntAdapter = moshi.a(Integer.class, s_2.g, "id");
        this.nullableStringAdapter = moshi.a(String.class, s_2.g, "slug");
        // Primitive int adapter, used only for total, which cannot hold null.
        this.intAdapter = moshi.a(Integer.TYPE, s_2.g, "total");
    }

    @Override
    public SaleResponseDto fromJson(q_2 reader) {
        try {
            // Placeholder passed when total is absent; the mask tells the constructor to ignore
            // it.
            Integer total = 0;
            reader.b();
            Integer id = null;
            // Cleared bits mark optional fields present in the JSON
            int mask = -1;
            String slug = null;
            String numero = null;
            Integer monnaieRendue = null;
            String ticketUrl = null;
            while (reader.u()) {
                switch (reader.P(this.options)) {
                    case -1:
                        reader.R();
                        reader.S();
                        break;
                    case 0:
                        // No mask bit here, so an absent id and an explicit null both end as null.
                        id = (Integer) this.nullableIntAdapter.fromJson(reader);
                        break;
                    case 1:
                        slug = (String) this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 2:
                        numero = (String) this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 3:
                        total = (Integer) this.intAdapter.fromJson(reader);
                        // total maps to a primitive, so an explicit null is an error rather than a
                        // default.
                        if (total == null) {
                            throw f_2.j("total", "total", reader);
                        }
                        // Clears bit 3 (value 8).
                        mask &= -9;
                        break;
                    case 4:
                        monnaieRendue = (Integer) this.nullableIntAdapter.fromJson(reader);
                        // Clears bit 4 (16) even for an explicit null, so a present null is kept
                        // rather than replaced by the constructor default.
                        mask &= -17;
                        break;
                    case 5:
                        ticketUrl = (String) this.nullableStringAdapter.fromJson(reader);
                        // The JSON key ticket_url fills ticketUrl; clears bit 5 (32).
                        mask &= -33;
                        break;
                }
            }
            reader.r();
            // -1 with bits 8, 16 and 32 cleared is ~56 = -57. Missing only ticket_url, for
            // example, leaves -25 and takes the reflective path.
            if (mask == -57) {
                return new SaleResponseDto(id, slug, numero, total.intValue(), monnaieRendue, ticketUrl);
            }
            // Synthetic constructor that fills in defaults for fields missing from the JSON
            Constructor<SaleResponseDto> constructor = this.constructorRef;
            if (constructor == null) {
                // Matches the six fields with total as a primitive, then the int mask and a
                // trailing f_2.c slot passed as null.
                Constructor<SaleResponseDto> declaredConstructor = SaleResponseDto.class.getDeclaredConstructor(new Class[]{Integer.class, String.class, String.class, Integer.TYPE, Integer.class, String.class, Integer.TYPE, f_2.c});
                this.constructorRef = declaredConstructor;
                constructor = declaredConstructor;
            }
            // total is unboxed by reflection to fit its int parameter.
            SaleResponseDto newInstance = constructor.newInstance(new Object[]{id, slug, numero, total, monnaieRendue, ticketUrl, Integer.valueOf(mask), null});
            return (SaleResponseDto) newInstance;
        } catch (Throwable throwable) {
            // Reflection failures propagate as they are rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(w_2 writer, Object value) {
        toJson(writer, (SaleResponseDto) value);
    }

    public void toJson(w_2 writer, SaleResponseDto saleResponseDto) {
        if (saleResponseDto != null) {
            writer.b();
            writer.w("id");
            this.nullableIntAdapter.toJson(writer, saleResponseDto.getId());
            writer.w("slug");
            this.nullableStringAdapter.toJson(writer, saleResponseDto.getSlug());
            writer.w("numero");
            this.nullableStringAdapter.toJson(writer, saleResponseDto.getNumero());
            writer.w("total");
            this.intAdapter.toJson(writer, Integer.valueOf(saleResponseDto.getTotal()));
            writer.w("monnaieRendue");
            this.nullableIntAdapter.toJson(writer, saleResponseDto.getMonnaieRendue());
            writer.w("ticket_url");
            this.nullableStringAdapter.toJson(writer, saleResponseDto.getTicketUrl());
            writer.s();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 37 equals the literal's length.
        return a_2.c(37, "GeneratedJsonAdapter(SaleResponseDto)");
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
