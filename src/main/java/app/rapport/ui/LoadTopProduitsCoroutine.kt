package app.rapport.ui

import td.lanretec.jampharma.ui.pharmacien.rapport.RapportMensuelActivity

/** Shows each subtitle (collector action 1). */
internal suspend fun LoadTopProduitsCoroutine(activity: RapportMensuelActivity): Nothing =
    activity.getViewModel().query.collect(RapportMensuelStateCollector(activity, 1))
