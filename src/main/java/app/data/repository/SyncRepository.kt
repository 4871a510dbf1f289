/*
 * Queues sales in SalesDao and later replays them to the server, counting the ones the server
 * refuses in RefusedSalesPrefs. A Mutex keeps a sync run from overlapping with the reading and
 * clearing of that count. The other methods wrap ApiService calls in safeCall, and some of them
 * write successful responses to CacheStore, so reservations, the unfiltered stock list and the
 * cash drawer flag can still be read offline. saveSaleLocal queues a sale and lowers the cached
 * stock at once, so the stock list reflects a sale before the server has it.
 */
package app.data.repository

import app.cache.CacheStore
import app.data.api.ApiFailure
import app.data.api.ApiResult
import app.data.api.ApiSuccess
import app.data.api.safeApiCall as safeCall
import app.prefs.RefusedSalesPrefs
import com.squareup.moshi.Moshi
import java.util.UUID
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import td.lanretec.jampharma.data.api.ApiService
import td.lanretec.jampharma.data.api.dto.CaisseEtatDto
import td.lanretec.jampharma.data.api.dto.CaisseFermetureDto
import td.lanretec.jampharma.data.api.dto.CreateSaleRequest
import td.lanretec.jampharma.data.api.dto.CreateStockRequest
import td.lanretec.jampharma.data.api.dto.DashboardDto
import td.lanretec.jampharma.data.api.dto.FermerCaisseRequest
import td.lanretec.jampharma.data.api.dto.MajStockRequest
import td.lanretec.jampharma.data.api.dto.MedicamentDto
import td.lanretec.jampharma.data.api.dto.MouvementListResponse
import td.lanretec.jampharma.data.api.dto.NotificationListResponse
import td.lanretec.jampharma.data.api.dto.OuvrirCaisseRequest
import td.lanretec.jampharma.data.api.dto.PhReservationDto
import td.lanretec.jampharma.data.api.dto.PhStockDto
import td.lanretec.jampharma.data.api.dto.RapportDto
import td.lanretec.jampharma.data.api.dto.StatutResponse
import td.lanretec.jampharma.data.local.cache.SalesDao

class SyncRepository(
  val api: ApiService,
  private val moshi: Moshi,
  val jsonCache: CacheStore,
  private val store: SalesDao,
  private val syncIssueStore: RefusedSalesPrefs
) {
  /**
   * Shared by syncSales and flushSyncIssues and held for the whole sync loop, so a flush waits
   * until a run ends.
   */
  private val scope = Mutex()

  /**
   * Returns how many queued sales the server accepted in this run, trying entries in the order
   * store.all() gives them.
   */
  suspend fun syncSales(): Int = coroutineScope {
    scope.withLock {
      var synced = 0
      for (entry in store.all()) {
        val request = runCatching {
          moshi.adapter(CreateSaleRequest::class.java).fromJson(entry.payloadJson)
        }.getOrNull()
        // A payload that does not parse is removed and counted as refused, so it is not tried
        // again on the next run.
        if (request == null) {
          store.remove(entry.idempotencyKey)
          syncIssueStore.incrementRefusedSales()
          continue
        }
        when (val result = safeCall(moshi) { api.createSale(request) }) {
          is ApiSuccess -> {
            // Only accepted sales add to the returned count.
            store.remove(entry.idempotencyKey)
            synced += 1
          }
          is ApiFailure -> {
            // Network, auth and server errors stop the sync and keep the sale queued; other refusals drop it.
            if (result.kind == "network") break
            // A missing HTTP code counts as 500, so a non-network failure with no code also stops
            // the run. For example, 409 or 422 drops the sale and counts it, while 503 leaves that
            // sale and every later entry queued for the next call.
            if (result.httpCode == 401 || result.httpCode == 403 || (result.httpCode ?: 500) >= 500) break
            store.remove(entry.idempotencyKey)
            syncIssueStore.incrementRefusedSales()
          }
        }
      }
      synced
    }
  }

  suspend fun fetchReservations(date: String?): ApiResult<List<PhReservationDto>> {
    return safeCall(moshi) { api.reservations(date) }.also { result ->
      if (result is ApiSuccess) {
        // A null or blank date is cached under "ph:resa:all", and any other date d gets its own
        // key "ph:resa:d".
        jsonCache.saveList("ph:resa:${date?.ifBlank { null } ?: "all"}", result.data, PhReservationDto::class.java)
      }
    }
  }

  suspend fun fetchStocks(search: String?, famille: String?): ApiResult<List<PhStockDto>> {
    return safeCall(moshi) { api.stocks(search, famille) }.also { result ->
      if (result is ApiSuccess && search?.ifBlank { null } == null && famille?.ifBlank { null } == null) {
        // Only the unfiltered result is cached, and a blank search or famille counts as no filter.
        // It goes under the single key "ph:stocks", which subtractSoldStock later edits in place.
        jsonCache.saveList("ph:stocks", result.data, PhStockDto::class.java)
      }
    }
  }

  suspend fun getCashDrawerState(): ApiResult<CaisseEtatDto> {
    return safeCall(moshi) { api.caisseEtat() }.also { result ->
      if (result is ApiSuccess) {
        // The flag is stored as the string "1" or "0", which isCashDrawerOpen compares against.
        jsonCache.saveValue("ph:caisse:ouverte", if (result.data.ouverte) "1" else "0", String::class.java)
      }
    }
  }

  suspend fun setCashDrawerState(id: Int, note: String?): ApiResult<CaisseFermetureDto> {
    // closeCashRegister returns the raw response, so the safeCall here supplies the ApiResult. The
    // id is passed as the closing amount and the note as the notes, and a success stores "0" in
    // the cached flag.
    return safeCall(moshi) { closeCashRegister(id, note) }.also { result ->
      if (result is ApiSuccess) jsonCache.saveValue("ph:caisse:ouverte", "0", String::class.java)
    }
  }

  suspend fun isCashDrawerOpen(): Boolean {
    val cached = jsonCache.read("ph:caisse:ouverte", String::class.java)
    // No cached value, or any value other than "1", reads as closed.
    return cached?.data == "1"
  }

  suspend fun subtractSoldStock(request: CreateSaleRequest) {
    // Without a cached stock list there is nothing to adjust.
    val cached = jsonCache.readList("ph:stocks", PhStockDto::class.java) ?: return
    // Lines for the same stock are summed first. For example, two lines of 2 and 3 for stock 7
    // give a decrement of 5, so a cached quantity of 4 becomes 0 rather than -1 because of the
    // floor. A null cached quantity counts as 0.
    val decrements = request.items.groupBy { it.stockId }.mapValues { (_, items) ->
      items.sumOf { it.quantite }
    }
    jsonCache.saveList(
      "ph:stocks",
      cached.data.map { item ->
        val decrement = decrements[item.id] ?: 0
        if (decrement > 0) {
          item.copy(quantite = ((item.quantite ?: 0) - decrement).coerceAtLeast(0))
        } else {
          item
        }
      },
      PhStockDto::class.java
    )
  }

  suspend fun flushSyncIssues(): Int {
    return scope.withLock {
      val count = syncIssueStore.getRefusedSalesCount()
      // Both this method and syncSales hold the lock, so a refusal that syncSales counts cannot
      // land between this read and the clear.
      if (count > 0) syncIssueStore.clearRefusedSalesCount()
      count
    }
  }

    suspend fun saveSaleLocal(registerId: Int, request: CreateSaleRequest) {
        // A request without a key gets a fresh random UUID, which also becomes the queue key.
        val key = request.idempotencyKey ?: UUID.randomUUID().toString()
        // The queued JSON carries the key, so a resent sale keeps the same one.
        val json = moshi.adapter(CreateSaleRequest::class.java).toJson(request.copy(idempotencyKey = key))
        // Queued with the time of enqueueing
        store.enqueueSale(registerId, key, json, System.currentTimeMillis())
        // This runs after the sale is queued, and the cached stock is lowered without waiting for
        // the server.
        subtractSoldStock(request)
    }

    suspend fun createSale(request: CreateSaleRequest) = safeCall(moshi) { api.createSale(request = request) }

    suspend fun openCashRegister(openingAmount: Int) = safeCall(moshi) {
        api.openCashRegister(
            request = OuvrirCaisseRequest(
                fondInitial = openingAmount
            )
        )
    }

    suspend fun closeCashRegister(closingAmount: Int, notes: String?) =
        api.closeCashRegister(
            request = FermerCaisseRequest(
                fondCompte = closingAmount,
                commentaire = notes
            )
        )

    /**
     * The payload is a one-entry map from "active" to the given flag.
     */
    suspend fun setActive(active: Boolean) = safeCall(moshi) { api.setActive(payload = mapOf("active" to active)) }

    /** Whether the pharmacy accepts reservations; the same one-entry payload. */
    suspend fun updateActiveStatus(active: Boolean) = safeCall(moshi) { api.updateActiveStatus(payload = mapOf("active" to active)) }

    /**
     * A null id is sent as an empty string.
     */
    suspend fun updateStock(id: String?, request: MajStockRequest) = safeCall(moshi) { api.updateStock(id = id.orEmpty(), request = request) }

    suspend fun createStock(request: CreateStockRequest) = safeCall(moshi) { api.createStock(request) }

    /** Sales queued offline and not yet sent. */
    suspend fun fetchTotalCount(): Int = store.count()

    /** Queued sales the server refused since the last call; the count is then cleared. */
    suspend fun fetchSalesCount(): Int = flushSyncIssues()

    // Results are limited to 10 entries
    suspend fun searchSuppliers(query: String): ApiResult<List<MedicamentDto>> =
        safeCall(moshi) { @Suppress("UNCHECKED_CAST") (ServiceStringCall(this, query, 1)() as List<MedicamentDto>) }

    suspend fun fetchMouvements(id: String): ApiResult<MouvementListResponse> =
        safeCall(moshi) { ServiceStringCall(this, id, 0)() as MouvementListResponse }

    suspend fun getReservation(slug: String): ApiResult<PhReservationDto> = safeCall(moshi) { api.phReservation(slug) }

    /**
     * These four actions send the slug with a fixed action word ("valider", "prete", "recuperee"
     * or "annuler") to the same phReservationAction call.
     */
    suspend fun validateReservation(slug: String): ApiResult<StatutResponse> = safeCall(moshi) { api.phReservationAction(slug, "valider") }

    suspend fun markReservationReady(slug: String): ApiResult<StatutResponse> = safeCall(moshi) { api.phReservationAction(slug, "prete") }

    suspend fun markReservationPickedUp(slug: String): ApiResult<StatutResponse> = safeCall(moshi) { api.phReservationAction(slug, "recuperee") }

    suspend fun cancelReservation(slug: String): ApiResult<StatutResponse> = safeCall(moshi) { api.phReservationAction(slug, "annuler") }

    suspend fun loadDashboard(): ApiResult<DashboardDto> = safeCall(moshi) { ServiceNoArgCall(this, 1)() as DashboardDto }

    /** Monthly report; month is "yyyy-MM". */
    suspend fun getReport(month: String): ApiResult<RapportDto> = safeCall(moshi) { api.rapport(month) }

    /** Unread notifications, 0 when they can't be loaded. */
    suspend fun getUnreadCount(): Int =
        ((safeCall(moshi) { ServiceNoArgCall(this, 0)() as NotificationListResponse } as? ApiSuccess)?.data?.unread) ?: 0
}
