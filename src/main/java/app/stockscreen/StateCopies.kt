package app.stockscreen

// The `copy` of a data class, for the state classes that are plain Java classes.

internal fun AjouterStockState.copy(
    suggestions: List<*> = this.suggestions,
    saving: Boolean = this.saving,
    saved: Boolean = this.saved,
    error: String? = this.error,
    exclusifAutorise: Boolean = this.exclusifAutorise,
) = AjouterStockState(suggestions, saving, saved, error, exclusifAutorise)

internal fun ModifierStockState.copy(
    saving: Boolean = this.saving,
    saved: Boolean = this.saved,
    error: String? = this.error,
    exclusifAutorise: Boolean = this.exclusifAutorise,
) = ModifierStockState(saving, saved, error, exclusifAutorise)

/** The save button of the stock editor's binding. */
internal val app.ui.views.ScreenViews.btnSave: com.google.android.material.button.MaterialButton
    get() = filterPanel as com.google.android.material.button.MaterialButton
