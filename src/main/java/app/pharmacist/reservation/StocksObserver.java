/*
 * Renders two flows into a PhStocksFragment, chosen by kind. Kind 0 takes DetailUiState values.
 * Loading, error and empty states remove the list and call the matching StateView method. A
 * success hides the StateView, shows the list and submits the data to the fragment's adapter. Any
 * other kind takes a nullable timestamp, sets the fragment's offline flag, and switches the
 * offline banner and the floating action button in opposite directions.
 */
package app.pharmacist.reservation;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import app.cache.EmailConfirmeBinding;
import app.util.MapUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.ui.misc.DetailEmpty;
import app.ui.misc.DetailError;
import app.ui.misc.DetailLoading;
import app.ui.misc.DetailSuccess;
import app.ui.misc.DetailUiState;
import app.ui.views.CardViews;
import td.lanretec.jampharma.ui.common.StateView;
import td.lanretec.jampharma.ui.pharmacien.PhStocksFragment;

public final class StocksObserver implements FlowCollector {
    public final int kind;
    public final PhStocksFragment fragment;

    /**
     * kind 0 expects DetailUiState and any other value expects a Long or null; emit casts to those
     * types.
     */
    public StocksObserver(PhStocksFragment phStocksFragment, int kind) {
        this.kind = kind;
        this.fragment = phStocksFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                DetailUiState detailUiState = (DetailUiState) obj;
                // Visibility 8 is View.GONE and 0 is View.VISIBLE.
                if (detailUiState instanceof DetailLoading) {
                    CardViews binding = this.fragment.binding;
                    ((RecyclerView) binding.actionView).setVisibility(8);
                    CardViews binding2 = this.fragment.binding;
                    ((StateView) binding2.hintView).showLoading();
                } else if (detailUiState instanceof DetailError) {
                    CardViews binding3 = this.fragment.binding;
                    ((RecyclerView) binding3.actionView).setVisibility(8);
                    CardViews binding4 = this.fragment.binding;
                    ((StateView) binding4.hintView).showOffline(((DetailError) detailUiState).message);
                } else if (detailUiState instanceof DetailEmpty) {
                    // The empty branch leaves the adapter's current list as it is; only the views
                    // change.
                    CardViews binding5 = this.fragment.binding;
                    ((RecyclerView) binding5.actionView).setVisibility(8);
                    CardViews binding6 = this.fragment.binding;
                    String emptyTitle = this.fragment.getString(2131952316);
                    String emptyMessage = this.fragment.getString(2131952315);
                    StateView.showEmpty$default((StateView) binding6.hintView, emptyTitle, emptyMessage, 12);
                } else if (detailUiState instanceof DetailSuccess) {
                    // The StateView is hidden before the list becomes visible, and submitList
                    // hands the new list to ListAdapter's diffing.
                    CardViews binding7 = this.fragment.binding;
                    ((StateView) binding7.hintView).hide();
                    CardViews binding8 = this.fragment.binding;
                    ((RecyclerView) binding8.actionView).setVisibility(0);
                    this.fragment.adapter.submitList((List) ((DetailSuccess) detailUiState)
                            .data);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            default: {
                // A non-null timestamp means the data is shown offline since that time
                Long time = (Long) obj;
                PhStocksFragment fragment = this.fragment;
                // offline is true for a timestamp and false for null.
                fragment.offline = time != null;
                CardViews binding = fragment.binding;
                ((LinearLayout) ((EmailConfirmeBinding) binding.badgeView).root).setVisibility(fragment.offline ? 0 : 8);
                CardViews binding2 = fragment.binding;
                // The button is hidden while offline and shown otherwise, the reverse of the
                // banner.
                int fabVisibility = fragment.offline ? 8 : 0;
                ((FloatingActionButton) binding2.cardView).setVisibility(fabVisibility);
                // A null timestamp keeps the previous banner text, which stays out of view because
                // the banner is hidden.
                if (time != null) {
                    CardViews binding3 = fragment.binding;
                    ((TextView) ((EmailConfirmeBinding) binding3.badgeView).message)
                            .setText(fragment.getString(2131952047, MapUtils.formatTimeAgo(time.longValue())));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
