package reports

import app.data.api.ApiFailure
import app.data.api.ApiSuccess
import app.ui.misc.DetailEmpty
import app.ui.misc.DetailError
import app.ui.misc.DetailSuccess
import td.lanretec.jampharma.ui.pharmacien.rapport.RapportMensuelViewModel

/** Loads one month ("yyyy-MM"); a month without any sale is shown as empty. */
internal suspend fun MonthReportLoader(viewModel: RapportMensuelViewModel, month: String) {
    viewModel.mutableState.value = when (val result = viewModel.repository.getReport(month)) {
        is ApiSuccess -> if (result.data.nb == 0 && result.data.ca == 0) DetailEmpty else DetailSuccess(result.data)
        is ApiFailure -> DetailError(result.message)
    }
}
