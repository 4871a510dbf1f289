/*
 * Runs caisseStateJob inside the block given to viewLifecycleOwner's i.
 */
package app.cashier.jobs

import androidx.lifecycle.i
import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseFragment

internal suspend fun PhCaisseFragment.caisseLaunchJob() {
    viewLifecycleOwner.i {
        caisseStateJob()
    }
}
