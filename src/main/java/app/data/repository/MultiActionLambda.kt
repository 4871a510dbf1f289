/*
 * Runs one of several receiver-specific actions as a suspend function, casting the receiver
 * according to kind, so a mismatched receiver fails with ClassCastException. Kinds 0 to 2 call the
 * API, and 4 or above refreshes the session.
 */
package app.data.repository

import android.content.SharedPreferences
import java.io.IOException

class MultiActionLambda(
    private val kind: Int,
    private val receiver: Any,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        when (kind) {
            0 -> (receiver as AuthRepository).api.logout()
            1 -> (receiver as ProfileRepository).api.getCurrentUser()
            2 -> (receiver as MedicamentRepository).api.getCatalog()
            3 -> {
                // Removes the migrated keys and deletes the preferences file once it is empty.
                val migration = receiver as f0.c_2
                // The keys listed in f are removed one by one; when f is null, every entry is
                // cleared instead.
                val migrationEditor = (migration.e_2.value as SharedPreferences).edit()
                migration.f?.let { keys ->
                    for (key in keys) {
                        migrationEditor.remove(key as String)
                    }
                } ?: migrationEditor.clear()
                // A failed commit throws before the emptiness check and before f is emptied, so
                // the key list stays intact.
                if (!migrationEditor.commit()) {
                    throw IOException("Unable to delete migrated keys from SharedPreferences.")
                }
                if ((migration.e_2.value as SharedPreferences).all.isEmpty()) {
                    val migrationContext = migration.c
                    val fileName = migration.d
                    if (migrationContext != null && fileName != null) {
                        f0.a_2.a(migrationContext, fileName)
                    }
                }
                migration.f?.clear()
                Unit
            }
            else -> (receiver as SessionRefresher).refresh()
        }
}
