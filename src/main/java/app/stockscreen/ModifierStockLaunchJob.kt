/*
 * Starts the edit-stock loading coroutine once the fragment's view lifecycle reaches started.
 */
package app.stockscreen

import androidx.lifecycle.whenStarted
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The block that [ModifierStockFragment.onViewCreated] launches: [ModifierStockLaunchJob]. */
class ModifierStockLaunchJob(
    private val fragment: ModifierStockFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ModifierStockLaunchJob(fragment)
    }
}

/**
 * whenStarted suspends the block whenever the view lifecycle drops below started, and cancels it
 * when that lifecycle is destroyed.
 */
internal suspend fun ModifierStockLaunchJob(fragment: ModifierStockFragment) = fragment.viewLifecycleOwner.whenStarted {
    ModifierStockLoadCoroutine(fragment, null).invoke(this, null)
}
