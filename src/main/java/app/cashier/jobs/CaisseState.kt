package app.cashier.jobs

import td.lanretec.jampharma.data.api.dto.PhStockDto

/** What the cash register screen shows: loading, an error, a closed register, or the products. */
sealed class CaisseState

object LoadingState : CaisseState()

data class PaymentErrorState(@JvmField val message: String?) : CaisseState()

/** The register is closed: the screen asks for the opening fund. */
object EmptyState : CaisseState()

/** The register is open: the products found for the search, and the register's fund. */
data class ContentState(
    @JvmField val items: List<PhStockDto>,
    @JvmField val searching: Boolean,
    @JvmField val ecart: Int?,
) : CaisseState()
