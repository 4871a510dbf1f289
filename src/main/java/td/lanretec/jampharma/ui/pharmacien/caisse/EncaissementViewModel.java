package td.lanretec.jampharma.ui.pharmacien.caisse;

import app.data.repository.SyncRepository;

import state.MutableState;
import state.ReadOnlyState;
import state.StateFlowBuilders;

import app.cashier.jobs.CashierUiState;

import androidx.lifecycle.ViewModel;

import java.util.UUID;

/**
 * Holds checkout state in a read-only wrapper over a mutable flow.
 */
public final class EncaissementViewModel extends ViewModel {
   public final SyncRepository repository;
   public final MutableState _state;
   public final ReadOnlyState state;
   public final String sessionId;

   public EncaissementViewModel(SyncRepository repository) {
      super();
      this.repository = repository;
      MutableState mutableState = StateFlowBuilders.create(new CashierUiState(false, null, false, null));
      this._state = mutableState;
      this.state = new ReadOnlyState(mutableState);
      // A new random id per view model instance. It survives configuration changes but differs for
      // each new checkout screen.
      String id = UUID.randomUUID().toString();
      this.sessionId = id;
   }
}
