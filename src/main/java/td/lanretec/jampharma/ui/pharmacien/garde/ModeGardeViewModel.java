/*
 * Keeps the state for ModeGardeActivity's screen in a MutableState seeded with an initial
 * GardeUiState and exposed through a ReadOnlyState wrapper, next to the AuthRepository and
 * SyncRepository it receives.
 */
package td.lanretec.jampharma.ui.pharmacien.garde;

import app.data.repository.AuthRepository;
import app.data.repository.SyncRepository;

import state.MutableState;
import state.ReadOnlyState;
import state.StateFlowBuilders;

import duty.GardeUiState;

import androidx.lifecycle.ViewModel;

public final class ModeGardeViewModel extends ViewModel {
   public final SyncRepository repository;
   public final AuthRepository authRepository;
   public final MutableState _state;
   public final ReadOnlyState state;

   public ModeGardeViewModel(AuthRepository authRepository, SyncRepository repository) {
      super();
      this.repository = repository;
      this.authRepository = authRepository;
      MutableState mutableState = StateFlowBuilders.create(new GardeUiState(false, true, false));
      this._state = mutableState;
      this.state = new ReadOnlyState(mutableState);
   }
}
