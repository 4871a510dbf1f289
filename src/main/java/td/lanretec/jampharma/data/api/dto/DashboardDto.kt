/*
 * Dashboard payload read by the adapter below; missing counts, flag and lists fall back to zero,
 * false or empty, while pharmacie and deltaSemPct stay nullable.
 */
package td.lanretec.jampharma.data.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DashboardDto(
    val pharmacie: String?,
    val ventesJour: Int = 0,
    val nbEnAttente: Int = 0,
    val nbAlertes: Int = 0,
    val ventes7j: List<VenteJourDto> = emptyList(),
    val deltaSemPct: Int?,
    val caisseSessionOuverte: Boolean = false,
    val aTraiter: List<ATraiterDto> = emptyList(),
)
