/*
 * Marks exclusive stock as allowed only when the current user's pharmacy has a subscription plan
 * other than "starter"; a failed fetch or a missing plan gives false.
 */
package app.stockscreen

import app.data.api.ApiSuccess
import td.lanretec.jampharma.ui.pharmacien.stock.ModifierStockViewModel

internal suspend fun ModifierStockPlanLoaderJob(viewModel: ModifierStockViewModel) {
    val result = viewModel.authRepository.fetchCurrentUser()
    val plan = (result as? ApiSuccess)?.data?.pharmacy?.abonnement?.plan
    val autorise = plan != null && plan != "starter"
    viewModel.state.value = viewModel.state.value.copy(exclusifAutorise = autorise)
}
