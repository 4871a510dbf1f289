package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Every field has a default: each key read clears its bit in mask0, and any bit left set sends the
 * read through the defaults constructor.
 */
class CaisseEtatDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CaisseEtatDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ouverte", "attendu",
      "fondInitial")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "ouverte")

  /**
   * Shared by attendu and fondInitial.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "attendu")

  @Volatile
  private var constructorRef: Constructor<CaisseEtatDto>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CaisseEtatDto").append(')')
  }

  override fun fromJson(reader: JsonReader): CaisseEtatDto {
    // A placeholder: if "ouverte" is absent its bit stays set and the constructor applies false.
    var ouverte: Boolean? = false
    var attendu: Int? = null
    var fondInitial: Int? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // ouverte
          ouverte = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ouverte",
              "ouverte", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // attendu
          attendu = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // fondInitial
          fondInitial = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffff8.toInt()) {
      // Non-default constructor, use positional arguments
      return CaisseEtatDto(
        ouverte!!,
        attendu,
        fondInitial
      )
    } else {
      // Reflect the CaisseEtatDto constructor lazily
      val localConstructor: Constructor<CaisseEtatDto> = this.constructorRef
          ?: CaisseEtatDto::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // And instantiate it with the arguments and the mask
      return localConstructor.newInstance(
        ouverte,
        attendu,
        fondInitial,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CaisseEtatDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ouverte")
    booleanAdapter.toJson(writer, value_.ouverte)
    writer.name("attendu")
    nullableIntAdapter.toJson(writer, value_.attendu)
    writer.name("fondInitial")
    nullableIntAdapter.toJson(writer, value_.fondInitial)
    writer.endObject()
  }
}
