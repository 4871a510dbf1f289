/*
 * Converts OrdonnanceDto to and from JSON objects with Moshi. fromJson matches each name against a
 * fixed option table, reads values into locals through per-type adapters, and then builds the DTO.
 * It uses the primary constructor when "lignes" was present, or a cached default-argument
 * constructor driven by a bitmask when it was absent. toJson writes all eight fields in one fixed
 * order. The cached constructor is the only state shared between calls.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrdonnanceDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrdonnanceDto>() {
    /**
     * selectName returns an index into this list, so the order here must match branches 0 to 7 in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slug", "medecin",
        "dateOrdonnance", "notes", "createdAt", "nbLignes", "photoUrl", "lignes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "slug")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "medecin")

    /**
     * May yield null for a JSON null; fromJson rejects that for nbLignes.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "nbLignes")

    private val listOfOrdonnanceLigneDtoAdapter: JsonAdapter<List<OrdonnanceLigneDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OrdonnanceLigneDto::class.java),
            emptySet(), "lignes")

    /**
     * Looked up on first need; volatile so other threads see it, and concurrent first calls may
     * each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OrdonnanceDto>? = null

    override fun fromJson(reader: JsonReader): OrdonnanceDto {
        var slug: String? = null
        var medecin: String? = null
        var dateOrdonnance: String? = null
        var notes: String? = null
        var createdAt: String? = null
        var nbLignes: Int? = null
        var photoUrl: String? = null
        var lignes: List<OrdonnanceLigneDto>? = null
        // All bits start set; bit 7 (0x80) stands for "lignes", the eighth constructor parameter,
        // and tells the default-argument constructor to use its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here, while an absent slug is caught only when the
                // object is built.
                0 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
                1 -> medecin = nullableStringAdapter.fromJson(reader)
                2 -> dateOrdonnance = nullableStringAdapter.fromJson(reader)
                3 -> notes = nullableStringAdapter.fromJson(reader)
                4 -> createdAt = nullableStringAdapter.fromJson(reader)
                5 -> nbLignes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nbLignes", "nbLignes",
                    reader)
                6 -> photoUrl = nullableStringAdapter.fromJson(reader)
                7 -> {
                    // A JSON null is rejected; only an absent key lets the default apply.
                    lignes = listOfOrdonnanceLigneDtoAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("lignes", "lignes", reader)
                    // Clear the bit of the "lignes" parameter, which has a default value.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // With "lignes" read, mask0 is -1 and 0xffffff7f, which equals 0xffffff7f, so every value
        // is known; otherwise it stays -1.
        if (mask0 == 0xffffff7f.toInt()) {
            return OrdonnanceDto(
                slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
                medecin = medecin,
                dateOrdonnance = dateOrdonnance,
                notes = notes,
                createdAt = createdAt,
                nbLignes = nbLignes ?: throw Util.missingProperty("nbLignes", "nbLignes", reader),
                photoUrl = photoUrl,
                lignes = lignes as List<OrdonnanceLigneDto>
            )
        } else {
            // Parameter types are the eight fields, then the int mask, then the marker type.
            @Suppress("DEPRECATION_ERROR")
            val localConstructor: Constructor<OrdonnanceDto> = this.constructorRef ?:
                    OrdonnanceDto::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, String::class.java,
                        List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // lignes is null here and bit 7 is set, so the constructor substitutes its default
            // list; the final null fills the marker slot.
            return localConstructor.newInstance(
                slug ?: throw Util.missingProperty("slug", "slug", reader),
                medecin,
                dateOrdonnance,
                notes,
                createdAt,
                nbLignes ?: throw Util.missingProperty("nbLignes", "nbLignes", reader),
                photoUrl,
                lignes,
                mask0,
                null
            )
        }
    }

    /**
     * Nulls are refused here; callers wanting null output must wrap the adapter in nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: OrdonnanceDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null optional fields are still passed to the writer, which decides whether to emit them.
        writer.beginObject()
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("medecin")
        nullableStringAdapter.toJson(writer, value_.medecin)
        writer.name("dateOrdonnance")
        nullableStringAdapter.toJson(writer, value_.dateOrdonnance)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value_.notes)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("nbLignes")
        intAdapter.toJson(writer, value_.nbLignes)
        writer.name("photoUrl")
        nullableStringAdapter.toJson(writer, value_.photoUrl)
        writer.name("lignes")
        listOfOrdonnanceLigneDtoAdapter.toJson(writer, value_.lignes)
        writer.endObject()
    }

    /**
     * Capacity 35 fits "GeneratedJsonAdapter(OrdonnanceDto)" exactly: 21 + 13 + 1 characters.
     */
    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(").append("OrdonnanceDto").append(')')
        }
}
