package app.data.repository

/** Covers single-String-arg ApiService calls made for SyncRepository. */
class ServiceStringCall(
    private val repository: SyncRepository,
    private val arg: String,
    private val kind: Int       // 0 = stock mouvements, otherwise medicament search
) {
    suspend operator fun invoke(): Any? = when (kind) {
        // Any kind other than 0 searches; arg is passed on unchanged, even when blank.
        0 -> repository.api.mouvements(arg)
        else -> repository.api.searchMedicaments(mapOf("q" to arg, "limit" to 10))
    }
}
