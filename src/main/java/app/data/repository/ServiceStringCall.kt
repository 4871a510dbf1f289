package app.data.repository

/** Covers single-String-arg ApiService calls made for ProductRepository. */
class ServiceStringCall(
    private val repository: ProductRepository,
    private val arg: String,
    private val kind: Int       // 0 = resolveProducts, otherwise searchProducts
) {
    suspend operator fun invoke(): Any? = when (kind) {
        // Any kind other than 0 searches; arg is passed on unchanged, even when blank.
        0 -> repository.api.resolveProducts(arg)
        else -> repository.api.searchProducts(arg)
    }
}
