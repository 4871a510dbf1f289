/*
 * Reads two flows of the view model in parallel on the view's lifecycle: render fills the state
 * view and replaces the fragment's pharmacies, calling updateMarkers after each replacement, and
 * showCache drives the presenter banner.
 */
package carte

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.cache.EmailConfirmeBinding
import app.ui.misc.DetailEmpty
import app.ui.misc.DetailError
import app.ui.misc.DetailLoading
import app.ui.misc.DetailSuccess
import app.util.MapUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import td.lanretec.jampharma.R
import td.lanretec.jampharma.ui.common.StateView
import td.lanretec.jampharma.ui.patient.CarteFragment
import td.lanretec.jampharma.ui.patient.CarteViewModel
import kotlin.coroutines.Continuation

/**
 * The block that [CarteFragment.onViewCreated] launches: while the view is started, the loaded
 * pharmacies go to the markers and the list, and the cache time of an offline load to the banner.
 */
class ObserveStateLambda(
    private val fragment: CarteFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel.value as CarteViewModel
        // Starts the block each time the view reaches STARTED, cancels it when the view stops, and
        // suspends until the view is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Separate launches, since a collect suspends for as long as its flow runs and a
            // second collect after it would wait.
            launch { viewModel.state.collect { render(it) } }
            launch { viewModel.error.collect { showCache(it as Long?) } }
        }
    }

    private fun render(state: Any?) {
        val stateView = fragment.binding.stateView
        when (state) {
            is DetailLoading -> stateView.showLoading()
            is DetailError -> stateView.showOffline(state.message)
            is DetailEmpty -> {
                // Clearing before updateMarkers removes an earlier load's markers; loading and
                // error states leave them in place.
                fragment.pharmacies = emptyList<Any>()
                fragment.updateMarkers()
                StateView.`showEmpty$default`(stateView, fragment.getString(R.string.carte_empty), null, 2)
            }
            is DetailSuccess<*> -> {
                stateView.hide()
                fragment.pharmacies = state.data as List<*>
                fragment.updateMarkers()
            }
        }
    }

    private fun showCache(cachedAt: Long?) {
        val banner = fragment.binding.presenter
        (banner.root as View).isVisible = cachedAt != null
        // Only a store time, which LoadPharmacies sets when it shows cached pharmacies, fills the
        // banner text, as an age from MapUtils.formatTimeAgo.
        if (cachedAt != null) {
            (banner.child as TextView).text = fragment.getString(R.string.map_offline_cached, MapUtils.formatTimeAgo(cachedAt))
        }
    }
}
