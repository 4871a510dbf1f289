/*
 * Renders two flows into a PhReservationsFragment, chosen by kind. Kind 0 receives DetailUiState
 * values. Loading, error and empty states hide the tab bar and the list and call the matching
 * StateView method. A success stores the reservation list on the fragment, relabels the filter
 * tabs with counts and shows the tab bar before calling filterReservations. Any other kind
 * receives a nullable timestamp, sets the fragment's offline field and toggles the offline banner
 * and its text.
 */
package app.pharmacist.reservation;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.Iterator;
import java.util.List;

import app.cache.EmailConfirmeBinding;
import app.util.MapUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.ui.misc.DetailEmpty;
import app.ui.misc.DetailError;
import app.ui.misc.DetailLoading;
import app.ui.misc.DetailSuccess;
import app.ui.misc.DetailUiState;
import app.ui.views.RequestBuilder;
import td.lanretec.jampharma.data.api.dto.PhReservationDto;
import td.lanretec.jampharma.ui.common.StateView;
import td.lanretec.jampharma.ui.pharmacien.PhReservationsFragment;

public final class ReservationsObserver implements FlowCollector {
    public final int kind;
    public final PhReservationsFragment fragment;

    /**
     * kind 0 expects DetailUiState emissions and any other value expects a Long or null; the casts
     * in emit fail on a mismatch.
     */
    public ReservationsObserver(PhReservationsFragment phReservationsFragment, int kind) {
        this.kind = kind;
        this.fragment = phReservationsFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                DetailUiState detailUiState = (DetailUiState) obj;
                // Visibility 8 is View.GONE and 0 is View.VISIBLE. Each non-success branch removes
                // both the TabLayout and the RecyclerView before updating the StateView.
                if (detailUiState instanceof DetailLoading) {
                    RequestBuilder requestBuilder = this.fragment.binding;
                    ((TabLayout) requestBuilder.extra).setVisibility(8);
                    RequestBuilder requestBuilder2 = this.fragment.binding;
                    ((RecyclerView) requestBuilder2.secondary).setVisibility(8);
                    RequestBuilder requestBuilder3 = this.fragment.binding;
                    ((StateView) requestBuilder3.holder).showLoading();
                } else if (detailUiState instanceof DetailError) {
                    RequestBuilder requestBuilder4 = this.fragment.binding;
                    ((TabLayout) requestBuilder4.extra).setVisibility(8);
                    RequestBuilder requestBuilder5 = this.fragment.binding;
                    ((RecyclerView) requestBuilder5.secondary).setVisibility(8);
                    RequestBuilder requestBuilder6 = this.fragment.binding;
                    ((StateView) requestBuilder6.holder).showOffline(((DetailError) detailUiState).message);
                } else if (detailUiState instanceof DetailEmpty) {
                    // Clearing the stored list means reservations from an earlier success are not
                    // kept once the result is empty.
                    this.fragment.reservations = CollectionsKt.emptyList();
                    RequestBuilder requestBuilder7 = this.fragment.binding;
                    ((TabLayout) requestBuilder7.extra).setVisibility(8);
                    RequestBuilder requestBuilder8 = this.fragment.binding;
                    ((RecyclerView) requestBuilder8.secondary).setVisibility(8);
                    RequestBuilder requestBuilder9 = this.fragment.binding;
                    String emptyTitle = this.fragment.getString(2131952272);
                    String emptyMessage = this.fragment.getString(2131952271);
                    StateView.showEmpty$default((StateView) requestBuilder9.holder, emptyTitle, emptyMessage, 12);
                } else if (detailUiState instanceof DetailSuccess) {
                    // The stored list is read again below for the tab counts, and by
                    // filterReservations afterwards.
                    this.fragment.reservations = (List) ((DetailSuccess) detailUiState).data;
                    // Each entry of tabFilters pairs a list of statut values with a string
                    // resource id for the tab title. The loop index doubles as the tab position.
                    Iterator iterator = this.fragment.tabFilters.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // Follows the Kotlin indexed-loop guard: an index that wrapped past
                        // Integer.MAX_VALUE throws instead of addressing a wrong tab.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Pair pair = (Pair) next;
                        List statuts = (List) pair.getFirst();
                        String title = this.fragment.getString(((Number) pair.getSecond()).intValue());
                        // Only the first three tabs show a count of matching reservations
                        boolean counted = index <= 2;
                        int count = 0;
                        if (counted) {
                            // Counts reservations whose statut is in this tab's list. With statuts
                            // a and b and reservations of statut a, b and c, count is 2 and the
                            // title becomes the formatted string built from the plain title and 2.
                            // An empty list skips the loop and leaves count at 0.
                            List reservations = this.fragment.reservations;
                            if (reservations == null || !reservations.isEmpty()) {
                                Iterator reservationIterator = reservations.iterator();
                                while (reservationIterator.hasNext()) {
                                    if (statuts.contains(((PhReservationDto) reservationIterator.next()).getStatut())
                                            && ++count < 0) {
                                        CollectionsKt.throwCountOverflow();
                                        throw null;
                                    }
                                }
                            }
                        }
                        RequestBuilder requestBuilder10 = this.fragment.binding;
                        TabLayout.Tab tabAt = ((TabLayout) requestBuilder10.extra).getTabAt(index);
                        if (tabAt != null) {
                            // A zero count, or any tab after the third, keeps the plain title. A
                            // tab missing from the TabLayout is skipped, but the index still
                            // advances.
                            if (counted && count > 0) {
                                title = this.fragment.getString(2131952286, title, count);
                            }
                            tabAt.setText(title);
                        }
                        index = nextIndex;
                    }
                    // The tab bar is shown only after every title is set; filterReservations then
                    // runs with the new list already stored.
                    RequestBuilder requestBuilder11 = this.fragment.binding;
                    ((TabLayout) requestBuilder11.extra).setVisibility(0);
                    this.fragment.filterReservations();
                } else {
                    // Any DetailUiState outside the four handled types ends the collection with
                    // this exception.
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            default: {
                // A non-null timestamp means the data is shown offline since that time
                Long time = (Long) obj;
                PhReservationsFragment fragment = this.fragment;
                // The fragment's offline field follows each emission: true for a timestamp, false
                // for null.
                fragment.offline = time != null;
                RequestBuilder binding = fragment.binding;
                ((LinearLayout) ((EmailConfirmeBinding) binding.primary).root).setVisibility(!fragment.offline ? 8 : 0);
                // A null timestamp leaves the old message text in place; only the banner's
                // visibility changes.
                if (time != null) {
                    RequestBuilder binding2 = fragment.binding;
                    ((TextView) ((EmailConfirmeBinding) binding2.primary).message)
                            .setText(fragment.getString(2131952047, MapUtils.formatTimeAgo(time.longValue())));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
