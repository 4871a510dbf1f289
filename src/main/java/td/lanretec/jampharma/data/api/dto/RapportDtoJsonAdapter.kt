/*
 * Converts between JSON objects and RapportDto with Moshi. Keys are matched by their index in
 * options, and each value is handed to an adapter built once from the Moshi instance. fromJson
 * records in an Int bit mask which fields with defaults were present. When all ten are present it
 * calls the Kotlin constructor directly. Otherwise it finds the synthetic default constructor by
 * reflection, caches it in constructorRef and passes the mask so that omitted fields take their
 * declared defaults. toJson writes every field back in one fixed order.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RapportDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RapportDto>() {

    /**
     * Positions in this list are the selectName results matched in fromJson and double as mask bit
     * numbers: index 1 (ca) clears bit 1 (0x2) and index 10 (topProduits) clears bit 10 (0x400).
     * Reordering it means changing both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "month",
        "ca",
        "nb",
        "panierMoyen",
        "deltaCaPct",
        "deltaNbPct",
        "deltaPanierPct",
        "rupturesEvitees",
        "deltaRuptures",
        "ventesParJour",
        "topProduits"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "month")

    /**
     * One primitive-int adapter serves all five non-null Int fields; the "ca" argument only labels
     * the lookup. nullableIntAdapter uses the boxed Integer type so that a JSON null can come back
     * as null.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "ca")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "deltaCaPct")

    private val listOfRapportJourDtoAdapter: JsonAdapter<List<RapportJourDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RapportJourDto::class.java),
            emptySet(),
            "ventesParJour"
        )

    private val listOfTopProduitDtoAdapter: JsonAdapter<List<TopProduitDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TopProduitDto::class.java),
            emptySet(),
            "topProduits"
        )

    @Volatile
    private var constructorRef: Constructor<RapportDto>? = null

    override fun fromJson(reader: JsonReader): RapportDto {
        // Valeurs par défaut — alignées sur les defaults du data class Kotlin.
        // Le système de masques gère les valeurs absentes du JSON.
        var month: String? = null
        var ca: Int = 0
        var nb: Int = 0
        var panierMoyen: Int = 0
        var deltaCaPct: Int? = null
        var deltaNbPct: Int? = null
        var deltaPanierPct: Int? = null
        var rupturesEvitees: Int = 0
        var deltaRuptures: Int = 0
        var ventesParJour: List<RapportJourDto>? = null
        var topProduits: List<TopProduitDto>? = null
        // Starts with every bit set (-1), and a set bit means "use the default". Bit 0 belongs to
        // month, which has no default and is never cleared, so it stays set on both paths.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for month throws at once; a month missing from the object is only
                // caught after endObject, by missingProperty.
                0 -> month = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("month", "month", reader)
                1 -> {
                    ca = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ca", "ca", reader)
                    // The bit is cleared only after a non-null value was read, so a cleared bit
                    // guarantees a real value. A duplicate key simply overwrites the earlier
                    // value.
                    mask = mask and 0x0000_0002.inv()
                }
                2 -> {
                    nb = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("nb", "nb", reader)
                    mask = mask and 0x0000_0004.inv()
                }
                3 -> {
                    panierMoyen = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("panierMoyen", "panierMoyen", reader)
                    mask = mask and 0x0000_0008.inv()
                }
                4 -> {
                    // An explicit JSON null is accepted here and still clears the bit, so null is
                    // stored directly instead of falling back to the default, which is also null.
                    deltaCaPct = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x0000_0010.inv()
                }
                5 -> {
                    deltaNbPct = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x0000_0020.inv()
                }
                6 -> {
                    deltaPanierPct = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x0000_0040.inv()
                }
                7 -> {
                    rupturesEvitees = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rupturesEvitees", "rupturesEvitees", reader)
                    mask = mask and 0x0000_0080.inv()
                }
                8 -> {
                    deltaRuptures = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deltaRuptures", "deltaRuptures", reader)
                    mask = mask and 0x0000_0100.inv()
                }
                9 -> {
                    ventesParJour = listOfRapportJourDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ventesParJour", "ventesParJour", reader)
                    mask = mask and 0x0000_0200.inv()
                }
                10 -> {
                    topProduits = listOfTopProduitDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("topProduits", "topProduits", reader)
                    mask = mask and 0x0000_0400.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()

        // Fast path : tous les champs ayant une valeur par défaut sont fournis.
        if (mask == 0xFFFF_F801.toInt()) {
            // Reached when mask equals 0xFFFFF801: only bit 0 is still set and bits 1 to 10 are
            // cleared. Both lists are therefore non-null, which lets the casts below succeed.
            return RapportDto(
                month = month
                    ?: throw Util.missingProperty("month", "month", reader),
                ca = ca,
                nb = nb,
                panierMoyen = panierMoyen,
                deltaCaPct = deltaCaPct,
                deltaNbPct = deltaNbPct,
                deltaPanierPct = deltaPanierPct,
                rupturesEvitees = rupturesEvitees,
                deltaRuptures = deltaRuptures,
                ventesParJour = ventesParJour as List<RapportJourDto>,
                topProduits = topProduits as List<TopProduitDto>
            )
        }

        // Slow path : constructor réflectif pour les valeurs par défaut.
        val ctor = constructorRef ?: RapportDto::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            List::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Example: JSON lacking only topProduits leaves bit 10 set, giving mask 0xFFFFFC01, so the
        // synthetic constructor substitutes emptyList() for topProduits and keeps the passed
        // values. The parameter types in the lookup must match RapportDto's fields in order,
        // followed by the mask Int and the marker, or getDeclaredConstructor throws
        // NoSuchMethodException.
        return ctor.newInstance(
            month ?: throw Util.missingProperty("month", "month", reader),
            ca,
            nb,
            panierMoyen,
            deltaCaPct,
            deltaNbPct,
            deltaPanierPct,
            rupturesEvitees,
            deltaRuptures,
            ventesParJour,
            topProduits,
            mask,
            null
        )
    }

    /**
     * Writes all eleven keys in declaration order, including values equal to their defaults.
     * Whether a null delta is emitted as null or dropped depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: RapportDto?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("month")
        stringAdapter.toJson(writer, value.month)
        writer.name("ca")
        intAdapter.toJson(writer, value.ca)
        writer.name("nb")
        intAdapter.toJson(writer, value.nb)
        writer.name("panierMoyen")
        intAdapter.toJson(writer, value.panierMoyen)
        writer.name("deltaCaPct")
        nullableIntAdapter.toJson(writer, value.deltaCaPct)
        writer.name("deltaNbPct")
        nullableIntAdapter.toJson(writer, value.deltaNbPct)
        writer.name("deltaPanierPct")
        nullableIntAdapter.toJson(writer, value.deltaPanierPct)
        writer.name("rupturesEvitees")
        intAdapter.toJson(writer, value.rupturesEvitees)
        writer.name("deltaRuptures")
        intAdapter.toJson(writer, value.deltaRuptures)
        writer.name("ventesParJour")
        listOfRapportJourDtoAdapter.toJson(writer, value.ventesParJour)
        writer.name("topProduits")
        listOfTopProduitDtoAdapter.toJson(writer, value.topProduits)
        writer.endObject()
    }

    /**
     * Labels this adapter when it is printed, for example in logs or error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(RapportDto)"
}
