/*
 * Passes each SyncManager event to onSyncEvent and never returns normally.
 */
package app.cashier.jobs

import app.sync.SyncManager
import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseViewModel

internal suspend fun SyncManager.caisseEventJob(viewModel: PhCaisseViewModel): Nothing =
    events.collect { event -> viewModel.onSyncEvent(event) }
