/*
 * Wraps one search call as a suspend function. Kind 0 searches pharmacies and any other kind
 * searches medicaments, both with the same query map.
 */
package app.data.repository

class MapRequestLambda(
    private val repository: MedicamentRepository,
    private val map: Map<String, Any?>,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return when (kind) {
            0 -> repository.api.searchPharmacies(map)
            else -> repository.api.searchMedicaments(map)
        }
    }
}
