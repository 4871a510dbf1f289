package app.patient

import app.cache.PharmacieCacheEntity
import app.data.repository.MedicamentRepository
import td.lanretec.jampharma.data.api.dto.PharmacieDto

// The home screen's pharmacy cache (pharmacie_cache), read when the network fails. Blocking DAO
// calls: run them on Dispatchers.IO.

/** Stores the shown pharmacies with the current time; only the newest 50 rows are kept. */
internal fun persistPharmacies(pharmacies: List<PharmacieDto>, repository: MedicamentRepository) {
    val now = System.currentTimeMillis()
    repository.cache.upsertAll(pharmacies.map { p ->
        PharmacieCacheEntity(
            p.slug, p.nom, p.quartier, p.arrondissement, p.telephone, p.latitude, p.longitude,
            p.estDeGarde, p.ouvert, p.fermeture, p.noteMoyenne, p.photoUrl, now,
        )
    })
    repository.cache.trim(50)
}

/** The newest cached pharmacies, at most limit of them. */
internal fun pharmaciesFromCache(repository: MedicamentRepository, limit: Int): List<PharmacieDto> =
    repository.cache.recent(limit).map { e ->
        PharmacieDto(
            slug = e.slug, nom = e.nom, quartier = e.quartier, arrondissement = e.arrondissement,
            telephone = e.telephone, latitude = e.latitude, longitude = e.longitude,
            estDeGarde = e.estDeGarde, ouvert = e.ouvert, fermeture = e.fermeture,
            noteMoyenne = e.noteMoyenne, photoUrl = e.photoUrl,
        )
    }

/** When the newest cached pharmacy was stored, or null when the cache is empty. */
internal fun lastDispoTimestamp(repository: MedicamentRepository): Long? =
    repository.cache.recent(1).firstOrNull()?.cachedAt
