package app.cashier.jobs

import androidx.lifecycle.whenStarted
import td.lanretec.jampharma.ui.pharmacien.caisse.EncaissementActivity

internal suspend fun EncaissementCollectJob(activity: EncaissementActivity) {
    // Collection pauses while the activity is below STARTED, so render never runs off-screen.
    activity.whenStarted {
        EncaissementLoadJob(activity)
    }
}
