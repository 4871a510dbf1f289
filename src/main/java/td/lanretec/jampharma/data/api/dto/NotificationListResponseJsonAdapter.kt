/*
 * Reads and writes a NotificationListResponse JSON object with items and unread keys, using a list
 * adapter and an Int adapter. Each key that is read clears its own bit in a mask. When both keys
 * arrive the primary constructor runs; otherwise a cached reflective constructor fills in defaults
 * for the missing keys.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationListResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationListResponse>() {
    /**
     * Volatile so a constructor cached by one thread is visible to others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NotificationListResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("items", "unread")

    private val listOfNotificationDtoAdapter: JsonAdapter<List<NotificationDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, NotificationDto::class.java), emptySet(), "items")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "unread")

    /**
     * 46 is the exact length: 21 prefix characters, 24 for the class name and one parenthesis.
     */
    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append("NotificationListResponse").append(')') }

    override fun fromJson(reader: JsonReader): NotificationListResponse {
        var items: List<NotificationDto>? = null
        // Starts at 0 so that unread!! below holds; when the key is missing, this placeholder is
        // passed, but the set bit makes the constructor use its default.
        var unread: Int? = 0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { 
                    items = listOfNotificationDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> { 
                    unread = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unread", "unread", reader)
                    // Bit 1 marks unread; for example, reading only unread leaves the mask at
                    // 0xfffffffd with bit 0 still set, so items takes its default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> { 
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives 0xfffffffc, meaning both keys arrived.
        if (mask0 == 0xfffffffc.toInt()) {
            return NotificationListResponse(
                items = items as List<NotificationDto>,
                unread = unread!!,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            this.constructorRef ?:
                (NotificationListResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)).also { this.constructorRef = it }
            return constructorRef!!.newInstance(
                items,
                unread,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: NotificationListResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, even when they hold their default values.
        writer.beginObject()
        writer.name("items")
        listOfNotificationDtoAdapter.toJson(writer, value.items)
        writer.name("unread")
        intAdapter.toJson(writer, value.unread)
        writer.endObject()
    }
}
