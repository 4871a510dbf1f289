package app.cashier.jobs

import td.lanretec.jampharma.data.api.dto.SaleResponseDto

/** Checkout screen state: sending, the recorded sale, queued offline, or the server's message. */
data class CashierUiState(
    @JvmField val isLoading: Boolean,
    @JvmField val sale: SaleResponseDto?,
    @JvmField val offline: Boolean,
    @JvmField val errorMessage: String?,
)
