package app.prefs

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.first

class RefusedSalesPrefs(val context: Context) {
    val refusedSalesKey = intPreferencesKey("refused_sales_count")


    suspend fun getRefusedSalesCount(): Int {
        val prefs = context.refusedSalesDataStore.data.first()
        // Only the current snapshot is read. A missing key counts as zero refusals.
        return prefs[refusedSalesKey] ?: 0
    }

    /** Compte une vente hors ligne refusée par le serveur. */
    suspend fun incrementRefusedSales() {
        context.refusedSalesDataStore.edit { prefs ->
            prefs[refusedSalesKey] = (prefs[refusedSalesKey] ?: 0) + 1
        }
    }

    /** Remet le compteur à zéro une fois les refus signalés. */
    suspend fun clearRefusedSalesCount() {
        context.refusedSalesDataStore.edit { prefs ->
            prefs.remove(refusedSalesKey)
        }
    }
}
