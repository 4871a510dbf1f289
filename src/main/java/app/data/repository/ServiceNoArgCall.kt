package app.data.repository

/** Covers zero-arg ApiService calls made for SyncRepository. */
class ServiceNoArgCall(
    private val repository: SyncRepository,
    private val kind: Int       // 0 = notifications, otherwise dashboard
) {
    suspend operator fun invoke(): Any? = when (kind) {
        // Any kind other than 0, including negative values, loads the dashboard.
        0 -> repository.api.notifications()
        else -> repository.api.dashboard()
    }
}
