package td.lanretec.jampharma

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.data.api.ApiSuccess
import app.data.repository.SyncRepository
import com.google.android.material.chip.Chip
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import td.lanretec.jampharma.data.api.dto.PhStockDto
import td.lanretec.jampharma.ui.pharmacien.PharmacienHomeActivity
import td.lanretec.jampharma.ui.pharmacien.stock.AjouterStockActivity
import td.lanretec.jampharma.ui.pharmacien.stock.ModifierStockActivity

/**
 * The pharmacist's stocks: the list with its filter chips and search, adding a stock line from the
 * catalogue, editing one (quantity, price) with its movements, on the stand-in backend's seed.
 */
class StocksTest : AppTest() {

    private val sync: SyncRepository get() = component.salesRepository.get() as SyncRepository

    private fun loginPharmacist() = loginAs("pharmacien@jampharma.td", "pharma123")

    /** The pharmacy's stock lines as the backend has them (the pharmacist must be logged in). */
    private fun stocks(search: String? = null, filter: String? = null): List<PhStockDto> =
        offMain { (sync.fetchStocks(search, filter) as ApiSuccess).data }

    private fun nameOf(stock: PhStockDto) = stock.medicament!!.nomCommercial!!

    /** The stocks tab, opened from the dashboard's "Voir tout". */
    private fun stocksTab(): View {
        val home = start(PharmacienHomeActivity::class.java)
        val screen = root(home)
        waitFor("the dashboard") { screen.findViewById<View>(R.id.btn_voir_tout)?.isShown == true }
        screen.find<View>(R.id.btn_voir_tout).performClick()
        waitFor("the stocks tab") { screen.findViewById<View>(R.id.et_search)?.isShown == true }
        return screen
    }

    /** The rows on screen once the list holds exactly the lines [expected] (in any order). */
    private fun rows(screen: View, expected: List<PhStockDto>): List<String> {
        val recycler = screen.find<RecyclerView>(R.id.recycler)
        val names = expected.map { nameOf(it) }.sorted()
        waitFor("the stock lines $names") {
            recycler.isShown && recycler.childCount > 0 &&
                (recycler.adapter as ListAdapter<*, *>).currentList.map { nameOf(it as PhStockDto) }.sorted() == names
        }
        // The rows on screen (the first ones, as many as fit).
        return (0 until recycler.childCount).map { texts(recycler.getChildAt(it)).joinToString(" | ") }
    }

    /** The add screen, opened by the stocks tab's add button. */
    private fun addScreen(): AjouterStockActivity {
        val screen = stocksTab()
        screen.find<View>(R.id.fab_add).performClick()
        val next = nextStarted("the add screen")
        assertEquals(AjouterStockActivity::class.java.name, next.component!!.className)
        val add = follow(next) as AjouterStockActivity
        waitFor("the plan") { add.binding.submitBtn.isEnabled }
        return add
    }

    /** Types [typed] in the add screen's search and picks its one suggestion, [expected]. */
    private fun pick(add: AjouterStockActivity, typed: String, expected: String) {
        val search = add.binding.productSearch as MaterialAutoCompleteTextView
        search.requestFocus()
        search.setText(typed)
        waitFor("the suggestions") { search.adapter?.count == 1 && search.isPopupShowing }
        assertEquals(expected, search.adapter.getItem(0))
        search.listSelection = 0
        search.performCompletion()
        assertEquals(expected, search.text.toString())
    }

    @Test
    fun theStocksTabListsTheLinesAndTheChipsAndTheSearchNarrowThem() {
        loginPharmacist()
        val all = stocks()
        val alerts = stocks(filter = "alerte")
        val ruptures = stocks(filter = "rupture")
        assertTrue(all.size > 1 && alerts.size in 1 until all.size && ruptures.size in 1 until alerts.size + 1)
        val screen = stocksTab()
        val shown = rows(screen, all)
        // Each card: the name and dosage, the quantity, the threshold and the status badge.
        val doliprane = all.single { nameOf(it) == "Doliprane" }
        assertTrue(shown.any { it.contains("Doliprane 500 mg") && it.contains("${doliprane.quantite}") && it.contains("Seuil ${doliprane.seuilAlerte}") })

        screen.find<Chip>(R.id.chip_rupture).performClick()
        assertTrue(rows(screen, ruptures).all { it.contains(app.getString(R.string.ph_stock_statut_rupture)) })
        screen.find<Chip>(R.id.chip_alerte).performClick()
        rows(screen, alerts)
        screen.find<Chip>(R.id.chip_tous).performClick()
        rows(screen, all)

        type(screen, R.id.et_search, "amox")
        val found = stocks(search = "amox")
        assertEquals(listOf("Amoxicilline"), found.map { nameOf(it) })
        rows(screen, found)
    }

    @Test
    fun aStockLineIsAddedFromTheCatalogue() {
        loginPharmacist()
        assertTrue(stocks().none { nameOf(it) == "Efferalgan" })
        val add = addScreen()
        pick(add, "Effer", "Efferalgan 1 g")
        val views = root(add)
        type(views, R.id.quantityLayout, "12")
        type(views, R.id.priceLayout, "2100")
        type(views, R.id.thresholdLayout, "4")
        click(views, app.getString(R.string.ph_enregistrer))
        waitFor("the saved line") { add.isFinishing }
        val added = stocks().single { nameOf(it) == "Efferalgan" }
        assertEquals(12, added.quantite)
        assertEquals(2100, added.prixUnitaire)
        assertEquals(4, added.seuilAlerte)
    }

    @Test
    fun aStockLineWithoutAPriceIsSavedAtTheLowestPriceAndItsThresholdAsTyped() {
        loginPharmacist()
        val add = addScreen()
        pick(add, "Smec", "Smecta 3 g")
        val views = root(add)
        type(views, R.id.quantityLayout, "3")
        type(views, R.id.thresholdLayout, "0")
        click(views, app.getString(R.string.ph_enregistrer))
        waitFor("the saved line") { add.isFinishing }
        val added = stocks().single { nameOf(it) == "Smecta" }
        assertEquals(1, added.prixUnitaire)
        assertEquals(0, added.seuilAlerte)
    }

    @Test
    fun savingWithoutAMedicineFromTheCatalogueIsRefusedOnTheScreen() {
        loginPharmacist()
        val before = stocks().size
        val add = addScreen()
        val views = root(add)
        // Typed, but no suggestion picked.
        (add.binding.productSearch as TextView).text = "Smecta"
        type(views, R.id.quantityLayout, "5")
        type(views, R.id.priceLayout, "900")
        click(views, app.getString(R.string.ph_enregistrer))
        // The screen's state carries the notice (its snackbar shows it).
        waitFor("the notice") { add.getViewModel().state.value.error == "Choisissez un médicament du catalogue." }
        settle(300)
        assertTrue(!add.isFinishing)
        assertEquals(before, stocks().size)
    }

    @Test
    fun aStockLineIsEditedAndItsMovementsShow() {
        loginPharmacist()
        val line = stocks().single { nameOf(it) == "Coartem" }
        val quantity = line.quantite!!
        val screen = stocksTab()
        rows(screen, stocks())
        val recycler = screen.find<RecyclerView>(R.id.recycler)
        val index = (recycler.adapter as ListAdapter<*, *>).currentList.indexOfFirst { (it as PhStockDto).slug == line.slug }
        recycler.scrollToPosition(index)
        waitFor("the row of ${line.slug}") { recycler.findViewHolderForAdapterPosition(index) != null }
        recycler.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        val next = nextStarted("the stock editor")
        assertEquals(ModifierStockActivity::class.java.name, next.component!!.className)
        assertEquals(line.slug, next.getStringExtra("slug"))
        val editor = follow(next)
        val views = root(editor)
        waitFor("the editor") { texts(views).contains("Coartem") }
        val field = views.find<TextView>(R.id.et_quantite)
        assertEquals("$quantity", field.text.toString())
        // Two up, one down: one more than before, shown in the big label too.
        views.find<View>(R.id.btn_plus).performClick()
        views.find<View>(R.id.btn_plus).performClick()
        views.find<View>(R.id.btn_moins).performClick()
        assertEquals("${quantity + 1}", field.text.toString())
        assertEquals("${quantity + 1}", views.find<TextView>(R.id.qte_label).text.toString())
        type(views, R.id.input_prix, "4800")
        views.find<View>(R.id.btn_save).performClick()
        waitFor("the saved line") { editor.isFinishing }
        assertEquals(app.getString(R.string.ph_stock_mis_a_jour), ShadowToast.getTextOfLatestToast()?.toString())
        val saved = stocks().single { it.slug == line.slug }
        assertEquals(quantity + 1, saved.quantite)
        assertEquals(4800, saved.prixUnitaire)

        // Opened again, the editor lists the movement this save made.
        val again = start(ModifierStockActivity::class.java, next)
        val container = root(again).find<LinearLayout>(R.id.mouvements_container)
        waitFor("the movements") { texts(container).contains("Ajustement d'inventaire") }
        assertTrue(texts(container).contains("+1"))
        assertNull(texts(container).firstOrNull { it == app.getString(R.string.ph_stock_aucun_mouvement) })
    }
}
