package app.notification.ui

import kotlinx.coroutines.CoroutineScope
import td.lanretec.jampharma.ui.patient.notification.NotificationsViewModel
import kotlin.coroutines.Continuation

/**
 * The block that the screen's main button launches: every notification is marked read, then the
 * list is loaded again so that the unread marks go away.
 */
class NotificationsViewModelJob(
    private val viewModel: NotificationsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.markAllRead()
        viewModel.loadNotifications()
    }
}
