/*
 * Turns each incoming push into a local notification that opens SplashActivity, optionally
 * carrying a deep-link path, and hands refreshed tokens to NotificationRepository on a background
 * coroutine. onCreate registers the reservations and stock channels, so they exist before
 * onMessageReceived posts anything, and the "channel" value of a push is expected to match one of
 * them.
 */
package td.lanretec.jampharma.data.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.data.repository.NotificationRepository
import td.lanretec.jampharma.R
import td.lanretec.jampharma.ui.SplashActivity

/**
 * Service central FCM Jam-Pharma.
 *  • onMessageReceived construit une notification locale (titre, corps,
 *    chemin de deep link, canal).
 *  • onNewToken transmet le nouveau token au NotificationRepository.
 */
@AndroidEntryPoint
class JamFirebaseService : Hilt_JamFirebaseService() {

    /**
     * SupervisorJob keeps a failed registerToken from cancelling the scope, so later token
     * refreshes can still launch; the work runs on the IO dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Inject lateinit var notificationRepository: NotificationRepository

    override fun onCreate() {
        super.onCreate()
        val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels must exist before notify on Android 8+; recreating an existing id on every
        // onCreate leaves the channel in place.
        listOf(
            NotificationChannel(CH_RESERVATIONS, "Réservations", NotificationManager.IMPORTANCE_HIGH)
                .apply { description = "Nouvelles réservations et confirmations" },
            NotificationChannel(CH_STOCK,        "Stock",        NotificationManager.IMPORTANCE_DEFAULT)
                .apply { description = "Alertes de rupture de stock" },
        ).forEach { nm.createNotificationChannel(it) }
    }

    // ── onMessageReceived ────────────────────────────────────────────────────
    // Titre et corps viennent du notification payload s'il existe, sinon du
    // data payload (clés title, body, path, channel).

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        // Notification payload wins, then the data keys, then defaults: with no notification title
        // and data title "Stock bas" the title is "Stock bas", and with neither it is
        // "Jam-Pharma"; a missing body becomes "".
        val title = message.notification?.title ?: data["title"] ?: "Jam-Pharma"
        val body  = message.notification?.body  ?: data["body"]  ?: ""
        val path  = data["path"]

        // Ouvre SplashActivity avec le chemin de deep link éventuel.
        val channel = data["channel"] ?: CH_RESERVATIONS
        val intent = Intent(this, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // Null or blank paths are left out, so the extra is either absent or a non-blank path.
            if (!path.isNullOrBlank()) putExtra("deeplink_path", path)
        }
        // The request code comes from the current time so each notification gets its own
        // PendingIntent; with FLAG_UPDATE_CURRENT a shared code would overwrite the deeplink extra
        // of earlier notifications.
        val pi = PendingIntent.getActivity(
            this, System.currentTimeMillis().toInt(), intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        // The channel id is taken from the data payload as is and defaults to reservations.
        val notif = NotificationCompat.Builder(this, channel)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pi)
            .build()
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .notify(System.currentTimeMillis().toInt(), notif)
    }

    // ── onNewToken ───────────────────────────────────────────────────────────
    override fun onNewToken(token: String) {
        // registerToken is a suspend call, so it runs in the service scope.
        scope.launch {
            notificationRepository.registerToken(token)
        }
    }

    // ── Constantes ───────────────────────────────────────────────────────────
    companion object {
        /**
         * These ids are both the channels created in onCreate and the values a push's "channel"
         * key selects.
         */
        const val CH_STOCK        = "stock"
        const val CH_RESERVATIONS = "reservations"
    }
}
