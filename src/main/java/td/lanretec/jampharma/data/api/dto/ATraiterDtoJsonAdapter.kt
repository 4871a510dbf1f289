package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * label has a default: an absent key leaves bit 0 of mask0 set and the defaults constructor fills it.
 */
class ATraiterDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ATraiterDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "label")

  @Volatile
  private var constructorRef: Constructor<ATraiterDto>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ATraiterDto").append(')')
  }

  override fun fromJson(reader: JsonReader): ATraiterDto {
    var label: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // label
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // Non-default constructor, use positional arguments
      return ATraiterDto(
        label
      )
    } else {
      // Reflect the ATraiterDto constructor lazily
      val localConstructor: Constructor<ATraiterDto> = this.constructorRef
          ?: ATraiterDto::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // And instantiate it with the arguments and the mask
      return localConstructor.newInstance(
        label,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ATraiterDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
