package android.view.sequence

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

// Yields the view itself, then its children when it is a group.
internal suspend fun SequenceScope<View>.viewChildren(view: View): Unit = with(view as? ViewGroup ?: run {
        // Not a group, so only the view is yielded and the sequence ends.
        yield(view)
        return
    }) {
        yield(this)
        // Direct children only; deeper descendants are not yielded.
        yieldAll(children)
    }
