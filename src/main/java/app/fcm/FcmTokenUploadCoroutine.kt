package app.fcm

import td.lanretec.jampharma.data.fcm.JamFirebaseService

/**
 * Envoie le jeton FCM via notificationRepository ; toute erreur est ignorée.
 */
internal suspend fun JamFirebaseService.uploadFcmToken(fcmToken: String) {
    // Any failure, including cancellation, is swallowed and nothing is retried here.
    runCatching { notificationRepository.registerToken(fcmToken) }
}
