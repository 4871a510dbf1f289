/*
 * Turns one notifications fetch from the view model's repository into a detail state, written to
 * the view model's mutable notifications state that the screen's collector renders. A fetched but
 * empty item list becomes the empty state, not a success with nothing in it.
 */
package app.notification.ui

import app.data.api.ApiFailure
import app.data.api.ApiSuccess
import app.ui.misc.DetailEmpty
import app.ui.misc.DetailError
import app.ui.misc.DetailSuccess
import kotlinx.coroutines.CoroutineScope
import td.lanretec.jampharma.ui.patient.notification.NotificationsViewModel
import kotlin.coroutines.Continuation

/** The block that [NotificationsViewModel.loadNotifications] launches: the user's notifications. */
class LoadNotificationsCoroutine(
    private val viewModel: NotificationsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A failure passes on only its message, which the screen shows as the offline state.
        viewModel.mutableNotificationsState.value = when (val result = viewModel.repository.getNotifications()) {
            is ApiSuccess -> if (result.data.items.isEmpty()) DetailEmpty else DetailSuccess(result.data.items)
            is ApiFailure -> DetailError(result.message)
        }
    }
}
