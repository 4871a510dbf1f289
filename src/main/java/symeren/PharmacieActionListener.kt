package symeren

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import navigation.IntentFactory
import td.lanretec.jampharma.data.api.dto.PharmacieDto
import td.lanretec.jampharma.ui.patient.detail.PharmacieDetailActivity

/**
 * The buttons of the pharmacy detail, chosen by kind: 0 the route in the maps application, 1 back,
 * 2 a call, 3 a WhatsApp conversation, and (second constructor) the reservation.
 */
class PharmacieActionListener(
    private val dto: PharmacieDto,
    private val activity: PharmacieDetailActivity,
    private val kind: Int,
) : View.OnClickListener {

    constructor(activity: PharmacieDetailActivity, dto: PharmacieDto) : this(dto, activity, RESERVE)

    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.startActivity(IntentFactory.itineraire(dto))
            // The same path as the system back: the splash screen first when this is the task root.
            1 -> activity.onBackPressedDispatcher.onBackPressed()
            2 -> activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dto.telephone)))
            3 -> {
                val number = dto.whatsapp.orEmpty().filter { it.isDigit() }
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$number")))
            }
            else -> activity.lifecycleScope.launch { PharmacieReservationLauncher(activity, dto)() }
        }
    }

    private companion object {
        const val RESERVE = 4
    }
}
