package app.prefs

import android.content.Context
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.first

class RefusedSalesPrefs(val context: Context) {
    val refusedSalesKey = intPreferencesKey("refused_sales_count")


    suspend fun getRefusedSalesCount(): Int {
        val prefs = context.refusedSalesDataStore.data.first()
        // Only the current snapshot is read. A missing key counts as zero refusals.
        return prefs[refusedSalesKey] ?: 0
    }
}
