package maintenance

import java.util.concurrent.atomic.AtomicBoolean

/** Whether the maintenance screen is showing, so MaintenanceInterceptor opens it only once. */
object MaintenanceState {
    @JvmField
    val showing = AtomicBoolean(false)
}
