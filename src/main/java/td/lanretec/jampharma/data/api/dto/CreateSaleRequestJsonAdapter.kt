/*
 * Converts CreateSaleRequest to and from JSON with one Moshi adapter per property type, each built
 * once at construction. toJson writes the five snake_case keys in a fixed order. fromJson accepts
 * keys in any order and tracks in a bit mask which defaulted properties appeared. It then calls
 * the data class constructor directly, or, if some of those properties were absent, a cached
 * reflective constructor that applies their defaults.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kotlin.jvm.Volatile

@Suppress("unused")
class CreateSaleRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateSaleRequest>() {
    /**
     * selectName returns the index of a key in this list, so the when branches 0 to 4 in fromJson
     * must keep this exact key order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("items", "payment_method", "montant_recu", "remise",
            "idempotency_key")

    private val listOfSaleItemDtoAdapter: JsonAdapter<List<SaleItemDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SaleItemDto::class.java),
            emptySet(), "items")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "paymentMethod")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "montantRecu")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "remise")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "idempotencyKey")

    /**
     * Holds the defaults constructor once reflection has found it; Volatile makes a lookup done on
     * one thread visible to others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CreateSaleRequest>? = null

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("CreateSaleRequest").append(')')
        }

    override fun toJson(writer: JsonWriter,
            value_: CreateSaleRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("items")
        listOfSaleItemDtoAdapter.toJson(writer, value_.items)
        writer.name("payment_method")
        stringAdapter.toJson(writer, value_.paymentMethod)
        writer.name("montant_recu")
        nullableIntAdapter.toJson(writer, value_.montantRecu)
        writer.name("remise")
        intAdapter.toJson(writer, value_.remise)
        writer.name("idempotency_key")
        nullableStringAdapter.toJson(writer, value_.idempotencyKey)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CreateSaleRequest {
        var items_: List<SaleItemDto>? = null
        var paymentMethod_: String? = null
        var montantRecu: Int? = null
        // remise_ starts at 0 only so that it is non-null; mask0 decides whether the declared
        // default is used, not this value.
        var remise_: Int? = 0
        var idempotencyKey: String? = null
        // All bits set means every defaulted property still needs its default. Each key read below
        // clears its own bit: bit 1 for payment_method through bit 4 for idempotency_key. Bit 0,
        // for items, is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // items has no default, so a JSON null fails here, while an absent key fails
                    // only after the whole object has been read.
                    items_ = listOfSaleItemDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                            "items", reader)
                }
                1 -> {
                    paymentMethod_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMethod",
                            "payment_method", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    montantRecu = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    remise_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remise",
                            "remise", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    idempotencyKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe1 is -1 with bits 1 to 4 cleared, so it means all four defaulted keys were
        // read; JSON with only items and remise leaves mask0 at 0xfffffff7 and takes the
        // reflective path.
        if (mask0 == 0xffffffe1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CreateSaleRequest(
                items = items_ ?: throw Util.missingProperty("items", "items", reader),
                paymentMethod = paymentMethod_ as String,
                montantRecu = montantRecu,
                remise = remise_!!,
                idempotencyKey = idempotencyKey
            )
        }
        // Reflectively invoke the synthetic defaults constructor for missing parameters
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<CreateSaleRequest> =
                this.constructorRef ?:
                CreateSaleRequest::class.java.getDeclaredConstructor(List::class.java,
                String::class.java, Int::class.javaObjectType, Int::class.java, String::class.java,
                Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // mask0 tells the defaults constructor which arguments to replace with their declared
        // defaults, so a null paymentMethod_ here becomes "espece"; the trailing null fills the
        // marker parameter.
        return localConstructor.newInstance(
            items_ ?: throw Util.missingProperty("items", "items", reader),
            paymentMethod_,
            montantRecu,
            remise_,
            idempotencyKey,
            mask0,
            null
        )
    }
}
