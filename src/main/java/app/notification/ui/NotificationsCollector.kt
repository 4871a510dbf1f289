/*
 * Connects the notifications state to the activity's views. invoke reads the view model through
 * the activity's delegate and collects its state while the screen is started. render then maps
 * each state to the state view and, for data, to the list adapter.
 */
package app.notification.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.misc.DetailEmpty
import app.ui.misc.DetailError
import app.ui.misc.DetailLoading
import app.ui.misc.DetailSuccess
import kotlinx.coroutines.CoroutineScope
import td.lanretec.jampharma.R
import td.lanretec.jampharma.ui.common.StateView
import td.lanretec.jampharma.ui.patient.notification.NotificationsActivity
import td.lanretec.jampharma.ui.patient.notification.NotificationsViewModel
import kotlin.coroutines.Continuation

/**
 * The block that [NotificationsActivity.onCreate] launches: while the screen is started, the
 * notifications go to the list, or the loading, error or empty state to the state view.
 */
class NotificationsCollector(
    private val activity: NotificationsActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.`viewModel$delegate`.value as NotificationsViewModel
        // repeatOnLifecycle suspends until the activity is destroyed: collection is cancelled each
        // time the screen falls below STARTED and restarts on the next start.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.notificationsState.collect { render(it) }
        }
    }

    private fun render(state: Any?) {
        val stateView = activity.binding.stateView
        // A state of any other type matches no branch and leaves the views as they were.
        when (state) {
            is DetailLoading -> stateView.showLoading()
            is DetailError -> stateView.showOffline(state.message)
            is DetailEmpty -> {
                // Clearing the list keeps items from an earlier success from staying under the
                // empty message.
                activity.adapter.submitList(emptyList<Any>())
                // The mask 2 makes the second parameter take its default, so the null passed for
                // it is not used.
                StateView.`showEmpty$default`(stateView, activity.getString(R.string.notifications_empty), null, 2)
            }
            is DetailSuccess<*> -> {
                // The state view is hidden first so that it no longer covers the list.
                stateView.hide()
                activity.adapter.submitList(state.data as List<*>)
            }
        }
    }
}
