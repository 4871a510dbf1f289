@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.state

import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * FlowCollector à deux modes :
 *
 * Mode [MODE_FOLD] : extrait le premier [FoldingFeature] de la liste
 * [WindowLayoutInfo.displayFeatures] et l'émet en aval (ou ne l'émet pas s'il n'y en a aucun).
 * Mode [MODE_PREDICATE] : réémet la valeur en aval tant que le prédicat l'accepte, puis
 * interrompt la collecte au premier refus.
 */
class LayoutFilterCollector private constructor(
    val mode: Int,
    val upstream: FlowCollector<Any?>,
    val transform: Any?,
) : FlowCollector<Any?> {
    constructor(upstream: FlowCollector<Any?>, host: LayoutHost) : this(MODE_FOLD, upstream, host)

    constructor(predicate: suspend (Any?) -> Boolean, upstream: FlowCollector<Any?>) :
        this(MODE_PREDICATE, upstream, predicate)

    override suspend fun emit(value: Any?) {
        // In fold mode the value must be a WindowLayoutInfo or the cast throws. Only the first
        // FoldingFeature is forwarded, and a list with none emits nothing.
        when (mode) {
            // 1. Extraction du FoldingFeature, émis en aval s'il existe.
            MODE_FOLD -> (value as WindowLayoutInfo).displayFeatures.filterIsInstance<FoldingFeature>().firstOrNull()
                ?.let { upstream.emit(it) }
            // 2. Réémission à l'identique tant que le prédicat accepte, sinon fin de la collecte.
            else -> {
                // Only the predicate constructor sets MODE_PREDICATE, so transform always holds
                // the predicate here.
                @Suppress("UNCHECKED_CAST")
                val predicate = transform as suspend (Any?) -> Boolean
                // A refused value is never forwarded, and the exception, owned by this collector,
                // ends the collection.
                if (predicate(value)) upstream.emit(value) else throw AbortFlowException(this)
            }
        }
    }

    companion object {
        private const val MODE_FOLD = 0
        private const val MODE_PREDICATE = 1
    }
}
