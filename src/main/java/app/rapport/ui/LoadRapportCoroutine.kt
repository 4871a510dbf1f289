package app.rapport.ui

import td.lanretec.jampharma.ui.pharmacien.rapport.RapportMensuelActivity

/** Renders each report state (collector action 0). */
internal suspend fun LoadRapportCoroutine(activity: RapportMensuelActivity): Nothing =
    activity.getViewModel().uiState.collect(RapportMensuelStateCollector(activity, 0))
