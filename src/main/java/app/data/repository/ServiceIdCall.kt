package app.data.repository

/** Covers single-String-arg ApiService calls made for MedicamentRepository. */
class ServiceIdCall(
    private val repository: MedicamentRepository,
    private val arg: String,
    private val kind: Int       // 0 = pharmacie, 1 = medicament, otherwise medicamentDispo
) {
    suspend operator fun invoke(): Any? = when (kind) {
        // Kinds other than 0 and 1, including negative ones, fall through to medicamentDispo with the
        // same arg.
        0 -> repository.api.pharmacie(arg)
        1 -> repository.api.medicament(arg)
        else -> repository.api.medicamentDispo(arg)
    }
}
