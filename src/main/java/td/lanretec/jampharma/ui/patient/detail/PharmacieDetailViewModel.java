package td.lanretec.jampharma.ui.patient.detail;

import app.data.repository.MedicamentRepository;

import app.ui.misc.DetailLoading;

import I3.E_2;
import I3.t_2;
import I3.y_2;

import symeren.PharmacieDetailLoader;

import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModel;

import w3.Intrinsics;

/**
 * Holds the state of one pharmacy detail screen. pharmacieState and loading are read-only views
 * over the two mutable fields declared beside them.
 */
public final class PharmacieDetailViewModel extends ViewModel {

    public final MedicamentRepository repository;

    public final E_2 mutablePharmacieState = y_2.b(DetailLoading.LOADING);

    public final t_2 pharmacieState = new t_2(mutablePharmacieState);

    public final E_2 mutableLoading = y_2.b(null);
    public final t_2 loading = new t_2(mutableLoading);

    public String slug;

    public PharmacieDetailViewModel(MedicamentRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Sets the state back to LOADING before the loader starts, so every call shows LOADING first,
     * even one that repeats the same slug. The loader gets slug directly and also through the
     * field.
     */
    public final void loadPharmacie(String slug) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        this.slug = slug;
        mutablePharmacieState.j(null, DetailLoading.LOADING);
        mutableLoading.i(null);
        F3.y_2.o(
                T_2.h(this),
                null, null,
                new PharmacieDetailLoader(this, slug, null), 3);
    }
}
