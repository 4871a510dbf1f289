/*
 * Collects values from the cash screen's view-model flows and renders them into the fragment's
 * view binding. The constructor's mode must match the flow being collected, because each branch
 * casts the emitted value differently. Mode 0 switches between the loading, error, empty and
 * content panels. Mode 2 rebuilds cart quantities, the item count and the total. Modes 3 and 4
 * toggle busy state, and modes 5 and 6 re-run bindState. Modes 7 and 8 show one-shot closing
 * results and errors, then reset their flow to null. Mode 1 and the default toast a positive count
 * and reset it to zero.
 */
package app.cashier.jobs;

import android.text.Editable;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.ui.views.FragmentCaisseBinding;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.text.StringsKt;
import app.util.MapUtils;
import caisse.ProductAdapter;
import td.lanretec.jampharma.data.api.dto.CaisseFermetureDto;
import td.lanretec.jampharma.ui.common.StateView;
import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseFragment;
import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseViewModel;

/**
 * One collector class serves nine flows. Every binding access goes through checkNotNull, so
 * collection must stop before the view is destroyed.
 */
public final class CaisseStateObserver implements FlowCollector {
    /**
     * Selects the branch and implies the emitted type: CaisseState, Number, List, Boolean,
     * CaisseFermetureDto or String.
     */
    public final int mode;
    public final PhCaisseFragment fragment;

    public CaisseStateObserver(PhCaisseFragment phCaisseFragment, int mode) {
        this.mode = mode;
        this.fragment = phCaisseFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                {
                    CaisseState state = (CaisseState) obj;
                    PhCaisseFragment phCaisseFragment = this.fragment;
                    // While loading, the content and empty views are hidden and StateView shows
                    // its spinner.
                    if (state instanceof LoadingState) {
                        FragmentCaisseBinding binding = phCaisseFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((LinearLayout) binding.contentLayout).setVisibility(8);
                        FragmentCaisseBinding binding2 = phCaisseFragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        binding2.emptyView.setVisibility(8);
                        FragmentCaisseBinding binding3 = phCaisseFragment.binding;
                        Intrinsics.checkNotNull(binding3);
                        ((StateView) binding3.stateView).showLoading();
                    } else if (state instanceof PaymentErrorState) {
                        // The payment error state uses StateView's offline layout with the state's
                        // own message, and hides the content and empty views.
                        FragmentCaisseBinding binding = phCaisseFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((LinearLayout) binding.contentLayout).setVisibility(8);
                        FragmentCaisseBinding binding2 = phCaisseFragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        binding2.emptyView.setVisibility(8);
                        FragmentCaisseBinding binding3 = phCaisseFragment.binding;
                        Intrinsics.checkNotNull(binding3);
                        String message = ((PaymentErrorState) state).message;
                        ((StateView) binding3.stateView).showOffline(message);
                    } else if (state instanceof EmptyState) {
                        // The empty state hides StateView and the content and shows only the empty
                        // view.
                        FragmentCaisseBinding binding = phCaisseFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((StateView) binding.stateView).hide();
                        FragmentCaisseBinding binding2 = phCaisseFragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        ((LinearLayout) binding2.contentLayout).setVisibility(8);
                        FragmentCaisseBinding binding3 = phCaisseFragment.binding;
                        Intrinsics.checkNotNull(binding3);
                        binding3.emptyView.setVisibility(0);
                    } else {
                        if (!(state instanceof ContentState)) {
                            // Reached only when the state is none of the four handled subtypes.
                            throw new NoWhenBranchMatchedException();
                        }
                        FragmentCaisseBinding binding = phCaisseFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((StateView) binding.stateView).hide();
                        FragmentCaisseBinding binding2 = phCaisseFragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        binding2.emptyView.setVisibility(8);
                        FragmentCaisseBinding binding3 = phCaisseFragment.binding;
                        Intrinsics.checkNotNull(binding3);
                        ((LinearLayout) binding3.contentLayout).setVisibility(0);
                        ContentState content = (ContentState) state;
                        boolean searching = content.searching;
                        List items = content.items;
                        int showList;
                        // The product list shows only when no search is in progress and there are
                        // results; otherwise the no-results panel shows. For example, searching
                        // true with ten items still shows no-results.
                        if (!searching && !items.isEmpty()) {
                            showList = 1;
                        } else {
                            showList = 0;
                        }
                        FragmentCaisseBinding binding4 = phCaisseFragment.binding;
                        Intrinsics.checkNotNull(binding4);
                        // 0 is View.VISIBLE and 8 is View.GONE, so the list and the no-results
                        // panel are always opposite.
                        int listVisibility = showList != 0 ? 0 : 8;
                        ((RecyclerView) binding4.rvProducts).setVisibility(listVisibility);
                        FragmentCaisseBinding binding5 = phCaisseFragment.binding;
                        Intrinsics.checkNotNull(binding5);
                        int noResultsVisibility = showList != 0 ? 8 : 0;
                        ((LinearLayout) binding5.noResultsLayout).setVisibility(noResultsVisibility);
                        FragmentCaisseBinding binding6 = phCaisseFragment.binding;
                        Intrinsics.checkNotNull(binding6);
                        Editable text = binding6.edtSearch.getText();
                        String raw;
                        String query;
                        // The query is the trimmed search text; a missing field text becomes the
                        // empty string.
                        if (text != null && (raw = text.toString()) != null) {
                            query = StringsKt.trim((CharSequence) raw).toString();
                        } else {
                            query = null;
                        }
                        if (query == null) {
                            query = "";
                        }
                        // Only a visible list is submitted to the adapter; when it is hidden, the
                        // adapter keeps its previous list.
                        if (showList != 0) {
                            phCaisseFragment.productAdapter.submitList(items);
                        } else if (!content.searching && query.length() >= 2) {
                            FragmentCaisseBinding binding7 = phCaisseFragment.binding;
                            Intrinsics.checkNotNull(binding7);
                            String title = phCaisseFragment.getString(2131952242, query);
                            binding7.emptyTitle.setText(title);
                            FragmentCaisseBinding binding8 = phCaisseFragment.binding;
                            Intrinsics.checkNotNull(binding8);
                            binding8.emptySubtitle.setText("");
                        } else {
                            FragmentCaisseBinding binding7 = phCaisseFragment.binding;
                            Intrinsics.checkNotNull(binding7);
                            binding7.emptyTitle.setText(2131952244);
                            FragmentCaisseBinding binding8 = phCaisseFragment.binding;
                            Intrinsics.checkNotNull(binding8);
                            binding8.emptySubtitle.setText(2131952243);
                        }
                        // The info line shows ecart formatted as currency when present and is
                        // hidden when ecart is null.
                        Integer ecart = content.ecart;
                        if (ecart != null) {
                            FragmentCaisseBinding binding7 = phCaisseFragment.binding;
                            Intrinsics.checkNotNull(binding7);
                            binding7.fondInfo.setVisibility(0);
                            FragmentCaisseBinding binding8 = phCaisseFragment.binding;
                            Intrinsics.checkNotNull(binding8);
                            String fondText = phCaisseFragment.getString(2131952165, MapUtils.formatCurrency(ecart));
                            binding8.fondInfo.setText(fondText);
                        } else {
                            FragmentCaisseBinding binding7 = phCaisseFragment.binding;
                            Intrinsics.checkNotNull(binding7);
                            binding7.fondInfo.setVisibility(8);
                        }
                    }
                    // Runs after every state, including loading and error, so the empty view is
                    // re-evaluated each time.
                    phCaisseFragment.updateEmptyView();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // A positive count shows a long toast, then the count is reset to 0. The reset
                    // emits 0, which this guard skips, so each count is announced once; zero or
                    // negative values are ignored.
                    int intValue = ((Number) obj).intValue();
                    if (intValue > 0) {
                        PhCaisseFragment phCaisseFragment = this.fragment;
                        Toast.makeText(phCaisseFragment.requireContext(), phCaisseFragment.getString(2131952247, new Integer(intValue)), 1).show();
                        PhCaisseViewModel phCaisseViewModel = phCaisseFragment.getViewModel();
                        Integer integer = 0;
                        MutableStateFlow syncCount = phCaisseViewModel.mutableSyncCount;
                        syncCount.setValue(integer);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    List list = (List) obj;
                    PhCaisseFragment phCaisseFragment = this.fragment;
                    // The map's initial capacity comes from the list size, with a floor of 16.
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    Map quantities = new LinkedHashMap<>(initialCapacity);
                    for (CartItem item : (List<CartItem>) list) {
                        // Keyed by item id; duplicate ids keep the last item's quantity, while the
                        // sums below count every entry.
                        quantities.put(item.id, item.quantity);
                    }
                    ProductAdapter productAdapter = phCaisseFragment.productAdapter;
                    // The adapter is refreshed in full because any row's quantity badge may have
                    // changed.
                    productAdapter.quantities = quantities;
                    productAdapter.notifyDataSetChanged();
                    Iterator iterator = list.iterator();
                    int total = 0;
                    int count = 0;
                    // Counts units, not lines: items with quantities 2 and 3 give 5, and that
                    // number also picks the plural form.
                    while (iterator.hasNext()) {
                        count += ((CartItem) iterator.next()).quantity;
                    }
                    FragmentCaisseBinding binding = phCaisseFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    String quantityString = phCaisseFragment.getResources().getQuantityString(2131820550, count, Integer.valueOf(count));
                    binding.itemCountText.setText(quantityString);
                    FragmentCaisseBinding binding2 = phCaisseFragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    for (CartItem item : (List<CartItem>) list) {
                        // Total is the sum of unitPrice times quantity. For example, 2 × 500 plus
                        // 3 × 250 gives 1750.
                        total += item.unitPrice * item.quantity;
                    }
                    String totalText = phCaisseFragment.getString(2131952250, MapUtils.formatCurrency(total));
                    binding2.totalText.setText(totalText);
                    // The cart adapter receives the same list, then the empty view is
                    // re-evaluated.
                    phCaisseFragment.itemAdapter.submitList(list);
                    phCaisseFragment.updateEmptyView();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    boolean booleanValue = (Boolean) obj;
                    PhCaisseFragment phCaisseFragment = this.fragment;
                    FragmentCaisseBinding binding = phCaisseFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // While true, the loading indicator shows and the validate button is disabled;
                    // both revert when false.
                    int visibility = booleanValue ? 0 : 8;
                    binding.loadingIndicator.setVisibility(visibility);
                    FragmentCaisseBinding binding2 = phCaisseFragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    ((MaterialButton) binding2.validateButton).setEnabled(!booleanValue);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    boolean booleanValue = (Boolean) obj;
                    FragmentCaisseBinding binding = this.fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // The action button stays disabled for as long as the flow holds true.
                    binding.actionButton.setEnabled(!booleanValue);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ((Boolean) obj).booleanValue();
                    // Each emission re-runs the fragment's bindState.
                    PhCaisseFragment.bindState(this.fragment);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ((Number) obj).intValue();
                    // Each change of this count re-runs bindState as well.
                    PhCaisseFragment.bindState(this.fragment);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    CaisseFermetureDto dto = (CaisseFermetureDto) obj;
                    // Null is the resting value of this flow, so only an actual closing result
                    // shows the summary dialog.
                    if (dto != null) {
                        PhCaisseFragment phCaisseFragment = this.fragment;
                        phCaisseFragment.hideKeyboard();
                        Integer ecart = dto.getEcart();
                        int defaultFond = 0;
                        int ecartValue;
                        // A missing ecart counts as 0. An ecart of 0 shows a fixed string instead
                        // of an amount; for example, -500 is shown formatted as currency.
                        if (ecart != null) {
                            ecartValue = ecart;
                        } else {
                            ecartValue = 0;
                        }
                        String ecartText;
                        if (ecartValue == 0) {
                            ecartText = phCaisseFragment.getString(2131952161);
                        } else {
                            ecartText = MapUtils.formatCurrency(ecartValue);
                        }
                        Intrinsics.checkNotNull(ecartText);
                        Integer fondInitial = dto.getFondInitial();
                        // A missing initial or counted float is shown as 0 formatted as currency.
                        String fondInitialText = MapUtils.formatCurrency(fondInitial != null ? fondInitial.intValue() : 0);
                        Integer fondCompte = dto.getFondCompte();
                        String summary = phCaisseFragment.getString(2131952167, fondInitialText, MapUtils.formatCurrency(fondCompte != null ? fondCompte.intValue() : defaultFond), ecartText);
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(phCaisseFragment.requireContext());
                        builder.setTitle(2131952168);
                        builder.setMessage(summary);
                        // A null listener means the button only dismisses the dialog.
                        builder.setPositiveButton(2131952249, null);
                        builder.show();
                        // Clearing the flow to null makes the summary one-shot, so it does not
                        // reappear when collection restarts.
                        phCaisseFragment.getViewModel().mutableFermeture.setValue(null);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    String message = (String) obj;
                    // Same one-shot pattern as the closing summary: show the message in a long
                    // toast, then clear it to null.
                    if (message != null) {
                        PhCaisseFragment phCaisseFragment = this.fragment;
                        Toast.makeText(phCaisseFragment.requireContext(), message, 1).show();
                        phCaisseFragment.getViewModel().mutableErrorMessage.setValue(null);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Works like mode 1 but with a different message and a short toast (duration
                    // 0), and resets the sales count to 0.
                    int intValue = ((Number) obj).intValue();
                    if (intValue > 0) {
                        PhCaisseFragment phCaisseFragment = this.fragment;
                        Toast.makeText(phCaisseFragment.requireContext(), phCaisseFragment.getString(2131952248, new Integer(intValue)), 0).show();
                        PhCaisseViewModel phCaisseViewModel = phCaisseFragment.getViewModel();
                        Integer integer = 0;
                        MutableStateFlow salesCount = phCaisseViewModel.mutableSalesCount;
                        salesCount.setValue(integer);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
