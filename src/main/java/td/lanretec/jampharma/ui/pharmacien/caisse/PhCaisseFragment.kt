/*
 * Drives the pharmacy register screen: a searchable product grid feeding a basket, checkout, photo
 * search, draft product entry and a banner for syncing and pending sales. PhCaisseViewModel owns
 * the data. onViewCreated wires the lists, click listeners and flow collectors. The
 * CaisseClickListener, CaisseStateObserver and PhCaisseFlowJob helpers receive this fragment and
 * act through its public binding, viewModel, adapters and launcher. The views exist only between
 * onCreateView and onDestroyView, and onResume reloads the view model whenever the screen returns.
 */
package td.lanretec.jampharma.ui.pharmacien.caisse

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import caisse.BasketItemAdapter
import caisse.ProductAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import td.lanretec.jampharma.R
import app.ui.views.FragmentCaisseBinding
import app.cashier.jobs.CaisseClickListener
import app.cashier.jobs.CaisseStateObserver
import app.cashier.jobs.PhCaisseFlowJobZero
import app.cashier.jobs.PhCaisseFlowJobOne
import app.cashier.jobs.PhCaisseFlowJobTwo
import app.cashier.jobs.PhCaisseFlowJobThree
import app.cashier.jobs.PhCaisseFlowJobFour
import app.cashier.jobs.PhCaisseFlowJobFive
import app.cashier.jobs.PhCaisseFlowJobSix
import app.cashier.jobs.PhCaisseFlowJobSeven
import app.ui.misc.CallbackDispatcher
import td.lanretec.jampharma.ui.pharmacien.stock.AjouterStockActivity as PhDraftProductActivity
import td.lanretec.jampharma.ui.pharmacien.stock.AjouterStockActivity as PhotoSearchActivity

@AndroidEntryPoint
class PhCaisseFragment : Hilt_PhCaisseFragment() {

    /**
     * Nullable reference cleared in onDestroyView; code that can run after the view is gone, such
     * as the result callback, reads it with a safe call.
     */
    private var _binding: FragmentCaisseBinding? = null
        // The Java listeners and the observer read the binding as the field below.
        set(value) {
            field = value
            // Only non-null values are copied, so after onDestroyView binding still points at the
            // old, detached views rather than becoming unset.
            if (value != null) binding = value
        }
    lateinit var binding: FragmentCaisseBinding
    /**
     * Scoped to this fragment by viewModels(), so it outlives view recreation and the basket
     * survives a configuration change.
     */
    val viewModel: PhCaisseViewModel by viewModels()
    /**
     * The last posted search, kept so it can be removed before a newer one is posted or when the
     * view is destroyed.
     */
    private var searchRunnable: Runnable? = null

    // Pre-fills the search field with the name returned by the launched screen.
    @JvmField val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // A sale recorded (or kept offline) by the checkout screen reloads the register.
        CallbackDispatcher(2, this).onActivityResult(result)
        // A missing result intent or extra gives null, which isNullOrBlank rejects along with
        // blank names.
        val name = result.data?.getStringExtra(PhotoSearchActivity.EXTRA_SELECTED_NAME)
        if (result.resultCode == Activity.RESULT_OK && !name.isNullOrBlank()) {
            _binding?.edtSearch?.setText(name)
            // Places the cursor after the inserted name; setText also triggers the search watcher,
            // so the grid filters to that name.
            _binding?.edtSearch?.setSelection(name.length)
        }
    }

    @JvmField val productAdapter = ProductAdapter { product -> viewModel.addToBasket(product) }

    @JvmField val itemAdapter = BasketItemAdapter { viewModel.deleteItem(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Assigning _binding also sets binding through its setter, before onViewCreated reads it.
        return FragmentCaisseBinding.inflate(inflater, container, false).also { _binding = it }.root
    }

    override fun onDestroyView() {
        // Drops a search still waiting on the view's queue so it never runs after the view is torn
        // down.
        searchRunnable?.let { binding.edtSearch.removeCallbacks(it) }
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the fragment returns to the foreground, for example after the checkout or
        // draft product screen closes.
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The column count is a resource, so it can differ per screen-size qualifier.
        val cols = resources.getInteger(R.integer.caisse_catalogue_columns)
        binding.rvProducts.layoutManager = GridLayoutManager(requireContext(), cols)
        binding.rvProducts.adapter = productAdapter
        // The basket list only exists in some layout variants
        binding.rvBasket?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = itemAdapter
        }
        binding.stateView.onRetry = { viewModel.refresh() }

        binding.btnCheckout.setOnClickListener {
            // The keyboard is hidden before the checkout listener runs.
            hideKeyboard()
            CaisseClickListener(this, 1).onClick(it)
        }
        binding.btnPhoto.setOnClickListener { resultLauncher.launch(PhotoSearchActivity.createIntent(requireContext())) }
        binding.btnAddProduct.setOnClickListener { PhDraftProductActivity.start(requireContext()) }
        binding.btnClearBasket.setOnClickListener(CaisseClickListener(this, 2))

        // Runs the search once the text change has been posted, dropping any pending one
        binding.edtSearch.doAfterTextChanged { s ->
            searchRunnable?.let { binding.edtSearch.removeCallbacks(it) }
            // Trimmed, so typing trailing spaces repeats the same query, and whitespace-only text
            // searches with an empty query.
            val query = s?.toString().orEmpty().trim()
            val runnable = Runnable { viewModel.search(query) }
            searchRunnable = runnable
            // post only defers to the next pass of the main loop, not a timed delay. Several edits
            // in one pass give one search with the latest text.
            binding.edtSearch.post(runnable)
        }

        // Tied to viewLifecycleOwner, so these collectors end when the view is destroyed. Unlike
        // the STARTED-only jobs below, they keep running while the fragment is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { viewModel.filteredProducts.collect { productAdapter.submitList(it) } }
            launch {
                viewModel.basket.collect {
                    itemAdapter.submitList(it)
                    // The header depends on the basket being non-empty, so it is recomputed on
                    // every basket emission.
                    updateBasketHeader()
                }
            }
            // Both flows feed one banner that reads the current value of each, so a change in
            // either redraws it.
            launch { viewModel.isSyncing.collect { updateStatusBanner() } }
            launch { viewModel.pendingCount.collect { updateStatusBanner() } }
        }

        // Opening and closing the register, and what the register shows, through the listeners
        // and CaisseStateObserver: 0 state, 1 synced count, 2 cart, 3 opening, 4 closing,
        // 5 offline, 6 queued sales, 7 closing summary, 8 error message, other the refused count.
        binding.validateButton.setOnClickListener(CaisseClickListener(this, 0))
        binding.actionButton.setOnClickListener(CaisseClickListener(this, 3))
        viewLifecycleOwner.lifecycleScope.launch {
            // All jobs below are cancelled when the view drops below STARTED and relaunched when
            // it starts again, so each flow is collected anew after returning.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { PhCaisseFlowJobZero(this@PhCaisseFragment) }
                launch { PhCaisseFlowJobOne(this@PhCaisseFragment) }
                launch { PhCaisseFlowJobTwo(this@PhCaisseFragment) }
                launch { PhCaisseFlowJobThree(this@PhCaisseFragment) }
                launch { PhCaisseFlowJobFour(this@PhCaisseFragment) }
                launch { PhCaisseFlowJobFive(this@PhCaisseFragment) }
                launch { PhCaisseFlowJobSix(this@PhCaisseFragment) }
                launch { PhCaisseFlowJobSeven(this@PhCaisseFragment) }
                launch { viewModel.fermeture.collect(CaisseStateObserver(this@PhCaisseFragment, 7)) }
                launch { viewModel.salesCount.collect(CaisseStateObserver(this@PhCaisseFragment, 9)) }
            }
        }
    }

    /** After each state or cart change (CaisseStateObserver): the basket header follows the cart. */
    fun updateEmptyView() = updateBasketHeader()

    companion object {
        /** The offline flag or the queued-sales count changed (CaisseStateObserver 5 and 6). */
        @JvmStatic
        fun bindState(fragment: PhCaisseFragment) = fragment.updateStatusBanner()
    }

    /** Shows the banner while syncing or while sales are still pending. */
    private fun updateStatusBanner() {
        // Reads .value instead of the emitted item, so the banner uses the latest of both flows
        // whichever one triggered it.
        val syncing = viewModel.isSyncing.value
        val pending = viewModel.pendingCount.value
        // Not syncing with 0 pending hides it. Syncing takes precedence, so syncing with 3 pending
        // shows only the syncing text.
        binding.statusBanner.root.visibility =
            if (!syncing && pending <= 0) View.GONE else View.VISIBLE
        binding.statusBanner.tvStatus.text = when {
            syncing -> getString(R.string.caisse_syncing)
            pending > 0 -> getString(R.string.caisse_pending_count, pending)
            else -> ""
        }
    }

    fun hideKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Needs the token of an attached window; the root's token covers any focused child, such
        // as the search field.
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    /** The basket header is only shown when the basket panel is visible and not empty. */
    private fun updateBasketHeader() {
        // A hidden panel keeps the header hidden even with items. A visible panel with 2 items
        // shows it, and a visible panel with an empty basket hides it.
        val panelVisible = binding.basketPanel.visibility == View.VISIBLE
        binding.basketHeader.visibility =
            if (!panelVisible || viewModel.basket.value.isEmpty()) View.GONE else View.VISIBLE
    }
}
