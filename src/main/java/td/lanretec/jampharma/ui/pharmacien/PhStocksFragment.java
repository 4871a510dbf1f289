package td.lanretec.jampharma.ui.pharmacien;

import A1.a_2;

import app.sequences.TaskAction;

import F3.y_2;

import app.lanretec.actions.DispatchAction;

import app.listeners.ViewActionClickListener;

import app.auth.flow.MultiTextWatcher;
import app.auth.flow.StoreProviderLambda;

import colorspace.SearchRunnable;

import pharmacist.FragmentLambda;
import app.pharmacist.reservation.Marker;
import app.pharmacist.reservation.PhStocksLifecycleCollector;
import app.pharmacist.reservation.StockAdapter;
import app.pharmacist.reservation.StocksFilterListener;
import app.pharmacist.reservation.ViewModelAccessor;

import app.ui.views.CardViews;
import app.ui.views.RequestBuilder;

import app.cache.EmailConfirmeBinding;

import g3.b_2;

import j3.d_2;
import j3.e;

import w3.q_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import td.lanretec.jampharma.ui.common.StateView;

public final class PhStocksFragment extends Fragment implements b_2 {
    /**
     * Non-null only between B and C; every view access assumes B has run.
     */
    public CardViews binding;
    /**
     * When set, it has been posted on the search field; C removes it before binding goes.
     */
    public SearchRunnable searchRunnable;
    public boolean searchScheduled;
    public final RequestBuilder viewModelLazy;
    public final StockAdapter adapter;

    public PhStocksFragment() {
        FragmentLambda ownerProducer = new FragmentLambda(8, this);
        d_2 ownerLazy = m4.d_2.s(e.NONE, new FragmentLambda(9, ownerProducer));
        w3.d_2 vmClass = q_2.a(PhStocksViewModel.class);
        ViewModelAccessor storeProducer = new ViewModelAccessor(ownerLazy, 4);
        ViewModelAccessor extrasProducer = new ViewModelAccessor(ownerLazy, 5);
        StoreProviderLambda factoryProducer = new StoreProviderLambda(this, 17, ownerLazy);
        this.viewModelLazy = new RequestBuilder(vmClass, storeProducer, factoryProducer, extrasProducer);

        this.adapter = new StockAdapter(new DispatchAction(10, this));
    }

    @Override
    public final View B(LayoutInflater i, ViewGroup c) {
        View view = i.inflate(2131492953, c, false);

        int id;
        // Required views are looked up one by one; the id of the first one missing is kept for the
        // error below.
        Chip labelView = (Chip) a_2.k(view, 2131296493);
        if (labelView == null) {
            id = 2131296493;
        } else {
            ChipGroup labelView2 = (ChipGroup) a_2.k(view, 2131296495);
            if (labelView2 == null) {
                id = 2131296495;
            } else {
                Chip hintView = (Chip) a_2.k(view, 2131296498);
                if (hintView == null) {
                    id = 2131296498;
                } else {
                    Chip cardView = (Chip) a_2.k(view, 2131296499);
                    if (cardView == null) {
                        id = 2131296499;
                    } else {
                        // optional: not every layout variant has this container
                        FragmentContainerView valueView = (FragmentContainerView) a_2.k(view, 2131296552);
                        TextInputEditText detailView = (TextInputEditText) a_2.k(view, 2131296589);
                        if (detailView == null) {
                            id = 2131296589;
                        } else {
                            FloatingActionButton cardView2 = (FloatingActionButton) a_2.k(view, 2131296617);
                            if (cardView2 == null) {
                                id = 2131296617;
                            } else {
                                TextInputLayout inputLayout = (TextInputLayout) a_2.k(view, 2131296703);
                                if (inputLayout == null) {
                                    id = 2131296703;
                                } else {
                                    View emailView = a_2.k(view, 2131296837);
                                    if (emailView == null) {
                                        id = 2131296837;
                                    } else {
                                        EmailConfirmeBinding vBinding = EmailConfirmeBinding.bind(emailView);
                                        RecyclerView actionView = (RecyclerView) a_2.k(view, 2131296927);
                                        if (actionView == null) {
                                            id = 2131296927;
                                        } else {
                                            StateView hintView2 = (StateView) a_2.k(view, 2131297047);
                                            if (hintView2 == null) {
                                                id = 2131297047;
                                            } else {
                                                this.binding = new CardViews(view, labelView2, valueView, detailView, cardView2, vBinding, actionView, hintView2);
                                                return view;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Fails with the resource name of the first missing required view; binding stays null
        // because the return is never reached.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void C() {
        // The pending search is removed from the field first, because once binding is null the
        // field can no longer be reached.
        SearchRunnable runnable = this.searchRunnable;
        if (runnable != null) {
            ((TextInputEditText) binding.detailView).removeCallbacks(runnable);
        }
        L = true;
        this.binding = null;
    }

    @Override
    public final LayoutInflater E(Bundle savedInstanceState) {
        // Inflation goes through a Hilt fragment context wrapper so views created by this fragment
        // get that context.
        LayoutInflater inflater = super.E(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void H() {
        L = true;
        // Refreshes on every call, which first puts the state back to loading.
        getViewModel().refresh();
    }

    @Override
    public final void L(View view) {
        FragmentContainerView rawValueView = binding != null ? (FragmentContainerView) binding.valueView : null;
        // One column when the container view exists; otherwise the column count comes from an
        // integer resource.
        int spanCount = rawValueView != null ? 1 : this.n().getInteger(2131361804);

        // requires the fragment to be attached
        Q();
        ((RecyclerView) binding.actionView).setLayoutManager(new GridLayoutManager(spanCount));
        ((RecyclerView) binding.actionView).setAdapter(adapter);

        TaskAction invoke0 = new TaskAction(15, this);
        ((StateView) binding.hintView).setOnRetry(invoke0);

        // Results arrive only under the key "modif_stock_result"; they are handled by the same
        // listener class used for chip changes.
        j().c0(
                "modif_stock_result",
                q(),
                new StocksFilterListener(this));

        ViewActionClickListener clickListener = new ViewActionClickListener(7, this);
        ((FloatingActionButton) binding.cardView).setOnClickListener(clickListener);

        MultiTextWatcher searchWatcher = new MultiTextWatcher(3, this);
        ((TextInputEditText) binding.detailView).addTextChangedListener(searchWatcher);

        StocksFilterListener chipListener = new StocksFilterListener(this);
        ((ChipGroup) binding.labelView).setOnCheckedStateChangeListener(chipListener);

        // Collection starts last, after the list, handlers and listeners are set up, and is tied
        // to q()'s lifecycle.
        y_2.o(
                T_2.f(q()),
                null, null,
                new PhStocksLifecycleCollector(this, null), 3);
    }

    public final PhStocksViewModel getViewModel() {
        return (PhStocksViewModel) viewModelLazy.getValue();
    }

    // ———— Hilt injection ————

    public ViewComponentManager.FragmentContextWrapper viewComponentManager;
    public final Object lock = new Object();
    public volatile FragmentComponentManager componentHolder;
    public boolean injected = false;
    public boolean hasContextFromSuper;

    @Override
    public final Object c() {
        // Double-checked creation on a volatile field, so only one FragmentComponentManager is
        // ever stored.
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.c();
    }

    /**
     * Built once; later calls keep the first wrapper and the first hasContextFromSuper value.
     */
    public final void inject() {
        if (viewComponentManager == null) {
            viewComponentManager = new ViewComponentManager.FragmentContextWrapper(super.k(), this);
            hasContextFromSuper = q.a_2.n(super.k());
        }
    }

    @Override
    public final Context k() {
        // Returns null until a base context exists or one was recorded at inject time; otherwise
        // the wrapper is built on first use.
        if (super.k() == null && !hasContextFromSuper) {
            return null;
        }
        inject();
        return viewComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory f() {
        return m4.e.k(this, super.f());
    }

    @Override
    public final void y(Activity activity) {
        L = true;
        // Must run before inject(), which keeps the wrapper from the first attach.
        X3.d_2.d(viewComponentManager == null
                        || FragmentComponentManager.b(viewComponentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be "
                        + "retained.");
        inject();
        // Both attach methods inject; the flag limits injection to once per instance.
        if (!injected) {
            injected = true;
            ((Marker) c()).getClass();
        }
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        inject();
        if (!injected) {
            injected = true;
            ((Marker) c()).getClass();
        }
    }
}
