/*
 * Reads and writes a MouvementListResponse as a JSON object whose items array goes through a Moshi
 * list adapter. fromJson records in a bit mask whether items was read. It then builds the result
 * either directly or through a cached reflective constructor that fills in the default.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MouvementListResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MouvementListResponse>() {
    @Volatile
    private var constructorRef: Constructor<MouvementListResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("items")

    private val listOfMouvementDtoAdapter: JsonAdapter<List<MouvementDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, MouvementDto::class.java), emptySet(), "items")

    /**
     * 43 is the exact length: 21 characters of prefix, 21 of class name and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("MouvementListResponse").append(')') }

    override fun fromJson(reader: JsonReader): MouvementListResponse {
        var items: List<MouvementDto>? = null
        // Starts with every bit set; reading items clears bit 0, so a missing key leaves bit 0 set
        // to request the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { 
                    // An explicit JSON null is rejected instead of falling back to the default.
                    items = listOfMouvementDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> { 
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffe only when items was read, so the cast below cannot see null.
        if (mask0 == 0xfffffffe.toInt()) {
            return MouvementListResponse(
                items = items as List<MouvementDto>,
            )
        } else {
            // The constructor Kotlin uses for default arguments takes the mask and a marker, and
            // substitutes the default for each set bit.
            @Suppress("UNCHECKED_CAST")
            this.constructorRef ?:
                (MouvementListResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)).also { this.constructorRef = it }
            return constructorRef!!.newInstance(
                items,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MouvementListResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfMouvementDtoAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
