/*
 * Converts JSON objects to DashboardDto and back with Moshi, using one delegate adapter per
 * property type, each fetched once from the Moshi instance. fromJson accepts fields in any order
 * and records in a bit mask which defaulted properties were present. It then builds the object
 * either through the plain constructor or through Kotlin's reflected defaults constructor. toJson
 * hands all eight properties to their adapters in declaration order.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DashboardDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DashboardDto>() {
  /**
   * selectName returns the position in this list, so the order here must match the when branches
   * in fromJson, from 0 for pharmacie to 7 for aTraiter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pharmacie", "ventesJour",
      "nbEnAttente", "nbAlertes", "ventes7j", "deltaSemPct", "caisseSessionOuverte", "aTraiter")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "pharmacie")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "ventesJour")

  private val listOfVenteJourDtoAdapter: JsonAdapter<List<VenteJourDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VenteJourDto::class.java),
      emptySet(), "ventes7j")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "deltaSemPct")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "caisseSessionOuverte")

  private val listOfATraiterDtoAdapter: JsonAdapter<List<ATraiterDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ATraiterDto::class.java),
      emptySet(), "aTraiter")

  /**
   * Caches the reflected defaults constructor after the first lookup; two threads making the first
   * lookup at once may each look it up and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<DashboardDto>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("DashboardDto").append(')')
  }

  override fun fromJson(reader: JsonReader): DashboardDto {
    reader.beginObject()
    var pharmacie: String? = null
    // Defaulted primitives start at 0 or false only so that a non-null value can be passed to the
    // reflected constructor; if the field is absent, its mask bit stays set and the Kotlin default
    // is used instead.
    var ventesJour: Int? = 0
    var nbEnAttente: Int? = 0
    var nbAlertes: Int? = 0
    var ventes7j: List<VenteJourDto>? = null
    var deltaSemPct: Int? = null
    var caisseSessionOuverte: Boolean? = false
    var aTraiter: List<ATraiterDto>? = null
    // All bits set means every defaulted parameter is still missing; bit n is cleared once
    // constructor parameter n has been read from the JSON.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // pharmacie
          pharmacie = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          // ventesJour
          ventesJour = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ventesJour",
              "ventesJour", reader)
          // Clears bit 1, because ventesJour is parameter 1. A JSON null here throws
          // JsonDataException instead of falling back to 0.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // nbEnAttente
          nbEnAttente = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nbEnAttente",
              "nbEnAttente", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // nbAlertes
          nbAlertes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nbAlertes",
              "nbAlertes", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // ventes7j
          ventes7j = listOfVenteJourDtoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("ventes7j", "ventes7j", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        // pharmacie and deltaSemPct have no default value, so reading them changes no mask bit,
        // and when they are absent they stay null.
        5 -> {
          // deltaSemPct
          deltaSemPct = nullableIntAdapter.fromJson(reader)
        }
        6 -> {
          // caisseSessionOuverte
          caisseSessionOuverte = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("caisseSessionOuverte", "caisseSessionOuverte", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // aTraiter
          aTraiter = listOfATraiterDtoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("aTraiter", "aTraiter", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Selector -1 marks a name missing from options; skipping the whole value, nested
          // content included, lets unknown server fields be ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff21 is -1 with bits 1, 2, 3, 4, 6 and 7 cleared, so it means every defaulted property
    // was present and the plain constructor can run. If only aTraiter is missing, mask0 ends at
    // 0xffffffa1 and the else branch runs.
    if (mask0 == 0xffffff21.toInt()) {
      // Non-default constructor, use positional arguments
      return DashboardDto(
        pharmacie,
        ventesJour!!,
        nbEnAttente!!,
        nbAlertes!!,
        ventes7j!!,
        deltaSemPct,
        caisseSessionOuverte!!,
        aTraiter!!
      )
    } else {
      // Reflect the DashboardDto constructor lazily
      var localConstructor: Constructor<DashboardDto>? = this.constructorRef
      if (localConstructor == null) {
        // The defaults constructor takes the eight properties, then the int mask, then a
        // DefaultConstructorMarker that is passed as null below. Set bits make it substitute the
        // declared defaults, such as emptyList() for a missing ventes7j.
        localConstructor = DashboardDto::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            List::class.java, Int::class.javaObjectType, Boolean::class.javaPrimitiveType,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
      }
      // And instantiate it with the arguments and the mask
      return localConstructor!!.newInstance(
        pharmacie,
        ventesJour,
        nbEnAttente,
        nbAlertes,
        ventes7j,
        deltaSemPct,
        caisseSessionOuverte,
        aTraiter,
        mask0,
        null
      )
    }
  }

  /**
   * A null value throws NullPointerException, so callers must wrap the adapter in nullSafe() to
   * write null. Otherwise each property, null ones included, goes to its delegate adapter.
   */
  override fun toJson(writer: JsonWriter, value_: DashboardDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pharmacie")
    nullableStringAdapter.toJson(writer, value_.pharmacie)
    writer.name("ventesJour")
    intAdapter.toJson(writer, value_.ventesJour)
    writer.name("nbEnAttente")
    intAdapter.toJson(writer, value_.nbEnAttente)
    writer.name("nbAlertes")
    intAdapter.toJson(writer, value_.nbAlertes)
    writer.name("ventes7j")
    listOfVenteJourDtoAdapter.toJson(writer, value_.ventes7j)
    writer.name("deltaSemPct")
    nullableIntAdapter.toJson(writer, value_.deltaSemPct)
    writer.name("caisseSessionOuverte")
    booleanAdapter.toJson(writer, value_.caisseSessionOuverte)
    writer.name("aTraiter")
    listOfATraiterDtoAdapter.toJson(writer, value_.aTraiter)
    writer.endObject()
  }
}
