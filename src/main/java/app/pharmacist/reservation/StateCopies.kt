package app.pharmacist.reservation

import app.ui.misc.DetailUiState

// The `copy` of a data class, for the state classes that are plain Java classes.

internal fun DetailState.copy(
    data: DetailUiState<*> = this.data,
    acting: Boolean = this.acting,
    error: String? = this.error,
) = DetailState(data, acting, error)

/** The payload of a success, as these jobs read it. */
internal val <T> app.data.api.ApiSuccess<T>.value: T get() = data
