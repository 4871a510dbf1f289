/*
 * Converts ReservationDto to and from JSON with Moshi. toJson writes all ten properties in a fixed
 * order through per-type delegate adapters. fromJson reads names in any order, skips unknown ones
 * and collects values into locals. A bitmask records which of the three defaulted properties were
 * present. That mask picks between the plain constructor and a reflective call to Kotlin's
 * synthetic defaults constructor, whose lookup is cached in constructorRef across calls.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ReservationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ReservationDto>() {
    /**
     * selectName returns a name's position in this list, so the order must match the when branches
     * in fromJson; for example, "montant" yields 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slug", "reference",
            "statut", "montant", "createdAt", "expireAt", "etaMinutes", "code", "pharmacie",
            "lignes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "slug")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "reference")

    /**
     * Uses the boxed Int type so JSON null maps to Kotlin null; montant and etaMinutes share it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "montant")

    private val nullableReservationPharmacieDtoAdapter:
            JsonAdapter<ReservationPharmacieDto?> = moshi.adapter(ReservationPharmacieDto::class.java,
            emptySet(), "pharmacie")

    private val listOfReservationLigneDtoAdapter:
            JsonAdapter<List<ReservationLigneDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ReservationLigneDto::class.java), emptySet(), "lignes")

    @Volatile
    private var constructorRef: Constructor<ReservationDto>? = null

    /**
     * Capacity 36 is exactly the length of "GeneratedJsonAdapter(ReservationDto)": 21 + 14 + 1
     * characters.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("ReservationDto").append(')') }

    override fun toJson(writer: JsonWriter, value: ReservationDto?) {
        // A null value is rejected instead of being written as JSON null; callers need the
        // nullSafe wrapper for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, nullable ones included; whether null values actually appear
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.name("reference")
        nullableStringAdapter.toJson(writer, value.reference)
        writer.name("statut")
        stringAdapter.toJson(writer, value.statut)
        writer.name("montant")
        nullableIntAdapter.toJson(writer, value.montant)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("expireAt")
        nullableStringAdapter.toJson(writer, value.expireAt)
        writer.name("etaMinutes")
        nullableIntAdapter.toJson(writer, value.etaMinutes)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("pharmacie")
        nullableReservationPharmacieDtoAdapter.toJson(writer, value.pharmacie)
        writer.name("lignes")
        listOfReservationLigneDtoAdapter.toJson(writer, value.lignes)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ReservationDto {
        var slug: String? = null
        var reference: String? = null
        var statut: String? = null
        var montant: Int? = null
        var createdAt: String? = null
        var expireAt: String? = null
        var etaMinutes: Int? = null
        var code: String? = null
        var pharmacie: ReservationPharmacieDto? = null
        var lignes: List<ReservationLigneDto>? = null
        // Starts with every bit set; bits 1, 7 and 9 are cleared when reference, code and lignes
        // are read, matching their constructor parameter positions.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields in the
                    // payload do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for slug fails at once; a missing slug is only detected
                    // after the object ends.
                    slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
                }
                1 -> {
                    // Clearing bit 1 marks reference as supplied even when its JSON value is null,
                    // so the default is not applied.
                    reference = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 1).inv()
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    statut = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statut", "statut", reader)
                }
                3 -> {
                    montant = nullableIntAdapter.fromJson(reader)
                }
                4 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    expireAt = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    etaMinutes = nullableIntAdapter.fromJson(reader)
                }
                7 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 7).inv()
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    pharmacie = nullableReservationPharmacieDtoAdapter.fromJson(reader)
                }
                9 -> {
                    // An explicit null for lignes throws instead of falling back to the empty-list
                    // default; only an absent key gets the default.
                    lignes = listOfReservationLigneDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lignes",
                            "lignes", reader)
                    // $mask = $mask and (1 shl 9).inv()
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffd7d is all ones with bits 1, 7 and 9 cleared, so the plain constructor runs only
        // when all three defaulted properties were present. For example, a payload without code
        // leaves 0xfffffdfd and takes the reflective path.
        if (mask0 == 0xfffffd7d.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ReservationDto(
                slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
                reference = reference,
                statut = statut ?: throw Util.missingProperty("statut", "statut", reader),
                montant = montant,
                createdAt = createdAt,
                expireAt = expireAt,
                etaMinutes = etaMinutes,
                code = code,
                pharmacie = pharmacie,
                lignes = lignes as List<ReservationLigneDto>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ReservationDto> = this.constructorRef ?:
                ReservationDto::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType,
                String::class.java, String::class.java, Int::class.javaObjectType,
                String::class.java, ReservationPharmacieDto::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Stored only after a successful lookup; a concurrent first read may perform
                    // the lookup again.
                    this.constructorRef = it
                }
            // In the trailing mask, a set bit tells the synthetic constructor to use that
            // parameter's declared default, and the final null fills the DefaultConstructorMarker
            // slot. Bits for parameters without defaults stay set but have nothing to apply.
            return localConstructor.newInstance(
                slug ?: throw Util.missingProperty("slug", "slug", reader),
                reference,
                statut ?: throw Util.missingProperty("statut", "statut", reader),
                montant,
                createdAt,
                expireAt,
                etaMinutes,
                code,
                pharmacie,
                lignes,
                mask0,
                null
            )
        }
    }
}
