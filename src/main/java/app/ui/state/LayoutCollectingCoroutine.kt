package app.ui.state

import android.app.Activity
import androidx.window.layout.FoldingFeature
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

/**
 * Collecte le flux de layout de l'activité via le WindowInfoTracker de l'hôte, n'en garde que
 * le FoldingFeature (ignoré s'il n'y en a pas), écarte les répétitions et transmet chaque
 * nouvelle valeur à l'hôte.
 */
internal suspend fun LayoutHost.collectLayoutState(activity: Activity) {
    val layoutFlow = windowInfoTracker.windowLayoutInfo(activity)
    // Fold mode forwards only FoldingFeature values, so the cast below holds. Repeated equal
    // features never reach the host.
    flow<Any?> { layoutFlow.collect(LayoutFilterCollector(this, this@collectLayoutState)) }
        .distinctUntilChanged()
        .collect { feature -> onFoldingFeatureChanged(feature as FoldingFeature) }
}
