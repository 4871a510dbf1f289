package app.patient

import androidx.core.view.isVisible
import app.util.MapUtils
import td.lanretec.jampharma.R
import td.lanretec.jampharma.ui.patient.RechercheFragment

private suspend fun collectError(fragment: RechercheFragment) {
    val vm = fragment.viewModel
    // A null info hides the banner. Otherwise it shows the query and how long ago its cached
    // results were stored.
    vm.error.collect { info ->
        fragment.binding.offlineBanner.isVisible = info != null
        if (info != null) {
            fragment.binding.offlineText.text = fragment.getString(
                R.string.recherche_offline_banner,
                info.query,
                MapUtils.formatTimeAgo(info.cachedAt)
            )
        }
    }
}
