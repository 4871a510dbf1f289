/*
 * Holds one pharmacy record parsed from JSON. Only slug, nom, estDeGarde, ouvert and noteMoyenne
 * are non-null, and horaires keeps its values untyped as Any.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi generates the adapter at compile time, so a missing or null
 * value for a non-null field such as slug fails parsing.
 */
@JsonClass(generateAdapter = true)
data class PharmacieDto(
    val slug: String,
    val nom: String,
    val quartier: String?,
    val arrondissement: String?,
    val telephone: String?,
    val whatsapp: String? = null,
    val latitude: Double?,
    val longitude: Double?,
    val estDeGarde: Boolean,
    val ouvert: Boolean,
    val fermeture: String?,
    val noteMoyenne: Double,
    val photoUrl: String?,
    val prixMin: Int? = null,
    val stockStatut: String? = null,
    val nbMedicaments: Int? = null,
    val medicamentNom: String? = null,
    val medSlugs: List<String>? = null,
    val distance: Double? = null,
    val adresse: String? = null,
    val ville: String? = null,
    val horaires: Map<String, Any>? = null,
    val accepteReservations: Boolean? = null,
)
