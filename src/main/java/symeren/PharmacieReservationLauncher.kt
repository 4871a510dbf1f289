/*
 * Starts a new reservation for the shown pharmacy when the repository holds a token. Otherwise it
 * shows the AuthChoiceFragment sheet with a subtitle.
 */
package symeren

import android.content.Intent
import android.os.Bundle
import td.lanretec.jampharma.R
import td.lanretec.jampharma.data.api.dto.PharmacieDto
import td.lanretec.jampharma.ui.patient.detail.PharmacieDetailActivity
import td.lanretec.jampharma.ui.patient.reservation.NouvelleReservationActivity
import app.ui.misc.AuthChoiceFragment as ConnexionRequiseSheet

class PharmacieReservationLauncher(private val activity: PharmacieDetailActivity, private val dto: PharmacieDto) {


        suspend operator fun invoke() {
            if (activity.repository.hasToken()) {
                activity.startActivity(
                    Intent(activity, NouvelleReservationActivity::class.java)
                        .putExtra("slug", dto.slug)
                        .putExtra("nom", dto.nom).apply {
                            // The medicament slugs are forwarded only when the list is non-empty,
                            // so the next screen gets no med_slugs extra rather than an empty one.
                            if ((activity.medSlugs as List<String>).isNotEmpty()) putStringArrayListExtra("med_slugs", ArrayList(activity.medSlugs as List<String>))
                        },
                )
            } else {
                val subtitle = activity.getString(R.string.pharmacie_connexion_requise)
                val sheet = ConnexionRequiseSheet()
                // The subtitle travels in the fragment arguments, and the tag names the sheet in
                // the fragment manager.
                sheet.arguments = Bundle().apply { putString("subtitle", subtitle) }
                sheet.show(activity.supportFragmentManager, "ConnexionRequiseSheet")
            }
        }
    }
