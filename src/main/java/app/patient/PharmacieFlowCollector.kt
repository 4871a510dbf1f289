/*
 * Renders each results state on the search screen, deciding which of the list, state view,
 * suggestion chips and count label are visible. ObserveResultatCoroutine wraps collectResults as a
 * suspend lambda. At each emission the collector also samples the view model's search mode and the
 * search field's current length, so one state can render differently by mode and query. The list
 * shows resultAdapter in PHARMACIE mode and adapter otherwise.
 */
package app.patient

import androidx.core.view.isVisible
import app.ui.misc.DetailEmpty
import app.ui.misc.DetailError
import app.ui.misc.DetailLoading
import app.ui.misc.DetailSuccess
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import td.lanretec.jampharma.R
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import td.lanretec.jampharma.ui.patient.RechercheFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The collector that [RechercheObserveCoroutine] launches: [collectResults]. */
class ObserveResultatCoroutine(
    private val fragment: RechercheFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectResults(fragment)
}

private suspend fun collectResults(fragment: RechercheFragment) {
    val vm = fragment.getViewModel()
    vm.results.collect { state ->
        val mode = vm.searchMode.value
        // A null field text counts as length 0.
        val queryLength = fragment.binding.searchField.text?.toString()?.length ?: 0
        val shouldShowMedsSuggestions = queryLength >= 2
        // emptyView is shown only on success, where it receives the result count text.
        fragment.binding.emptyView.isVisible = state is DetailSuccess
        // Example: an empty result for "ab" in a mode other than GENERIQUE shows the chips and
        // hides stateView. An empty result for "a" shows stateView with the empty title and
        // subtitle.
        val showMedsSuggestions = state is DetailEmpty && shouldShowMedsSuggestions && mode != RechercheMode.GENERIQUE
        fragment.binding.chipContainer.isVisible = showMedsSuggestions
        // The chip container and the state view are always set to opposite visibility.
        fragment.binding.stateView.isVisible = !showMedsSuggestions

        when (state) {
            is DetailLoading -> {
                fragment.binding.recyclerView.isVisible = false
                fragment.binding.stateView.showLoading()
            }
            is DetailError -> {
                fragment.binding.recyclerView.isVisible = false
                fragment.binding.stateView.showOffline(state.message)
            }
            is DetailEmpty -> {
                fragment.binding.recyclerView.isVisible = false
                // GENERIQUE is tested first, so a generic search never shows chips, whatever the
                // query length.
                when {
                    mode == RechercheMode.GENERIQUE -> fragment.binding.stateView.showEmpty(
                        title = fragment.getString(R.string.recherche_empty_generique)
                    )
                    // This uses the same two-character threshold as shouldShowMedsSuggestions, so
                    // this branch runs exactly when the chip container was made visible.
                    queryLength >= 2 -> {
                        val query = fragment.binding.searchField.text?.toString().orEmpty()
                        fragment.binding.titleView.text =
                            fragment.getString(R.string.recherche_suggestions_title, query)
                        val chipGroup = fragment.binding.chipGroup as ChipGroup
                        // Chips are built only while the group is empty. Later empty results reuse
                        // them and only update the title with the new query.
                        if (chipGroup.childCount == 0) {
                            fragment.resources.getStringArray(R.array.recherche_search_examples)
                                .forEach { example ->
                                    val chip = Chip(
                                        fragment.requireContext(), null).apply {
                                        text = example
                                        isCheckable = false
                                        // Turns off the extra touch padding Material chips add, so
                                        // the chips sit tighter in the group.
                                        setEnsureMinTouchTargetSize(false)
                                        setOnClickListener {
                                            fragment.binding.searchField.setText(example)
                                            // Moves the cursor to the end of the inserted example
                                            // before the search is triggered.
                                            fragment.binding.searchField.setSelection(example.length)
                                            // As the keyboard's search key: hides it and searches now.
                                            SearchEditorActionListener(1, fragment).onEditorAction(fragment.binding.searchField, EditorInfo.IME_ACTION_SEARCH, null)
                                        }
                                        chipGroup.addView(this)
                                    }
                                }
                        }
                    }
                    else -> fragment.binding.stateView.showEmpty(
                        title = fragment.getString(R.string.recherche_empty_title),
                        subtitle = fragment.getString(R.string.recherche_empty_subtitle)
                    )
                }
            }
            is DetailSuccess -> {
                fragment.binding.stateView.hide()
                fragment.binding.recyclerView.isVisible = true
                (fragment.binding.emptyView as TextView).text = fragment.resources.getQuantityString(R.plurals.recherche_result_count, state.items.size, state.items.size)
                if (mode == RechercheMode.PHARMACIE) {
                    // The adapter is set only when it differs by reference. Setting it again on
                    // every emission would rebind the RecyclerView and lose its scroll position.
                    if (fragment.binding.recyclerView.adapter !== fragment.resultAdapter) fragment.binding.recyclerView.adapter = fragment.resultAdapter
                    fragment.resultAdapter.submitList(state.items)
                } else {
                    if (fragment.binding.recyclerView.adapter !== fragment.adapter) fragment.binding.recyclerView.adapter = fragment.adapter
                    fragment.adapter.submitList(state.items)
                }
            }
        }
    }
}
