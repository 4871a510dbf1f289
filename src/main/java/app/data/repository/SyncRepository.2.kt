package app.data.repository

import app.cache.CacheStore
import app.cache.PendingQueue
import app.data.api.ApiFailure
import app.data.api.ApiResult
import app.data.api.ApiSuccess
import app.data.api.safeCall
import app.prefs.RefusedSalesPrefs
import com.squareup.moshi.Moshi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import td.lanretec.jampharma.data.api.ApiService
import td.lanretec.jampharma.data.api.dto.CaisseEtatDto
import td.lanretec.jampharma.data.api.dto.CreateSaleRequest
import td.lanretec.jampharma.data.api.dto.PhReservationDto
import td.lanretec.jampharma.data.api.dto.PhStockDto

class SyncRepository(
  private val api: ApiService,
  private val moshi: Moshi,
  private val jsonCache: CacheStore,
  private val store: PendingQueue,
  private val syncIssueStore: RefusedSalesPrefs
) {
  private val scope = Mutex()

  suspend fun syncSales(): Int = coroutineScope {
    // The lock serializes syncs on this repository, so two overlapping runs never send the same
    // queued sale twice.
    scope.withLock {
      var synced = 0
      for (entry in store.all()) {
        val request = runCatching {
          moshi.adapter(CreateSaleRequest::class.java).fromJson(entry.payloadJson)
        }.getOrNull()
        // An unreadable payload fails the same way on every run, so it is dropped and counted as
        // refused rather than retried.
        if (request == null) {
          store.remove(entry.idempotencyKey)
          syncIssueStore.incrementRefusedSales()
          continue
        }
        when (val result = safeCall(moshi) { api.createSale(request) }) {
          is ApiSuccess -> {
            store.remove(entry.idempotencyKey)
            synced += 1
          }
          is ApiFailure -> {
            // Network, auth and server errors stop the sync and keep the sale queued; other refusals drop it.
            if (result.kind == "network") break
            // A failure with no status code is treated as a server error, so the sale stays
            // queued.
            if (result.code == 401 || result.code == 403 || (result.code ?: 500) >= 500) break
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
        // A null or blank date is cached under the "all" key.
        jsonCache.saveList("ph:resa:${date?.ifBlank { null } ?: "all"}", result.data, PhReservationDto::class.java)
      }
    }
  }

  suspend fun fetchStocks(search: String?, famille: String?): ApiResult<List<PhStockDto>> {
    return safeCall(moshi) { api.stocks(search, famille) }.also { result ->
      if (result is ApiSuccess && search?.ifBlank { null } == null && famille?.ifBlank { null } == null) {
        jsonCache.saveList("ph:stocks", result.data, PhStockDto::class.java)
      }
    }
  }

  suspend fun getCashDrawerState(): ApiResult<CaisseEtatDto> {
    return safeCall(moshi) { api.caisseEtat() }.also { result ->
      if (result is ApiSuccess) {
        jsonCache.saveValue("ph:caisse:ouverte", if (result.data.ouverte) "1" else "0", String::class.java)
      }
    }
  }

  suspend fun closeCashDrawer(id: Int, note: String?): ApiResult<Unit> {
    return safeCall(moshi) { api.closeCashRegister(id, note) }.also { result ->
      if (result is ApiSuccess) jsonCache.saveValue("ph:caisse:ouverte", "0", String::class.java)
    }
  }

  suspend fun isCashDrawerOpen(): Boolean {
    val cached = jsonCache.loadValue("ph:caisse:ouverte", String::class.java)
    // A missing cache entry reads as closed.
    return cached?.data == "1"
  }

  suspend fun subtractSoldStock(request: CreateSaleRequest) {
    // Without a cached stock list there is nothing to adjust.
    val cached = jsonCache.loadList("ph:stocks", PhStockDto::class.java) ?: return
    // Lines for the same stock are summed: 2 and 3 units give 5, and a cached 4 clamps to 0.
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
    val count = syncIssueStore.getRefusedSalesCount()
    if (count > 0) syncIssueStore.clearRefusedSalesCount()
    return count
  }
}
