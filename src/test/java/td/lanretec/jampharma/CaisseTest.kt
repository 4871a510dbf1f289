package td.lanretec.jampharma

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.data.api.ApiSuccess
import app.data.repository.SyncRepository
import app.util.MapUtils.formatCurrency
import java.net.URI
import com.google.android.material.textfield.TextInputEditText
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import td.lanretec.jampharma.data.api.dto.CaisseEtatDto
import td.lanretec.jampharma.data.api.dto.PhStockDto
import td.lanretec.jampharma.ui.pharmacien.PharmacienHomeActivity
import td.lanretec.jampharma.ui.pharmacien.caisse.EncaissementActivity

/**
 * The cash register tab of the pharmacist home (the pharmacy is on the pro plan): opening it with
 * its fund, the basket, the checkout screen, a sale kept offline and sent later, and closing with
 * its summary, on the stand-in backend reached through [Link], which the tests cut to go offline.
 */
class CaisseTest : AppTest() {
    companion object {
        lateinit var link: Link

        @JvmStatic
        @BeforeClass
        fun throughLink() {
            link = Link(URI(backend.url()).port)
            System.setProperty("jampharma.base_url", link.url)
        }

        @JvmStatic
        @AfterClass
        fun closeLink() = link.cut()
    }

    private val sync: SyncRepository get() = component.salesRepository.get() as SyncRepository

    private fun etat(): CaisseEtatDto = offMain { (sync.getCashDrawerState() as ApiSuccess).data }

    private fun quantity(stockId: Int) = offMain { (sync.fetchStocks(null, null) as ApiSuccess).data }.single { it.id == stockId }.quantite!!

    /** The pharmacist logged in, with the register open (or closed) at the backend. */
    private fun loginWithRegister(open: Boolean) {
        loginAs("pharmacien@jampharma.td", "pharma123")
        val etat = etat()
        if (open && !etat.ouverte) offMain { sync.openCashRegister(10_000) }
        if (!open && etat.ouverte) offMain { sync.setCashDrawerState(etat.attendu!!, null) }
    }

    /** The home on its caisse tab, once the tab shows [panel] (the closed or the open register). */
    private fun caisseTab(panel: Int): PharmacienHomeActivity {
        val home = start(PharmacienHomeActivity::class.java)
        // On the pro plan the tab opens at once (the plan check leaves it open).
        home.findViewById<View>(R.id.nav_interactions)!!.performClick()
        waitFor("the register") { home.findViewById<View>(panel)?.isShown == true }
        return home
    }

    /** Taps the catalogue's cards of [names], in order, once the catalogue shows them. */
    private fun tapProducts(screen: View, vararg names: String) {
        val products = screen.find<RecyclerView>(R.id.rvProducts)
        for (name in names) {
            waitFor("the card of $name") { products.isShown && texts(products).contains(name) }
            click(products, name)
        }
    }

    private fun basket(screen: View) = texts(screen.find(R.id.rvBasket))

    /** The checkout screen that the basket's "Encaisser" opens. */
    private fun checkout(screen: View): Pair<Intent, Activity> {
        screen.find<View>(R.id.btnCheckout).performClick()
        val next = nextStarted("the checkout screen")
        assertEquals(EncaissementActivity::class.java.name, next.component!!.className)
        return next to follow(next)
    }

    @Test
    fun theRegisterOpensWithItsFund() {
        loginWithRegister(open = false)
        val screen = root(caisseTab(R.id.caisseFermee))
        type(screen, R.id.inputFond, "25000")
        click(screen, app.getString(R.string.ph_ouvrir_caisse))
        waitFor("the open register") { screen.find<View>(R.id.caisseOuverte).isShown }
        assertEquals(25_000, etat().fondInitial)
        assertEquals(app.getString(R.string.ph_caisse_fond, formatCurrency(25_000)), screen.find<TextView>(R.id.fondInfo).text.toString())
    }

    @Test
    fun openingARegisterOpenedMeanwhileShowsTheRefusalAndRetryShowsItOpen() {
        loginWithRegister(open = false)
        online()
        val screen = root(caisseTab(R.id.caisseFermee))
        // Another device opens it while this screen still shows it closed.
        offMain { sync.openCashRegister(5_000) }
        type(screen, R.id.inputFond, "8000")
        click(screen, app.getString(R.string.ph_ouvrir_caisse))
        waitFor("the refusal") { texts(screen).contains("La caisse est déjà ouverte.") }
        assertEquals(5_000, etat().fondInitial)
        // The state view's retry button (its label "Réessayer" stands beside it).
        screen.find<View>(R.id.btnOfflineSecondary).performClick()
        waitFor("the open register") { screen.find<View>(R.id.caisseOuverte).isShown }
        assertEquals(app.getString(R.string.ph_caisse_fond, formatCurrency(5_000)), screen.find<TextView>(R.id.fondInfo).text.toString())
    }

    @Test
    fun productsGoInTheBasketAndLeaveIt() {
        loginWithRegister(open = true)
        val screen = root(caisseTab(R.id.caisseOuverte))
        // (On Robolectric's small default screen the basket's second line leaves the catalogue no room.)
        tapProducts(screen, "Doliprane", "Doliprane", "Amoxicilline")
        waitFor("two lines") { basket(screen).containsAll(listOf("Doliprane 500 mg", "Amoxicilline 500 mg")) }
        assertTrue(basket(screen).contains("×2 · ${formatCurrency(3000)}"))
        assertEquals(app.getString(R.string.ph_total, formatCurrency(6500)), screen.find<TextView>(R.id.totalText).text.toString())
        assertEquals(app.resources.getQuantityString(R.plurals.caisse_articles, 3, 3), screen.find<TextView>(R.id.itemCountText).text.toString())

        // A line's delete button takes it out; "Vider", once confirmed, empties the basket.
        val rows = screen.find<RecyclerView>(R.id.rvBasket)
        rows.getChildAt(1).find<View>(R.id.btnDeleteLine).performClick()
        waitFor("one line") { basket(screen).none { it.startsWith("Amoxicilline") } && basket(screen).contains("Doliprane 500 mg") }
        screen.find<View>(R.id.btnClearBasket).performClick()
        click(dialogRoot(), app.getString(R.string.ph_panier_vider))
        waitFor("the empty basket") { rows.adapter!!.itemCount == 0 && !screen.find<View>(R.id.basketHeader).isShown }
    }

    @Test
    fun aSaleIsCheckedOutAndRecordedAtTheBackend() {
        loginWithRegister(open = true)
        val attendu = etat().attendu!!
        val doliprane = quantity(1)
        val home = caisseTab(R.id.caisseOuverte)
        val screen = root(home)
        tapProducts(screen, "Doliprane", "Doliprane", "Amoxicilline")
        val (request, encaissement) = checkout(screen)
        val views = root(encaissement)
        assertEquals(formatCurrency(6500), views.find<TextView>(R.id.total_text).text.toString())
        type(views, R.id.et_montant_recu, "10000")
        views.find<View>(R.id.btn_encaisser).performClick()
        waitFor("the recorded sale") { views.find<View>(R.id.sale_panel).isShown }
        assertTrue(views.find<TextView>(R.id.sale_numero).text.startsWith("Vente n° V-"))
        assertEquals(app.getString(R.string.caisse_monnaie, formatCurrency(3500)), views.find<TextView>(R.id.sale_rendu).text.toString())
        assertEquals(attendu + 6500, etat().attendu)
        assertEquals(doliprane - 2, quantity(1))

        // The recorded sale is the screen's result: back on the register, the basket is empty and
        // the catalogue's stock reloads.
        assertEquals(Activity.RESULT_OK, shadowOf(encaissement).resultCode)
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, null)
        waitFor("the empty basket") { screen.find<RecyclerView>(R.id.rvBasket).adapter!!.itemCount == 0 && !screen.find<View>(R.id.basketHeader).isShown }
        val catalogue = screen.find<RecyclerView>(R.id.rvProducts).adapter as ListAdapter<*, *>
        waitFor("the reloaded stock") { catalogue.currentList.any { (it as PhStockDto).id == 1 && it.quantite == doliprane - 2 } }
    }

    @Test
    fun aSaleMadeOfflineIsQueuedAndSentWhenTheBackendIsBack() {
        loginWithRegister(open = true)
        val attendu = etat().attendu!!
        val home = caisseTab(R.id.caisseOuverte)
        val screen = root(home)
        tapProducts(screen, "Amoxicilline")
        val (request, encaissement) = checkout(screen)
        val views = root(encaissement)
        link.cut()
        try {
            views.find<View>(R.id.btn_encaisser).performClick()
            waitFor("the sale kept offline") { texts(views).contains(app.getString(R.string.caisse_vente_hors_ligne)) }
            assertEquals(1, offMain { sync.fetchTotalCount() })
            // The register reloads offline on the cached stock, shows the queued sale and refuses to close.
            shadowOf(home).receiveResult(request, Activity.RESULT_OK, null)
            val banner = screen.find<TextView>(R.id.tvStatus)
            waitFor("the pending banner") { banner.isShown && banner.text.toString() == app.getString(R.string.caisse_pending_count, 1) }
            screen.find<View>(R.id.btnFermerCaisse).performClick()
            assertEquals(app.getString(R.string.ph_caisse_hors_ligne_fermeture), ShadowToast.getTextOfLatestToast()?.toString())
        } finally {
            link.mend()
        }
        assertEquals(attendu, etat().attendu)

        // The backend is back: the next visit of the tab sends the queued sale.
        home.findViewById<View>(R.id.nav_dashboard)!!.performClick()
        waitFor("the dashboard") { home.findViewById<View>(R.id.caisseOuverte) == null }
        home.findViewById<View>(R.id.nav_interactions)!!.performClick()
        waitFor("the queued sale sent") { ShadowToast.getTextOfLatestToast()?.toString() == app.getString(R.string.ph_sync_envoyees, 1) }
        assertEquals(attendu + 3500, etat().attendu)
        assertEquals(0, offMain { sync.fetchTotalCount() })
        waitFor("the banner gone") { !screen.find<View>(R.id.tvStatus).isShown }
    }

    @Test
    fun theRegisterClosesWithItsSummary() {
        loginWithRegister(open = true)
        val etat = etat()
        val screen = root(caisseTab(R.id.caisseOuverte))
        screen.find<View>(R.id.btnFermerCaisse).performClick()
        // The count dialog offers the expected amount; 500 are missing.
        val dialog = dialogRoot()
        assertTrue(texts(dialog).contains(app.getString(R.string.ph_caisse_attendu, formatCurrency(etat.attendu!!))))
        val field = views(dialog).single { it is TextInputEditText } as TextView
        assertEquals("${etat.attendu}", field.text.toString())
        field.text = "${etat.attendu!! - 500}"
        click(dialog, app.getString(R.string.ph_caisse_fermer_ok))
        waitFor("the closed register") { screen.find<View>(R.id.caisseFermee).isShown }
        val summary = app.getString(R.string.ph_caisse_recap, formatCurrency(etat.fondInitial!!), formatCurrency(etat.attendu!! - 500), formatCurrency(-500))
        waitFor("the summary") { texts(dialogRoot()).contains(summary) }
        assertTrue(!etat().ouverte)
    }
}
