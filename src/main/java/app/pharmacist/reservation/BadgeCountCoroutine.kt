/*
 * Counts reservations with status "en_attente" and shows that count on the reservation tab's badge
 * in the bottom navigation.
 */
package app.pharmacist.reservation

import app.data.api.ApiSuccess
import com.google.android.material.bottomnavigation.BottomNavigationView
import td.lanretec.jampharma.R
import td.lanretec.jampharma.ui.pharmacien.PharmacienHomeActivity

suspend fun badgeCountCoroutine(activity: PharmacienHomeActivity) {
        // A failed fetch or missing data counts as zero, which hides the badge.
        val count = (activity.syncRepository.fetchReservations("en_attente") as? ApiSuccess)?.data?.size ?: 0
        val badge = activity.binding.bottomNavigation.getOrCreateBadge(R.id.nav_reservation)
        badge.isVisible = count > 0
        if (count > 0) badge.number = count
    }
