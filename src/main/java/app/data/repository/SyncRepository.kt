package app.data.repository

import app.cache.PendingQueue
import com.squareup.moshi.Moshi
import java.util.UUID
import td.lanretec.jampharma.data.api.ApiService
import td.lanretec.jampharma.data.api.dto.CreateSaleRequest
import td.lanretec.jampharma.data.api.dto.FermerCaisseRequest
import td.lanretec.jampharma.data.api.dto.MajStockRequest
import td.lanretec.jampharma.data.api.dto.OuvrirCaisseRequest

/**
 * Thin wrapper over ApiService; only saleSaveLocal also writes to the pending queue.
 */
class SyncRepository(
    private val api: ApiService,
    private val moshi: Moshi,
    private val pendingQueue: PendingQueue
) {
    suspend fun saveSaleLocal(registerId: Int, request: CreateSaleRequest) {
        // A request without its own key gets a fresh random one, so each call without a key queues
        // a separate entry.
        val key = request.idempotencyKey ?: UUID.randomUUID().toString()
        // The queued JSON is the request as given; a key generated here is not written into it.
        val json = moshi.adapter(CreateSaleRequest::class.java).toJson(request)
        // Queued with the time of enqueueing
        pendingQueue.enqueueSale(registerId, key, json, System.currentTimeMillis())
        // Runs only after the enqueue returns, so if this call throws, the queued entry stays.
        subtractSoldStock(request)
    }

    suspend fun subtractSoldStock(request: CreateSaleRequest) = api.createSale(request = request)

    suspend fun createSale(request: CreateSaleRequest) = api.createSale(request = request)

    suspend fun openCashRegister(openingAmount: Int) =
        api.openCashRegister(
            request = OuvrirCaisseRequest(
                montantOuverture = openingAmount
            )
        )

    suspend fun closeCashRegister(closingAmount: Int, notes: String?) =
        api.closeCashRegister(
            request = FermerCaisseRequest(
                montantFermeture = closingAmount,
                notesFermeture = notes
            )
        )

    /**
     * Payload is a one-entry map keyed "active".
     */
    suspend fun setActive(active: Boolean) = api.setActive(payload = mapOf("active" to active))

    suspend fun updateActiveStatus(active: Boolean) = api.updateActiveStatus(payload = mapOf("active" to active))

    suspend fun isCashDrawerOpen() = api.isCashDrawerOpen()

    suspend fun getCashDrawerState() = api.getCashDrawerState()

    suspend fun updateStock(id: String, request: MajStockRequest) = api.updateStock(id = id, request = request)

    // Blank bounds are sent as absent
    suspend fun getSales(from: String?, to: String?) =
        api.getSales(from = from?.ifBlank { null }, to = to?.ifBlank { null })

    suspend fun getById(id: String) = api.getById(id = id)

    suspend fun getDetails(id: String) = api.getDetails(id = id)

    suspend fun getItems(id: String) = api.getItems(id = id)

    // Results are limited to 10 entries
    suspend fun search(query: String) = api.search(query = query, limit = 10)

    suspend fun getHistory(id: String) = api.getHistory(id = id)

    suspend fun getSummary(id: String) = api.getSummary(id = id)

    /**
     * A blank filter is sent as absent, like null.
     */
    suspend fun getList(filter: String?) = api.getList(filter = filter?.ifBlank { null })

    suspend fun getStatus(id: String) = api.getStatus(id = id)

    suspend fun getReport(id: String) = api.getReport(id = id)
}
