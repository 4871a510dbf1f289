package app.stockscreen

import androidx.lifecycle.whenStarted

/**
 * Uses the view lifecycle, so load waits until the view is started.
 */
internal suspend fun ModifierStockLaunchJob(fragment: ModifierStockFragment) = fragment.viewLifecycleOwner.whenStarted {
    fragment.load()
}
