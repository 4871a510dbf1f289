package app.data.repository

import d0.K_2
import d0.X_2
import d0.e0
import td.lanretec.jampharma.data.api.dto.CreateStockRequest

/**
 * Suspend call bodies shared by several repositories; [kind] selects which one runs.
 */
class ApiCallContinuation(
    @JvmField val self: Any?,           // the repository whose ApiService is called
    @JvmField val arg: Any?,            // the single call argument
    private val kind: Int
) {
    /**
     * Kind 3 has no branch of its own, so this constructor always runs the else branch with the
     * store as argument and no repository.
     */
    constructor(store: K_2) : this(null, store, 3)

    /**
     * Each kind casts self and arg to fixed types; a mismatched pair fails with ClassCastException
     * on invoke, not at construction.
     */
    suspend operator fun invoke(): Any? = when (kind) {
        0 ->
            (self as TokenRepository).api.sendToken(mapOf("token" to arg as String))
        1 -> {
            @Suppress("UNCHECKED_CAST")
            (self as ProductRepository).api.fetchProducts(arg as ArrayList<String>)
        }
        2 ->
            (self as SyncRepository).api.createStock(arg as CreateStockRequest)
        else -> {
            // Reads the stored data under the lock; a read failure is kept as a state
            // together with the current version.
            val store = arg as K_2
            val state: e0 = try {
                store.e(true) as e0
            } catch (t: Throwable) {
                X_2(store.f().a(), t)
            }
            Pair(state, true)
        }
    }
}
