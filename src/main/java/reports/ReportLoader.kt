package reports

import app.data.api.ApiSuccess
import java.time.YearMonth
import td.lanretec.jampharma.ui.pharmacien.rapport.RapportMensuelViewModel

/** First load: the pharmacy's name as subtitle, then the current month's report. */
internal suspend fun ReportLoader(viewModel: RapportMensuelViewModel) {
    val me = (viewModel.authRepository.fetchCurrentUser() as? ApiSuccess)?.data
    viewModel.mutableQuery.value = me?.pharmacy?.nom.orEmpty()
    val month = YearMonth.now().toString()
    viewModel.selectedMonth = month
    MonthReportLoader(viewModel, month)
}
