/*
 * Drives the patient's medicine detail, pharmacy detail, reservation form, success screen and
 * reservation detail through their real views, then checks both what each screen shows and the
 * intent it starts next. Where a screen changes data, the test reads the reservations back through
 * the repository, so the backend's state is checked as well as the screen. The helpers
 * `reservations` and `shows` are shared by all tests: `reservations` reads off the main thread,
 * and `shows` waits for a set of texts. Each test logs in first when its screen needs a patient
 * session.
 */
package td.lanretec.jampharma

import android.content.Intent
import android.net.Uri
import app.data.api.ApiSuccess
import app.data.repository.ReservationRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import td.lanretec.jampharma.data.api.dto.ReservationDto
import td.lanretec.jampharma.data.api.dto.ReservationItemInput
import td.lanretec.jampharma.ui.patient.detail.MedicamentDetailActivity
import td.lanretec.jampharma.ui.patient.detail.PharmacieDetailActivity
import td.lanretec.jampharma.ui.patient.reservation.NouvelleReservationActivity
import td.lanretec.jampharma.ui.patient.reservation.ReservationDetailActivity
import td.lanretec.jampharma.ui.patient.reservation.ReservationSuccessActivity

/**
 * The patient's medicine and pharmacy details, the new reservation with its success screen, the
 * reservation detail and its cancellation, on the stand-in backend's seed.
 */
class PatientDetailTest : AppTest() {

    /** The patient's reservations as the backend has them. */
    private fun reservations(): List<ReservationDto> = offMain {
        ((component.reservationRepository.get() as ReservationRepository).getReservations(null) as ApiSuccess).data.items
    }

    /**
     * Passes the root as a function so that each poll reads the current view tree, which matters
     * because the activity may rebuild or fill its views after the first look.
     */
    private fun shows(what: String, root: () -> android.view.View, vararg texts: String) =
        try {
            // Succeeds only once every given text is present among the screen's texts; the order
            // they appear in does not matter.
            waitFor(what) { texts(root()).containsAll(texts.toList()) }
        } catch (e: IllegalStateException) {
            // Turns the `IllegalStateException` from a failed `waitFor` into a test failure that
            // lists what the screen did show, which makes a wrong label easy to spot.
            throw AssertionError("${e.message}: the screen shows ${texts(root())}")
        }

    @Test
    fun theMedicineDetailListsThePharmaciesThatStockItAndOpensOne() {
        // Only a `slug` extra identifies the medicine here; no login is done, so this screen is
        // expected to load without a session.
        val detail = start(MedicamentDetailActivity::class.java,
            Intent(app, MedicamentDetailActivity::class.java).putExtra("slug", "doliprane-500"))
        shows("the medicine and its pharmacies", { root(detail) },
            "Doliprane 500 mg", "Pharmacie du Centre", "Pharmacie Moursal", "Pharmacie de Farcha")
        // A row opens that pharmacy's detail, with this medicine to preselect there.
        click(root(detail), "Pharmacie Moursal")
        val next = nextStarted("the pharmacy detail")
        assertEquals(PharmacieDetailActivity::class.java.name, next.component!!.className)
        assertEquals("pharmacie-moursal", next.getStringExtra("slug"))
        // The single-element list is the medicine this detail came from, handed on so that the
        // pharmacy screen can preselect it.
        assertEquals(listOf("doliprane-500"), next.getStringArrayListExtra("med_slugs"))
    }

    @Test
    fun thePharmacyDetailFromItsLinkShowsThePharmacyAndItsMedicines() {
        loginAs("patient@jampharma.td", "patient123")
        // No `slug` extra is put, so the pharmacy can only come from the link's URI. `setClass`
        // makes the intent start this activity directly.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://jampharma.example/pharmacie/pharmacie-du-centre"))
            .setClass(app, PharmacieDetailActivity::class.java)
        val detail = start(PharmacieDetailActivity::class.java, link)
        shows("the pharmacy", { root(detail) }, "Pharmacie du Centre", "Avenue Charles de Gaulle", "+23566000001")
        click(root(detail), app.getString(R.string.pharmacie_reserver))
        val next = nextStarted("the new reservation")
        assertEquals(NouvelleReservationActivity::class.java.name, next.component!!.className)
        // `follow` starts the intent the pharmacy screen asked for, so the form opens with
        // whatever extras that screen chose.
        val reservation = follow(next)
        shows("the pharmacy's medicines", { root(reservation) }, "Pharmacie du Centre", "Doliprane 500 mg", "Amoxicilline 500 mg")
    }

    @Test
    fun aNewReservationOpensItsSuccessScreenThenItsDetail() {
        loginAs("patient@jampharma.td", "patient123")
        val form = start(NouvelleReservationActivity::class.java,
            Intent(app, NouvelleReservationActivity::class.java).putExtra("slug", "pharmacie-moursal")
                .putExtra("nom", "Pharmacie Moursal").putStringArrayListExtra("med_slugs", arrayListOf("doliprane-500")))
        // The medicine the patient came for is preselected: one box at 1 400 FCFA.
        waitFor("the preselected medicine") { texts(root(form)).any { it.replace('\u202f', ' ').replace('\u00a0', ' ') == "1 400 FCFA" } }
        // Snapshot of the existing slugs taken before the click; it lets the new reservation be
        // found afterwards without knowing its slug in advance.
        val before = reservations().map { it.slug }
        click(root(form), app.getString(R.string.resa_reserver))
        val next = nextStarted("the success screen")
        assertEquals(ReservationSuccessActivity::class.java.name, next.component!!.className)
        // `single` fails if the click created no reservation, or created more than one.
        val created = reservations().single { it.slug !in before }
        assertEquals(created.slug, next.getStringExtra("slug"))
        val success = follow(next)
        // The pickup code is shown on the success screen, so a created reservation without one
        // fails here.
        val code = created.code!!
        shows("the pickup code", { root(success) }, code)
        click(root(success), app.getString(R.string.resa_voir_detail))
        val detailIntent = nextStarted("the reservation detail")
        assertEquals(ReservationDetailActivity::class.java.name, detailIntent.component!!.className)
        // The success screen finishes itself when it opens the detail, so it is not left on the
        // back stack.
        assertTrue(success.isFinishing)
        val detail = follow(detailIntent)
        shows("the reservation", { root(detail) }, "Pharmacie Moursal", code, "Doliprane")
    }

    @Test
    fun theReservationDetailCancelsTheReservation() {
        loginAs("patient@jampharma.td", "patient123")
        // Takes a seed reservation that is still pending, because only a pending one offers the
        // cancel button; `first` throws if the seed has none.
        val slug = reservations().first { it.statut == "en_attente" }.slug
        val detail = start(ReservationDetailActivity::class.java,
            Intent(app, ReservationDetailActivity::class.java).putExtra("slug", slug))
        shows("the pending reservation", { root(detail) }, app.getString(R.string.statut_en_attente), app.getString(R.string.resa_annuler))
        click(root(detail), app.getString(R.string.resa_annuler))
        // The cancel button only opens a confirmation dialog; nothing is sent until its yes button
        // is clicked.
        waitFor("the confirmation") { ShadowDialog.getLatestDialog()?.isShowing == true }
        click(dialogRoot(), app.getString(R.string.resa_annul_oui))
        shows("the cancelled reservation", { root(detail) }, app.getString(R.string.statut_annulee))
        // Confirms through the backend, not just the screen, that the status changed to `annulee`.
        assertEquals("annulee", reservations().single { it.slug == slug }.statut)
    }

    @Test
    fun aCancellationThatTheServerRefusesShowsItsMessage() {
        loginAs("patient@jampharma.td", "patient123")
        val repository = component.reservationRepository.get() as ReservationRepository
        // Creates a fresh pending reservation, one unit of stock 1, so that cancelling it twice
        // does not touch seed data other tests rely on.
        val slug = offMain { (repository.submitReservation("pharmacie-du-centre", listOf(ReservationItemInput(1, 1))) as ApiSuccess).data.slug }
        val detail = start(ReservationDetailActivity::class.java,
            Intent(app, ReservationDetailActivity::class.java).putExtra("slug", slug))
        shows("the pending reservation", { root(detail) }, app.getString(R.string.resa_annuler))
        // Cancelled meanwhile from elsewhere, so the server refuses the screen's cancellation.
        online()
        // Cancels through the repository after the screen has loaded the reservation as pending,
        // so the screen's later request hits an already cancelled reservation.
        offMain { repository.cancelReservation(slug) }
        click(root(detail), app.getString(R.string.resa_annuler))
        waitFor("the confirmation") { ShadowDialog.getLatestDialog()?.isShowing == true }
        click(dialogRoot(), app.getString(R.string.resa_annul_oui))
        // The expected text is the server's refusal, which names the current status; the screen is
        // expected to show it as is.
        shows("the server's message", { root(detail) }, "Action impossible pour une réservation « annulee ».")
    }

    @Test
    fun reservingNothingAsksForAMedicineAndSendsNothing() {
        loginAs("patient@jampharma.td", "patient123")
        val form = start(NouvelleReservationActivity::class.java,
            Intent(app, NouvelleReservationActivity::class.java).putExtra("slug", "pharmacie-moursal"))
        shows("the pharmacy's medicines", { root(form) }, "Doliprane 500 mg")
        val before = reservations().size
        click(root(form), app.getString(R.string.resa_reserver))
        // The empty selection is reported by a toast instead of a request.
        waitFor("the message") { ShadowToast.getTextOfLatestToast() == "Sélectionnez au moins un médicament." }
        // Gives any request that was wrongly sent time to reach the backend before the count is
        // compared.
        settle(300)
        assertEquals(before, reservations().size)
        // The form stays open so the patient can still pick a medicine.
        assertTrue(!form.isFinishing)
    }
}
