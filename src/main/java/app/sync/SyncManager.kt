/*
 * Runs a sync only when an access token is stored. It stops early when the repository's total
 * count is zero, and publishes the number of created orders to events.
 */
package app.sync

import android.content.Context
import app.data.repository.SyncRepository
import app.prefs.UserPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class SyncManager (
    val context: Context,
    val repository: SyncRepository,
    val tokenStore: UserPrefs
) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * With one extra buffer slot, tryEmit can succeed without suspending while a subscriber is
     * busy; with no subscriber the emitted count is lost.
     */
    val eventFlow = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val events = eventFlow

    suspend fun runSync() {
        val token = tokenStore.getAccessToken()
        if (token.isNullOrBlank()) return

        val issuesSynced = withContext(Dispatchers.IO) {
            repository.fetchTotalCount()
        }
        // Sales sync only runs when sales are waiting in the queue.
        if (issuesSynced == 0) return

        val createdOrders = withContext(Dispatchers.IO) {
            repository.syncSales()
        }

        // Zero created orders emits nothing, so subscribers only hear of actual new orders.
        if (createdOrders > 0) {
            eventFlow.tryEmit(createdOrders)
        }
    }
}
