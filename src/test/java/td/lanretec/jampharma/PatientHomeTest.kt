/*
 * Exercises the patient home screen tab by tab. Each test starts a fresh `PatientHomeActivity`
 * through `home`, which selects a tab and lets it settle, then reads the lists through `rows`. For
 * the guest cases, the tests clear the stored session directly and restart the home, then check
 * that the guest-only views appear and the right screen is started.
 */
package td.lanretec.jampharma

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.prefs.UserPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import td.lanretec.jampharma.ui.auth.AuthActivity
import td.lanretec.jampharma.ui.patient.PatientHomeActivity

/** The patient home and its five tabs: feed, search, map, reservations, profile. */
class PatientHomeTest : AppTest() {

    /**
     * Starts a new activity on each call, so a screen fetched earlier keeps pointing at the old
     * one's views. The feed tab is the default and is not selected again.
     */
    private fun home(tab: Int = R.id.accueil): View {
        val activity = start(PatientHomeActivity::class.java)
        if (tab != R.id.accueil) activity.selectTab(tab)
        settle(300)
        return root(activity)
    }

    /** The rows that a list shows once it has loaded. */
    private fun rows(screen: View, list: Int, atLeast: Int = 1): List<String> {
        // Waits for both the adapter's count and laid-out children, because an adapter can hold
        // items before the RecyclerView has bound any rows.
        waitFor("the list") { (screen.find<RecyclerView>(list).adapter?.itemCount ?: 0) >= atLeast && screen.find<RecyclerView>(list).childCount > 0 }
        val recycler = screen.find<RecyclerView>(list)
        // Only bound children are read, so on a long list this returns fewer rows than the adapter
        // holds. Each row is its texts joined with " | ".
        return (0 until recycler.childCount).map { texts(recycler.getChildAt(it)).joinToString(" | ") }
    }

    @Test
    fun theFeedShowsTheOnDutyAndNearbyPharmaciesAndAGuestIsOfferedTheLogin() {
        loginAs("patient@jampharma.td", "patient123")
        var screen = home()
        val nearby = rows(screen, R.id.proches_list, atLeast = 2)
        assertTrue(nearby.any { it.contains("Pharmacie du Centre") })
        // Exactly two on-duty pharmacies are expected from the seed.
        assertEquals(2, rows(screen, R.id.garde_list, atLeast = 2).size)

        // Drops the session without using the UI, so the next `home()` opens as a guest.
        offMain { (component.preferenceStore.get() as UserPrefs).clearSession() }
        screen = home()
        waitFor("the guest banner") { screen.find<View>(R.id.home_guest_banner).isShown }
        screen.find<View>(R.id.btn_guest_login).performClick()
        assertEquals(AuthActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun searchFindsMedicinesThenPharmaciesAndSaysWhenNothingMatches() {
        val screen = home(R.id.recherche)
        val field = screen.find<TextView>(R.id.input_search_text)
        // Setting the text alone must trigger the search; no submit action is sent.
        field.text = "doli"
        val medicines = rows(screen, R.id.recycler)
        assertTrue(medicines.all { it.contains("Doliprane") })

        click(screen, app.getString(R.string.recherche_mode_pharmacie))
        field.text = "centre"
        // `rows` waits by itself, but it is polled again here because old medicine rows may still
        // be shown before the pharmacy results arrive.
        waitFor("the pharmacies") { rows(screen, R.id.recycler).any { it.contains("Pharmacie du Centre") } }

        field.text = "zzzz"
        // Matches on the prefix only, so any text the message adds after the query does not
        // matter.
        waitFor("the empty result") { texts(screen).any { it.startsWith("Aucun résultat pour « zzzz »") } }
    }

    @Test
    fun theMapListsThePharmaciesAndFiltersThemByName() {
        val screen = home(R.id.carte)
        rows(screen, R.id.sheet_list, atLeast = 4)
        // `rows` only requires at least four, so the exact count is checked on the adapter, which
        // includes rows not laid out.
        assertEquals(4, screen.find<RecyclerView>(R.id.sheet_list).adapter!!.itemCount)
        screen.find<TextView>(R.id.search_input).text = "centre"
        waitFor("the filtered list") { screen.find<RecyclerView>(R.id.sheet_list).adapter!!.itemCount == 1 }
    }

    @Test
    fun reservationsListThoseOfThePatientByStatusAndAskAGuestToLogIn() {
        loginAs("patient@jampharma.td", "patient123")
        var screen = home(R.id.reservations)
        // The pending one, then both once "Toutes" is picked.
        assertTrue(rows(screen, R.id.recycler).isNotEmpty())
        // The filter's label carries the count of all the patient's reservations, two in the seed.
        click(screen, "Toutes (2)")
        assertEquals(2, rows(screen, R.id.recycler, atLeast = 2).size)

        offMain { (component.preferenceStore.get() as UserPrefs).clearSession() }
        screen = home(R.id.reservations)
        waitFor("the guest view") { screen.find<View>(R.id.guest_view).isShown }
        screen.find<View>(R.id.btn_go_inscription).performClick()
        // The guest's sign-up button is expected to open its target screen with `dest` set to
        // `register`.
        assertEquals("register", nextStarted().getStringExtra("dest"))
    }

    @Test
    fun theProfileShowsTheUserAndLogoutTurnsItIntoAGuest() {
        loginAs("patient@jampharma.td", "patient123")
        val screen = home(R.id.profil)
        waitFor("the user") { texts(screen).any { it.contains("patient@jampharma.td") } }
        click(screen, app.getString(R.string.profil_deconnexion))
        waitFor("the guest block") { screen.find<View>(R.id.guest_block).isShown }
        // Logout must also remove the stored access token, not only change the view.
        assertNull(offMain { (component.preferenceStore.get() as UserPrefs).getAccessToken() })
    }
}
