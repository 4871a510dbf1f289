package app.patient

import td.lanretec.jampharma.ui.common.StateView

/**
 * StateView's empty state in its Kotlin form, with the subtitle optional: the Java class keeps only
 * its defaults bridge, showEmpty$default (mask bit 2 drops the subtitle).
 */
internal fun StateView.showEmpty(title: String, subtitle: String? = null) =
    StateView.`showEmpty$default`(this, title, subtitle, if (subtitle == null) 2 else 0)

/**
 * StateView's empty state with a call-to-action button (its onEmptyAction), in the Kotlin form the
 * reservations list calls. The view has no slot for an emoji, so emptyBtnEmoji is not shown.
 */
internal fun StateView.render(
    emptyTitle: String,
    emptySub: String,
    emptyBtnLabel: String,
    @Suppress("UNUSED_PARAMETER") emptyBtnEmoji: String,
) = StateView.render(this, false, null, emptyTitle, emptySub, emptyBtnLabel, null, 0)
