package app.messaging

import android.util.Log
import app.data.api.ApiSuccess
import app.text.StringUtils
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.delay
import kotlinx.coroutines.tasks.await

class PushTokenRegistrar(private val owner: TokenRegistrar) {
    suspend fun register() {
        try {
            val token = FirebaseMessaging.getInstance().token.await()
            if (StringUtils.isBlank(token)) {
                return
            }
            // Token déjà enregistré : rien à faire
            if (token == owner.cachedToken) {
                return
            }
            // Jusqu'à 3 tentatives, le délai double entre chacune
            var backoffMs = 2_000L
            repeat(3) { attempt ->
                if (owner.api.register(token) is ApiSuccess) {
                    // Cached only after success, so a token that failed to register is tried again
                    // on the next call.
                    owner.cachedToken = token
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
            owner.inFlight.set(false)
        }
    }
}
