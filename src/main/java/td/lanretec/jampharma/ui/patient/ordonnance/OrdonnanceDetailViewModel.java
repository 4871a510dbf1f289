/*
 * Holds an ordonnance's detail state and a loading flag, each in a mutable holder with a read-only
 * t_2 wrapper. loadOrdonnance records the slug, puts the state back to DetailLoading.LOADING and
 * hands LoadOrdonnanceCoroutine, built with this view model and the slug, to F3.y_2.o.
 */
package td.lanretec.jampharma.ui.patient.ordonnance;

import app.data.repository.OrdonnanceRepository;

import app.ui.misc.DetailLoading;

import app.ordonnance.coroutine.LoadOrdonnanceCoroutine;

import I3.E_2;
import I3.t_2;
import I3.y_2;

import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModel;

import w3.Intrinsics;

public final class OrdonnanceDetailViewModel extends ViewModel {

    public final OrdonnanceRepository repository;

    public final E_2 mutableOrdonnanceState = y_2.b(DetailLoading.LOADING);

    public final t_2 ordonnanceState = new t_2(mutableOrdonnanceState);

    public final E_2 mutableLoading = y_2.b(Boolean.FALSE);
    public final t_2 loading = new t_2(mutableLoading);

    /**
     * Empty until the first loadOrdonnance call.
     */
    public String slug = "";

    public OrdonnanceDetailViewModel(OrdonnanceRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final void loadOrdonnance(String slug) {
        this.slug = slug;
        mutableOrdonnanceState.j(null, DetailLoading.LOADING);
        F3.y_2.o(
                T_2.h(this),
                null, null,
                new LoadOrdonnanceCoroutine(this, slug, null), 3);
    }
}
