package app.messaging

import android.util.Log
import app.data.api.ApiSuccess
import app.data.repository.OrderRepository
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.tasks.await

class PushTokenRegistrar(val api: OrderRepository) {
    /** The token the server has, so the same one is not sent again. */
    @Volatile var cachedToken: String? = null

    /** Set by the screen that starts a registration, cleared when it ends. */
    val registered = AtomicBoolean(false)

    /** Not tied to a screen, so leaving one does not cancel a registration. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    suspend fun registerPendingToken() {
        try {
            val token = FirebaseMessaging.getInstance().token.await()
            if (token.isBlank()) {
                return
            }
            // Token déjà enregistré : rien à faire
            if (token == cachedToken) {
                return
            }
            // Jusqu'à 3 tentatives, le délai double entre chacune
            var backoffMs = 2_000L
            repeat(3) { attempt ->
                if (api.register(token) is ApiSuccess) {
                    // Cached only after success, so a token that failed to register is tried again
                    // on the next call.
                    cachedToken = token
                    return
                }
                // Waits 2 s, then 4 s; there is no wait after the last attempt.
                if (attempt < 2) {
                    delay(backoffMs)
                    backoffMs *= 2
                }
            }
            Log.w("PushTokenRegistrar", "Token FCM non enregistré après 3 tentatives")
        } catch (e: Exception) {
            Log.w("PushTokenRegistrar", "Enregistrement token FCM échoué", e)
        } finally {
            // Runs on every exit, including the early returns and caught failures.
            registered.set(false)
        }
    }
}
