package td.lanretec.jampharma

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.data.api.ApiSuccess
import app.data.repository.ReservationRepository
import app.data.repository.SyncRepository
import app.util.MapUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import td.lanretec.jampharma.data.api.dto.DashboardDto
import td.lanretec.jampharma.data.api.dto.PhReservationDto
import td.lanretec.jampharma.data.api.dto.ReservationItemInput
import td.lanretec.jampharma.ui.patient.notification.NotificationsActivity
import td.lanretec.jampharma.ui.pharmacien.PhReservationDetailActivity
import td.lanretec.jampharma.ui.pharmacien.PharmacienHomeActivity

/**
 * The pharmacist home: its dashboard, the reservations tab with its status tabs, the status
 * changes from the list and from the detail screen, and the starter plan's gate on the cash
 * register tab, on the stand-in backend's seed.
 */
class PharmacistHomeTest : AppTest() {

    private val sync: SyncRepository get() = component.salesRepository.get() as SyncRepository

    private fun loginPharmacist() = loginAs("pharmacien@jampharma.td", "pharma123")

    /** The pharmacy's reservations as the backend has them (the pharmacist must be logged in). */
    private fun reservations(): List<PhReservationDto> = offMain { (sync.fetchReservations(null) as ApiSuccess).data }

    private fun statutOf(slug: String) = reservations().single { it.slug == slug }.statut

    /** A new pending reservation of the patient at the pharmacist's pharmacy; the pharmacist is logged in after. */
    private fun newPendingReservation(): String {
        loginAs("patient@jampharma.td", "patient123")
        val created = offMain {
            (component.reservationRepository.get() as ReservationRepository)
                .submitReservation("pharmacie-du-centre", listOf(ReservationItemInput(stockId = 1, quantite = 1)))
        }
        loginPharmacist()
        return (created as ApiSuccess).data.slug
    }

    private fun home(): PharmacienHomeActivity = start(PharmacienHomeActivity::class.java)

    private fun reservationsTab(home: PharmacienHomeActivity): View {
        home.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.nav_reservation
        settle(300)
        return root(home)
    }

    /** The rows of the reservations list once it shows [count] of them. */
    private fun rows(screen: View, count: Int): List<String> {
        val recycler = screen.find<RecyclerView>(R.id.recycler)
        waitFor("$count reservations") { recycler.isShown && recycler.adapter?.itemCount == count && recycler.childCount == count }
        return (0 until recycler.childCount).map { texts(recycler.getChildAt(it)).joinToString(" | ") }
    }

    /** Taps the status tab whose title is [name], with or without its count. */
    private fun clickTab(screen: View, name: String) {
        val tabs = screen.find<TabLayout>(R.id.tab_layout)
        val tab = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text.toString().substringBefore(" (") == name }
        tab.view.performClick()
        settle(100)
    }

    /** Clicks [text] in the list's row of the reservation [slug], or the row itself when [text] is null. */
    private fun clickInRow(screen: View, slug: String, text: String?) {
        val recycler = screen.find<RecyclerView>(R.id.recycler)
        var row: View? = null
        waitFor("the row of $slug") {
            val index = (recycler.adapter as ListAdapter<*, *>).currentList.indexOfFirst { (it as PhReservationDto).slug == slug }
            row = if (index < 0) null else recycler.findViewHolderForAdapterPosition(index)?.itemView
            row != null && (text == null || texts(row!!).contains(text))
        }
        if (text == null) row!!.find<View>(R.id.container).performClick() else click(row!!, text)
        settle(100)
    }

    @Test
    fun theHomeOpensOnTheDashboardWithItsFiguresAndThePendingBadge() {
        loginPharmacist()
        val dashboard: DashboardDto = offMain { (sync.loadDashboard() as ApiSuccess).data }
        val home = home()
        val screen = root(home)
        waitFor("the dashboard") { texts(screen).contains("Pharmacie du Centre") }
        assertEquals(MapUtils.formatCurrency(dashboard.ventesJour), screen.find<TextView>(R.id.stat_ventes_jour).text.toString())
        assertEquals(dashboard.nbEnAttente.toString(), screen.find<TextView>(R.id.stat_en_attente).text.toString())
        assertEquals(dashboard.nbAlertes.toString(), screen.find<TextView>(R.id.stat_alertes).text.toString())
        // The to-do list: the pending reservations and the stock alerts.
        assertTrue(dashboard.aTraiter.isNotEmpty())
        assertTrue(texts(screen.find(R.id.a_traiter_container)).containsAll(dashboard.aTraiter.map { it.label }))
        // One bar per day of the week, labelled with its day.
        val chart = screen.find<LinearLayout>(R.id.chart_ventes_7j)
        assertEquals(7, chart.childCount)
        assertTrue(texts(chart).containsAll(dashboard.ventes7j.map { it.jour }))
        // The reservations tab carries the number of pending reservations.
        val pending = reservations().count { it.statut == "en_attente" }
        val nav = home.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!
        waitFor("the pending badge") { nav.getBadge(R.id.nav_reservation)?.number == pending }
    }

    @Test
    fun theReservationsListShowsThemAndFiltersThemByStatusTab() {
        loginPharmacist()
        newPendingReservation()
        val all = reservations()
        val pending = all.count { it.statut == "en_attente" }
        val collected = all.count { it.statut == "recuperee" }
        assertTrue(pending > 1 && collected > 0)
        val screen = reservationsTab(home())
        // The first tab shows the pending ones, and counts them in its title.
        val pendingRows = rows(screen, pending)
        assertTrue(pendingRows.all { it.contains(app.getString(R.string.ph_accepter)) })
        assertTrue(texts(screen).contains("En attente ($pending)"))
        clickTab(screen, app.getString(R.string.ph_tab_recuperees))
        val collectedRows = rows(screen, collected)
        assertTrue(collectedRows.all { it.contains(app.getString(R.string.statut_recuperee)) })
    }

    @Test
    fun aReservationIsValidatedMadeReadyAndPickedUpFromTheListAndCancelledFromItsDetail() {
        loginPharmacist()
        val slug = newPendingReservation()
        val other = newPendingReservation()
        val screen = reservationsTab(home())

        // From the list: the pending row's "Accepter", then the next status's button in each tab.
        clickInRow(screen, slug, app.getString(R.string.ph_accepter))
        waitFor("the validation") { statutOf(slug) == "validee" }
        clickTab(screen, app.getString(R.string.ph_tab_validees))
        clickInRow(screen, slug, app.getString(R.string.ph_mark_ready))
        waitFor("the reservation ready") { statutOf(slug) == "prete" }
        clickTab(screen, app.getString(R.string.ph_tab_pretes))
        clickInRow(screen, slug, app.getString(R.string.ph_mark_delivered))
        waitFor("the pickup") { statutOf(slug) == "recuperee" }

        // From the detail screen, which a tap on the row opens: "Refuser" cancels.
        clickTab(screen, app.getString(R.string.ph_tab_attente))
        val otherId = "#" + reservations().single { it.slug == other }.id
        clickInRow(screen, other, null)
        val next = nextStarted("the reservation detail")
        assertEquals(PhReservationDetailActivity::class.java.name, next.component!!.className)
        assertEquals(other, next.getStringExtra("slug"))
        val detail = follow(next)
        waitFor("the detail") { texts(root(detail)).contains(app.getString(R.string.ph_resa_titre, otherId)) }
        click(root(detail), app.getString(R.string.ph_refuser))
        waitFor("the cancellation") { statutOf(other) == "annulee" }
        waitFor("the cancelled reservation") { texts(root(detail)).contains(app.getString(R.string.statut_annulee)) }
    }

    @Test
    fun acceptingAReservationCancelledMeanwhileTellsTheRefusalAndChangesNothing() {
        loginPharmacist()
        val slug = newPendingReservation()
        val detail = start(PhReservationDetailActivity::class.java,
            Intent(app, PhReservationDetailActivity::class.java).putExtra("slug", slug))
        waitFor("the pending reservation") { texts(root(detail)).contains(app.getString(R.string.ph_accepter)) }
        // The patient's cancellation reaches the backend while the screen still shows it pending.
        offMain { sync.cancelReservation(slug) }
        click(root(detail), app.getString(R.string.ph_accepter))
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast()?.toString()?.startsWith("Action impossible") == true }
        assertEquals("annulee", statutOf(slug))
    }

    @Test
    fun onTheStarterPlanTheCashRegisterTabOffersThePlansInsteadOfOpening() {
        // The admin's pharmacy is on the starter plan.
        loginAs("admin@jampharma.td", "admin1234")
        val home = home()
        settle(500)
        val nav = home.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!
        waitFor("the plan check") { home.injected }
        nav.findViewById<View>(R.id.nav_interactions)!!.performClick()
        settle(300)
        assertEquals(R.id.nav_dashboard, home.navController.currentDestination!!.id)
        waitFor("the offers notice") { texts(root(home)).contains(app.getString(R.string.ph_caisse_starter)) }
    }

    @Test
    fun theAlertsTabListsTheNotificationsAndMarksThemRead() {
        newPendingReservation()
        home().findViewById<View>(R.id.alertesActivity)!!.performClick()
        val next = nextStarted("the notifications")
        assertEquals(NotificationsActivity::class.java.name, next.component!!.className)
        val screen = root(follow(next))
        val list = screen.find<RecyclerView>(R.id.recycler)
        fun unreadMark() = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("Nouvelle réservation") }.find<View>(R.id.hint_view)
        waitFor("the new reservation's notification") { texts(list).contains("Nouvelle réservation") }
        assertTrue(unreadMark().isShown)
        click(screen, app.getString(R.string.notifications_tout_lu))
        waitFor("the unread mark gone") { !unreadMark().isShown }
    }
}
