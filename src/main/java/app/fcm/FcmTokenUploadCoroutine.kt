package app.fcm

import td.lanretec.jampharma.data.fcm.JamFirebaseService

/**
 * Envoie le jeton FCM via deviceRepository ; toute erreur est ignorée.
 */
internal suspend fun JamFirebaseService.uploadFcmToken(fcmToken: String) {
    // Any failure, including cancellation, is swallowed and nothing is retried here.
    runCatching { deviceRepository.registerDevice(fcmToken) }
}
