package app.ui.misc

/** Load state of a screen or of one of its parts: loading, empty, failed, or loaded with its data. */
sealed class DetailUiState<out T>

object DetailLoading : DetailUiState<Nothing>()

object DetailEmpty : DetailUiState<Nothing>()

data class DetailError(@JvmField val message: String?) : DetailUiState<Nothing>()

data class DetailSuccess<out T>(@JvmField val data: T) : DetailUiState<T>() {
    /** [data] under the other names the Kotlin bodies read: the loaded value, or the listed items. */
    val value: T get() = data
    val items: T get() = data
}
