/*
 * Holds the list state for OrdonnancesActivity: mutableState starts at DetailLoading.INSTANCE and
 * is exposed as state, a t_2 built around it, while refresh restarts the loading task.
 */
package td.lanretec.jampharma.ui.patient.ordonnance;

import repository.OrdonnanceRepository;

import I3.E_2;
import I3.t_2;
import I3.y_2;

import app.ui.misc.DetailLoading;

import prescriptions.OrdonnancesLoadTask;

import androidx.lifecycle.T_2;
import androidx.lifecycle.X_2;

public final class OrdonnancesViewModel extends X_2  {

  public final OrdonnanceRepository repository;
  public final t_2 state;
  public final E_2 mutableState;

  public OrdonnancesViewModel(OrdonnanceRepository repository) {
    super();
    this.repository = repository;
    this.mutableState = y_2.b(DetailLoading.INSTANCE);
      this.state = new t_2(mutableState);
  }

  public final void refresh(){
    // Hands DetailLoading.INSTANCE to j before launching, so each call starts from the same value
    // the constructor sets. OrdonnancesLoadTask receives this view model.
    mutableState.j(null, DetailLoading.INSTANCE);
    F3.y_2.o(T_2.h(this), null, null, new OrdonnancesLoadTask(this, null), 3);
  }
}
