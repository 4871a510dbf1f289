/*
 * Converts reservation JSON objects to PhReservationDto and back through Moshi. fromJson matches
 * each key by its position in options and hands the value to a per-type adapter built once from
 * the Moshi instance. It also records in mask0 which defaulted parameters were present. After the
 * object ends, it either calls the constructor directly or, when a defaulted field was absent, a
 * cached reflective constructor that fills in the defaults. toJson writes the same nine keys in a
 * fixed order.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [PhReservationDto].
 */
public class PhReservationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PhReservationDto>() {
  /**
   * The order of names here fixes the indices matched in fromJson, from 0 for id to 8 for lignes,
   * so reordering them means changing the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "statut",
      "codeRetrait", "createdAt", "expireAt", "montant", "patient", "lignes")

  /**
   * Also reused for montant; the boxed object type lets JSON null be read as Kotlin null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "slug")

  /**
   * Shared by codeRetrait, createdAt and expireAt.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "codeRetrait")

  private val nullablePhPatientDtoAdapter: JsonAdapter<PhPatientDto?> =
      moshi.adapter(PhPatientDto::class.java, emptySet(), "patient")

  private val listOfPhReservationLigneDtoAdapter:
      JsonAdapter<List<PhReservationLigneDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PhReservationLigneDto::class.java), emptySet(), "lignes")

  /**
   * Looked up on the first decode that needs defaults and reused afterwards; concurrent first
   * calls may each look it up, which only repeats the work.
   */
  @Volatile
  private var constructorRef: Constructor<PhReservationDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PhReservationDto)"

  override fun fromJson(reader: JsonReader): PhReservationDto {
    var id: Int? = null
    // Every bit starts set, and a bit is cleared when its defaulted parameter is read: bit 3 for
    // codeRetrait and bit 8 for lignes.
    var mask0 = -1
    var slug: String? = null
    var statut: String? = null
    var codeRetrait: String? = null
    var createdAt: String? = null
    var expireAt: String? = null
    var montant: Int? = null
    var patient: PhPatientDto? = null
    var lignes: List<PhReservationLigneDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        // An explicit JSON null fails here, while a missing slug is reported only after endObject.
        1 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug",
            reader)
        2 -> statut = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statut",
            "statut", reader)
        3 -> {
          codeRetrait = nullableStringAdapter.fromJson(reader)
          // Cleared even when the value is null, so an explicit null overrides the default.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> createdAt = nullableStringAdapter.fromJson(reader)
        5 -> expireAt = nullableStringAdapter.fromJson(reader)
        6 -> montant = nullableIntAdapter.fromJson(reader)
        7 -> patient = nullablePhPatientDtoAdapter.fromJson(reader)
        8 -> {
          lignes = listOfPhReservationLigneDtoAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("lignes", "lignes", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffef7 is all bits set except bits 3 and 8. For example, lignes present without
    // codeRetrait gives 0xfffffeff, so the reflective branch runs and codeRetrait takes its
    // default.
    return if (mask0 == 0xfffffef7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PhReservationDto(
        id = id,
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
        statut = statut ?: throw Util.missingProperty("statut", "statut", reader),
        codeRetrait = codeRetrait,
        createdAt = createdAt,
        expireAt = expireAt,
        montant = montant,
        patient = patient,
        lignes = lignes!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PhReservationDto> = this.constructorRef ?:
          PhReservationDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, PhPatientDto::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Set bits in mask0 tell the constructor which defaulted parameters to replace, and the
      // trailing null fills the marker parameter.
      localConstructor.newInstance(
          id,
          slug ?: throw Util.missingProperty("slug", "slug", reader),
          statut ?: throw Util.missingProperty("statut", "statut", reader),
          codeRetrait,
          createdAt,
          expireAt,
          montant,
          patient,
          lignes,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PhReservationDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields are written or omitted according to the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("statut")
    stringAdapter.toJson(writer, value_.statut)
    writer.name("codeRetrait")
    nullableStringAdapter.toJson(writer, value_.codeRetrait)
    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("expireAt")
    nullableStringAdapter.toJson(writer, value_.expireAt)
    writer.name("montant")
    nullableIntAdapter.toJson(writer, value_.montant)
    writer.name("patient")
    nullablePhPatientDtoAdapter.toJson(writer, value_.patient)
    writer.name("lignes")
    listOfPhReservationLigneDtoAdapter.toJson(writer, value_.lignes)
    writer.endObject()
  }
}
