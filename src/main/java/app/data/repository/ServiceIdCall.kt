package app.data.repository

/** Covers single-String-arg ApiService calls made for MedicamentRepository. */
class ServiceIdCall(
    private val repository: MedicamentRepository,
    private val arg: String,
    private val kind: Int       // 0 = fetchById, 1 = fetchByCodeCis, otherwise searchByName
) {
    suspend operator fun invoke(): Any? = when (kind) {
        // Kinds other than 0 and 1, including negative ones, fall through to searchByName with the
        // same arg.
        0 -> repository.api.fetchById(arg)
        1 -> repository.api.fetchByCodeCis(arg)
        else -> repository.api.searchByName(arg)
    }
}
