/*
 * Holds the state of the new-reservation screen in one MutableStateFlow of
 * NouvelleReservationState. loadReservation records the slug, moves the state to DetailLoading and
 * launches StockLoadCoroutine in viewModelScope. updateQuantity rebuilds the selection map and
 * recomputes the total price from the stocks list. Both update the flow with compare-and-set
 * loops, so concurrent writers never lose a whole state object. uiStateFlow is a read-only view of
 * the same flow.
 */
package td.lanretec.jampharma.ui.patient.reservation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.reservation.coroutines.NouvelleReservationState;
import app.reservation.coroutines.StockLoadCoroutine;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.data.repository.ReservationRepository;

import td.lanretec.jampharma.data.api.dto.StockDto;

import app.ui.misc.DetailLoading;

import kotlin.jvm.internal.Intrinsics;

public final class NouvelleReservationViewModel extends ViewModel {
    public final ReservationRepository repository;
    /**
     * Starts as DetailLoading with an empty selection, a total of 0 and false and null in the
     * remaining fields.
     */
    public final MutableStateFlow<NouvelleReservationState> uiState;
    public final StateFlow uiStateFlow;
    public String slug;
    /**
     * Starts empty and is only read in this class, by updateQuantity. While it is empty every
     * selected line is priced at 0.
     */
    public List stocks;

    public NouvelleReservationViewModel(final ReservationRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.uiState = StateFlowKt.MutableStateFlow(new NouvelleReservationState(DetailLoading.INSTANCE, MapsKt.emptyMap(), 0, false, null, null));
        this.uiStateFlow = FlowKt.asStateFlow(this.uiState);
        this.slug = "";
        this.stocks = CollectionsKt.emptyList();
    }

    /**
     * slugs is passed unchanged to StockLoadCoroutine. This class does not check it for null or
     * emptiness.
     */
    public final void loadReservation(final String slug, final List slugs) {
        this.slug = slug;
        final MutableStateFlow<NouvelleReservationState> uiState = this.uiState;
        // Retry until the state is switched to loading
        while (true) {
            final Object value = uiState.getValue();
            // The copy swaps in DetailLoading and keeps the other fields. When compareAndSet fails
            // because another writer changed the value, the loop rereads and retries.
            if (uiState.compareAndSet((NouvelleReservationState) value, NouvelleReservationState.copy((NouvelleReservationState) value, DetailLoading.INSTANCE, null, 0, false, null, null, 62))) {
                break;
            }
        }
        // Launched in viewModelScope, so it is cancelled when the view model is cleared. Each call
        // starts a new coroutine, and earlier ones are not cancelled here.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StockLoadCoroutine(this, slug, slugs, null));
    }

    public final void updateQuantity(final int stockId, final int quantity) {
        final MutableStateFlow<NouvelleReservationState> uiState = this.uiState;
        // The selection is copied once, before the retry loop. A retry recomputes the total from
        // this same map rather than from a selection changed by another writer.
        final LinkedHashMap<Integer, Integer> mutableMap = new LinkedHashMap<Integer, Integer>(((NouvelleReservationState) uiState.getValue()).selection);
        // Zero or a negative quantity removes the stock from the selection, so the map only ever
        // holds positive quantities from this path.
        if (quantity <= 0) {
            mutableMap.remove(stockId);
        }
        else {
            mutableMap.put(stockId, quantity);
        }
        final MutableStateFlow<NouvelleReservationState> uiState3 = uiState;
        while (true) {
            final Object o = uiState3.getValue();
            final NouvelleReservationState nouvelleReservationState = (NouvelleReservationState) o;
            // For each selected entry, the stocks list is searched linearly for a matching id, so
            // the cost is selections times stocks.
            final Iterable<Map.Entry<Integer, Integer>> iterable = mutableMap.entrySet();
            // Total price of the selection; stocks without a known unit price count as 0
            int total = 0;
            final Iterator<Map.Entry<Integer, Integer>> iterator = iterable.iterator();
            while (iterator.hasNext()) {
                final Map.Entry<Integer, Integer> next = iterator.next();
                final int intValue = next.getKey();
                final int intValue2 = next.getValue();
                final Iterator<StockDto> iterator2 = this.stocks.iterator();
                StockDto stockDto;
                while (true) {
                    if (iterator2.hasNext()) {
                        final StockDto next2 = iterator2.next();
                        if (next2.getId() != intValue) {
                            continue;
                        }
                        stockDto = next2;
                        break;
                    }
                    stockDto = null;
                    break;
                }
                Integer n;
                if (stockDto != null) {
                    n = stockDto.getPrixUnitaire();
                }
                else {
                    n = null;
                }
                // A stock that is not in the list, or that has a null unit price, adds 0. For
                // example, selection {3:2, 5:1} with stock 3 priced 500 and stock 5 missing gives
                // total 1000.
                if (n == null) {
                    n = 0;
                }
                total += n * intValue2;
            }
            // The copy replaces the selection and total and keeps the rest. If compareAndSet
            // fails, the loop reads the state again and recomputes the total before retrying.
            if (uiState3.compareAndSet((NouvelleReservationState) o, NouvelleReservationState.copy(nouvelleReservationState, null, mutableMap, total, false, null, null, 57))) {
                break;
            }
        }
    }
}
