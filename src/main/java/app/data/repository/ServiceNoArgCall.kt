package app.data.repository

/** Covers zero-arg ApiService calls made for AlertRepository. */
class ServiceNoArgCall(
    private val repository: AlertRepository,
    private val kind: Int       // 0 = fetchAlerts, otherwise fetchLocations
) {
    suspend operator fun invoke(): Any? = when (kind) {
        // Any kind other than 0, including negative values, calls fetchLocations.
        0 -> repository.api.fetchAlerts()
        else -> repository.api.fetchLocations()
    }
}
