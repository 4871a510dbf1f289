/*
 * Holds the checkout state for the cash-collection screen in a private MutableStateFlow that
 * starts from an initial CashierUiState and is exposed read-only as state, next to the
 * SyncRepository and a session ID.
 */
package td.lanretec.jampharma.ui.pharmacien.caisse;

import app.data.repository.SyncRepository;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import app.cashier.jobs.CashierUiState;

import androidx.lifecycle.ViewModel;

import java.util.UUID;

public final class EncaissementViewModel extends ViewModel {
   public final SyncRepository repository;
   public final MutableStateFlow<CashierUiState> _state;
   public final StateFlow<CashierUiState> state;
   public final String sessionId;

   public EncaissementViewModel(SyncRepository repository) {
      super();
      this.repository = repository;
      MutableStateFlow<CashierUiState> mutableState = StateFlowKt.MutableStateFlow(new CashierUiState(false, null, false, null));
      this._state = mutableState;
      this.state = FlowKt.asStateFlow(mutableState);
      // A random UUID made once per view model, so it stays the same for as long as this instance
      // lives, across configuration changes.
      String id = UUID.randomUUID().toString();
      this.sessionId = id;
   }
}
