/*
 * Converts MedicamentDetailDto to and from JSON with Moshi. fromJson matches each known key by its
 * index in options, hands the value to the adapter for its type and skips unknown keys. While
 * reading, it tracks in a bit mask which of the four defaulted fields were seen. When all four
 * were read, it calls the primary constructor directly; otherwise it calls the defaults
 * constructor, which is found by reflection and cached in constructorRef. toJson writes all ten
 * fields in declaration order.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MedicamentDetailDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MedicamentDetailDto>() {
  /**
   * The order of keys here fixes the index that selectName returns, so it must match the branches
   * of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("slug", "nomCommercial", "dci",
      "dosage", "forme", "categorie", "prixMoyen", "nbDispo", "nbTotal", "pharmacies")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "slug")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nomCommercial")

  /**
   * The boxed Int type lets a JSON null for prixMoyen come back as null instead of being read as a
   * primitive.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "prixMoyen")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "nbDispo")

  private val listOfMedicamentPharmacieDtoAdapter:
      JsonAdapter<List<MedicamentPharmacieDto>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      MedicamentPharmacieDto::class.java), emptySet(), "pharmacies")

  @Volatile
  private var constructorRef: Constructor<MedicamentDetailDto>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MedicamentDetailDto").append(')') }

  override fun fromJson(reader: JsonReader): MedicamentDetailDto {
    var slug: String? = null
    var nomCommercial: String? = null
    var dci: String? = null
    var dosage: String? = null
    var forme: String? = null
    var categorie: String? = null
    var prixMoyen: Int? = null
    var nbDispo: Int = 0
    var nbTotal: Int = 0
    var pharmacies: List<MedicamentPharmacieDto>? = null
    // Starts with every bit set. Bits 6 to 9 match the constructor parameters at those positions
    // (prixMoyen, nbDispo, nbTotal, pharmacies), and each bit is cleared once its key has been
    // read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for slug throws here, while a missing slug is only caught when the
        // object is built.
        0 -> slug = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("slug", "slug", reader)
        1 -> nomCommercial = nullableStringAdapter.fromJson(reader)
        2 -> dci = nullableStringAdapter.fromJson(reader)
        3 -> dosage = nullableStringAdapter.fromJson(reader)
        4 -> forme = nullableStringAdapter.fromJson(reader)
        5 -> categorie = nullableStringAdapter.fromJson(reader)
        6 -> {
          prixMoyen = nullableIntAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null is passed
          // through as read.
          mask0 = mask0 and 0xffffffbfL.toInt()
        }
        7 -> {
          // An explicit null for a count throws, whereas an absent key leaves the constructor
          // default of zero.
          nbDispo = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("nbDispo", "nbDispo", reader)
          mask0 = mask0 and 0xffffff7fL.toInt()
        }
        8 -> {
          nbTotal = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("nbTotal", "nbTotal", reader)
          mask0 = mask0 and 0xfffffeffL.toInt()
        }
        9 -> {
          pharmacies = listOfMedicamentPharmacieDtoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("pharmacies", "pharmacies", reader)
          mask0 = mask0 and 0xfffffdffL.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when bits 6 to 9 are all cleared. For example, if nbTotal is missing, bit 8 stays
    // set and the mask is 0xfffffd3f, so the else branch runs.
    if (mask0 == 0xfffffc3f.toInt()) {
      // All parameters with defaults are present.
      return MedicamentDetailDto(
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
        nomCommercial = nomCommercial,
        dci = dci,
        dosage = dosage,
        forme = forme,
        categorie = categorie,
        prixMoyen = prixMoyen,
        nbDispo = nbDispo,
        nbTotal = nbTotal,
        pharmacies = pharmacies as List<MedicamentPharmacieDto>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MedicamentDetailDto> =
          this.constructorRef ?:
          MedicamentDetailDto::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, java.lang.Integer::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each bit still set in mask0 makes the constructor use that parameter's default. So a
      // missing pharmacies value, passed here as null, becomes an empty list, and a missing
      // nbDispo becomes zero. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          slug ?: throw Util.missingProperty("slug", "slug", reader),
          nomCommercial,
          dci,
          dosage,
          forme,
          categorie,
          prixMoyen,
          nbDispo,
          nbTotal,
          pharmacies,
          mask0,
          null
      )
    }
  }

  /**
   * Rejects a null value outright; every other value produces an object with all ten keys, written
   * in the order the fields are declared.
   */
  override fun toJson(writer: JsonWriter, value_: MedicamentDetailDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("nomCommercial")
    nullableStringAdapter.toJson(writer, value_.nomCommercial)
    writer.name("dci")
    nullableStringAdapter.toJson(writer, value_.dci)
    writer.name("dosage")
    nullableStringAdapter.toJson(writer, value_.dosage)
    writer.name("forme")
    nullableStringAdapter.toJson(writer, value_.forme)
    writer.name("categorie")
    nullableStringAdapter.toJson(writer, value_.categorie)
    writer.name("prixMoyen")
    nullableIntAdapter.toJson(writer, value_.prixMoyen)
    writer.name("nbDispo")
    intAdapter.toJson(writer, value_.nbDispo)
    writer.name("nbTotal")
    intAdapter.toJson(writer, value_.nbTotal)
    writer.name("pharmacies")
    listOfMedicamentPharmacieDtoAdapter.toJson(writer, value_.pharmacies)
    writer.endObject()
  }
}
