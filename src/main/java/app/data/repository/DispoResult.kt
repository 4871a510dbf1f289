package app.data.repository

import td.lanretec.jampharma.data.api.dto.MedicamentDispoDto

/** The last availability search kept in the cache, with its query and the time it was saved. */
data class DispoResult(
    val items: List<MedicamentDispoDto>,
    val query: String,
    val cachedAt: Long,
)
