package td.lanretec.jampharma.ui.pharmacien.caisse

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cashier.jobs.CaisseState
import app.cashier.jobs.CartItem
import app.cashier.jobs.ContentState
import app.cashier.jobs.LoadingState
import app.cashier.jobs.PaymentErrorState
import app.cashier.jobs.PhCaisseRefreshJob
import app.cashier.jobs.caisseEventJob
import app.cashier.jobs.caisseRefreshJob
import app.data.api.ApiFailure
import app.data.api.ApiSuccess
import app.data.repository.SyncRepository
import app.sync.SyncManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import td.lanretec.jampharma.data.api.dto.CaisseEtatDto
import td.lanretec.jampharma.data.api.dto.CaisseFermetureDto
import td.lanretec.jampharma.data.api.dto.PhStockDto

/**
 * Cash register: opening and closing, product search, the cart and the offline sales queue. Each
 * flow has a writable `mutableX` and a read-only `x`; the fields are plain Java fields for the
 * listeners and the observer.
 */
class PhCaisseViewModel(
    @JvmField val repository: SyncRepository,
    @JvmField val syncManager: SyncManager,
) : ViewModel() {
    @JvmField val mutableState = MutableStateFlow<CaisseState>(LoadingState)
    @JvmField val state: StateFlow<CaisseState> = mutableState.asStateFlow()

    /** Cart lines, in the order they were added. */
    @JvmField val mutableItems = MutableStateFlow<List<CartItem>>(emptyList())
    @JvmField val items: StateFlow<List<CartItem>> = mutableItems.asStateFlow()

    /** True while the register is being opened. */
    @JvmField val mutableLoading = MutableStateFlow(false)
    @JvmField val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()

    /** True while the register is being closed. */
    @JvmField val mutableClosing = MutableStateFlow(false)
    @JvmField val closing: StateFlow<Boolean> = mutableClosing.asStateFlow()

    /** True when the server is out of reach and the register works on the cached stock. */
    @JvmField val mutableStockAvailable = MutableStateFlow(false)
    @JvmField val stockAvailable: StateFlow<Boolean> = mutableStockAvailable.asStateFlow()

    /** Sales waiting in the offline queue. */
    @JvmField val mutableTotalCount = MutableStateFlow(0)
    @JvmField val totalCount: StateFlow<Int> = mutableTotalCount.asStateFlow()

    /** Queued sales just sent; shown once, then reset to 0. */
    @JvmField val mutableSyncCount = MutableStateFlow(0)
    @JvmField val syncCount: StateFlow<Int> = mutableSyncCount.asStateFlow()

    /** Queued sales the server refused; shown once, then reset to 0. */
    @JvmField val mutableSalesCount = MutableStateFlow(0)
    @JvmField val salesCount: StateFlow<Int> = mutableSalesCount.asStateFlow()

    @JvmField val mutableErrorMessage = MutableStateFlow<String?>(null)
    @JvmField val errorMessage: StateFlow<String?> = mutableErrorMessage.asStateFlow()

    /** Summary of the last closing; shown once, then reset to null. */
    @JvmField val mutableFermeture = MutableStateFlow<CaisseFermetureDto?>(null)
    @JvmField val fermeture: StateFlow<CaisseFermetureDto?> = mutableFermeture.asStateFlow()

    /** True while a reload (which first sends the queued sales) runs. */
    @JvmField val mutableSyncing = MutableStateFlow(false)
    @JvmField val isSyncing: StateFlow<Boolean> = mutableSyncing.asStateFlow()

    /** Set after a sale came back from the checkout screen; the reload that follows empties the cart. */
    @JvmField val refreshState = MutableStateFlow<Any?>(null)

    /** The same flows under the names the listeners and the jobs read. */
    @JvmField val itemsState = mutableItems
    @JvmField val mutableRefreshing = mutableClosing
    @JvmField val refreshing = closing
    @JvmField val mutableCaisseResult = mutableFermeture
    @JvmField val syncedCount = mutableSyncCount
    @JvmField val cashierCount = syncCount

    /** The cart and the queued sales, under the names the catalogue screen uses. */
    val basket: StateFlow<List<CartItem>> get() = items
    val pendingCount: StateFlow<Int> get() = totalCount

    /** Products of the last search, for the catalogue grid. */
    val filteredProducts: Flow<List<PhStockDto>> = state.filterIsInstance<ContentState>().map { it.items }

    /** Last known register state; null until loaded or when offline. */
    @JvmField var caisseEtat: CaisseEtatDto? = null

    /** Current search text, already trimmed. */
    @JvmField var query: String = ""

    init {
        viewModelScope.launch { syncManager.caisseEventJob(this@PhCaisseViewModel) }
    }

    fun reload() {
        if (refreshState.value != null) {
            refreshState.value = null
            mutableItems.value = emptyList()
        }
        mutableState.value = LoadingState
        viewModelScope.launch {
            mutableSyncing.value = true
            try {
                caisseRefreshJob()
            } finally {
                mutableSyncing.value = false
            }
        }
    }

    fun refresh() = reload()

    /** After the register opened: empty cart and search, then reload. */
    fun reset() {
        mutableItems.value = emptyList()
        query = ""
        reload()
    }

    fun search(text: String) {
        query = text.trim()
        viewModelScope.launch {
            if (mutableStockAvailable.value) loadAndFilterStocks() else PhCaisseRefreshJob(this@PhCaisseViewModel)
        }
    }

    suspend fun searchMedicaments() {
        when (val result = repository.fetchStocks(query.ifBlank { null }, null)) {
            is ApiSuccess -> mutableState.value = ContentState(result.data, false, caisseEtat?.fondInitial)
            is ApiFailure -> mutableState.value = PaymentErrorState(result.message)
        }
    }

    /** Offline: filters the cached stock list by the search text. */
    suspend fun loadAndFilterStocks() {
        val cached = repository.jsonCache.readList("ph:stocks", PhStockDto::class.java)?.data.orEmpty()
        val found = if (query.isBlank()) cached else cached.filter { stock ->
            listOfNotNull(stock.medicament?.nomCommercial, stock.medicament?.dci).any { it.contains(query, ignoreCase = true) }
        }
        mutableState.value = ContentState(found, false, null)
    }

    /** A sale sent in the background: shows the count and refreshes the queue size. */
    fun onSyncEvent(count: Int) {
        mutableSyncCount.value = count
        viewModelScope.launch { mutableTotalCount.value = repository.fetchTotalCount() }
    }

    fun addToBasket(product: PhStockDto) {
        val lines = mutableItems.value
        val line = lines.firstOrNull { it.id == product.id }
        mutableItems.value = if (line == null) {
            val name = listOfNotNull(product.medicament?.nomCommercial, product.medicament?.dosage).joinToString(" ")
            lines + CartItem(product.id, name.ifBlank { product.medicament?.dci ?: "—" }, product.prixUnitaire ?: 0, 1)
        } else {
            lines.map { if (it.id == product.id) CartItem(it.id, it.name, it.unitPrice, it.quantity + 1) else it }
        }
    }

    fun deleteItem(id: Int) {
        mutableItems.value = mutableItems.value.filterNot { it.id == id }
    }
}
