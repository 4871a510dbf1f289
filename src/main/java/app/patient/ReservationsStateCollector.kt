/*
 * Renders into ReservationsFragment's views, branching on kind. Kind 0 receives the list state and
 * updates tabs, the list and the state view. It also writes the fragment's reservations and
 * restoredState and finishes with applyStatusFilter. Kind 1 receives a nullable timestamp that
 * drives the header and pendingReload.
 */
package app.patient

import android.view.View
import androidx.core.view.isVisible
import app.ui.misc.DetailEmpty
import app.ui.misc.DetailError
import app.ui.misc.DetailLoading
import app.ui.misc.DetailSuccess
import app.ui.misc.DetailUiState
import app.util.MapUtils
import kotlinx.coroutines.flow.FlowCollector
import td.lanretec.jampharma.R
import td.lanretec.jampharma.data.api.dto.ReservationDto
import td.lanretec.jampharma.ui.patient.ReservationsFragment

/**
 * Renders the reservations state (kind = 0) or the cache timestamp (kind = 1)
 * into [ReservationsFragment]'s views.
 */
class ReservationsStateCollector(
    private val fragment: ReservationsFragment,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = with(fragment) {
        when (kind) {
            0 -> {
                val state = value as DetailUiState<List<ReservationDto>>
                // The scroll view is the signed-out screen that ReservationsAuthCoroutine shows.
                // While it is visible, every list state is ignored.
                if (binding.scroll.visibility != View.VISIBLE) {
                    binding.stateView.visibility = View.VISIBLE
                    // The loading, error and empty states all hide the tabs and the list, and only
                    // the state view shows content.
                    when (state) {
                        is DetailLoading -> {
                            binding.tabs.isVisible = false
                            binding.list.isVisible = false
                            binding.stateView.showLoading()
                        }
                        is DetailError -> {
                            binding.tabs.isVisible = false
                            binding.list.isVisible = false
                            binding.stateView.showOffline(state.message)
                        }
                        is DetailEmpty -> {
                            // The stored list is cleared so that it matches the empty state.
                            reservations = emptyList()
                            binding.tabs.isVisible = false
                            binding.list.isVisible = false
                            binding.stateView.render(
                                emptyTitle = getString(R.string.res_empty_error_title),
                                emptySub = getString(R.string.res_empty_error_sub),
                                emptyBtnLabel = getString(R.string.res_empty_error_btn),
                                emptyBtnEmoji = "📋",
                            )
                        }
                        is DetailSuccess -> {
                            reservations = state.value
                            // For example, statuses en_attente, validee and en_attente give a
                            // waiting count of 2, a done count of 1 and a total of 3. Any other
                            // status counts only toward the total.
                            val waitingCount = reservations.count { it.statut == "en_attente" }
                            val doneCount = reservations.count { it.statut == "validee" }
                            val total = reservations.size
                            // Add counts to the tab labels.
                            val tabDefs = listOf(
                                R.string.res_tab_attente to waitingCount,
                                R.string.res_tab_validees to doneCount,
                                R.string.res_tab_toutes to total,
                            )
                            // Tab indexes 0, 1 and 2 must match the pending, validated and all
                            // tabs in that order. A count of 0 shows the bare label with no badge.
                            tabDefs.forEachIndexed { idx, (labelRes, count) ->
                                binding.tabs.getTabAt(idx)?.text = if (count > 0) {
                                    getString(R.string.res_tab_badge_fmt, getString(labelRes), count)
                                } else {
                                    getString(labelRes)
                                }
                            }
                            binding.tabs.isVisible = true
                            // The default tab is picked only on the first success, and
                            // restoredState then stays true so later emissions keep the current
                            // tab. With no pending reservations, the all tab (index 2) is chosen.
                            if (!restoredState) {
                                restoredState = true
                                val defaultTabPos = if (reservations.any { it.statut == "en_attente" }) 0 else 2
                                binding.tabs.getTabAt(defaultTabPos)?.select()
                            }
                            // The filter runs after the tab selection, so it sees the list that
                            // was just stored.
                            applyStatusFilter()
                        }
                    }
                }
            }
            else -> {
                // The header is shown exactly when a timestamp arrives. A null hides it and clears
                // pendingReload.
                pendingReload = value as Long? != null
                binding.header.container.isVisible = pendingReload
                val fetchedAt = value as Long?
                if (fetchedAt != null) {
                    // The text updates only for a non-null value, so a hidden header keeps its
                    // last text.
                    binding.header.countText.text = getString(R.string.patient_updated_fmt, MapUtils.formatTimeAgo(fetchedAt))
                }
            }
        }
    }
}
