package app.patient

import d0.V_2
import d0.X_2
import d0.d_2
import d0.e0
import d0.f0_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards values to [downstream]: kind 0 emits whether a string is null or blank,
 * any other kind unwraps a DataStore state.
 */
public class FlowCollectorAdapter(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Kind 0 maps null or blank strings to true. Other kinds rethrow a failed state's exception,
     * forward a data state's value, and throw for the remaining states.
     */
    override suspend fun emit(value: Any?): Unit = when (kind) {
        0 -> downstream.emit((value as String?).isNullOrBlank())
        else -> when (val state = value as e0) {
            is X_2 -> throw state.b
            is d_2 -> downstream.emit(state.b)
            is V_2, is f0_2 -> throw IllegalStateException(
                "This is a bug in DataStore. Please file a bug at: " +
                        "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
            )
        }
    }
}
