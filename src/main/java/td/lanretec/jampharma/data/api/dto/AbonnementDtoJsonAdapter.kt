package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * plan has no default, so an absent key leaves it null and the plain constructor is used.
 */
class AbonnementDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AbonnementDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("plan")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "plan")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AbonnementDto").append(')')
  }

  override fun fromJson(reader: JsonReader): AbonnementDto {
    var plan: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> plan = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AbonnementDto(
        plan = plan
    )
  }

  override fun toJson(writer: JsonWriter, value_: AbonnementDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("plan")
    nullableStringAdapter.toJson(writer, value_.plan)
    writer.endObject()
  }
}
