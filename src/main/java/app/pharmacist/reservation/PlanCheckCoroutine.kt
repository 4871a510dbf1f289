/*
 * Sets the activity's injected flag true only when the current user's pharmacy plan is "starter";
 * a failed fetch sets it false.
 */
package app.pharmacist.reservation

import app.data.api.ApiSuccess
import td.lanretec.jampharma.data.api.dto.MeResponse
import td.lanretec.jampharma.ui.pharmacien.PharmacienHomeActivity

suspend fun planCheckCoroutine(activity: PharmacienHomeActivity) {
        val me = (activity.authRepository.fetchCurrentUser() as? ApiSuccess)?.data as MeResponse?
        activity.injected = me?.pharmacy?.abonnement?.plan == "starter"
    }
