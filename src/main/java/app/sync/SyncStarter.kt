/*
 * Starts a sync by delegating to SyncManager.runSync on the caller's coroutine.
 */
package app.sync

class SyncStarter(private val manager: SyncManager) {

    suspend fun start() {
        manager.runSync()
    }

}
