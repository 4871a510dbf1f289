package symeren;

import F3.y_2;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.z_2;
import androidx.lifecycle.T_2;
import androidx.lifecycle.Z_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.lanretec.actions.DispatchAction;
import app.ui.views.AjouterStockBinding;
import functions.IndexedLambda;
import app.auth.flow.FragmentViewModelLambda;
import app.auth.flow.StoreProviderLambda;
import app.cache.EmailConfirmeBinding;
import app.listeners.ViewActionClickListener;
import app.sequences.TaskAction;

import td.lanretec.jampharma.ui.common.BoundedNestedScrollView;
import td.lanretec.jampharma.ui.common.StateView;
import td.lanretec.jampharma.ui.patient.detail.MedicamentDetailViewModel;

import w3.g_2;

/**
 * Shows a medicine's detail and the pharmacies stocking it, for the slug read from the bundle in
 * l.
 */
public final class MedicamentDetailFragment extends z_2 implements g3.b_2 {
    public AjouterStockBinding binding;
    public final G4.f_2 viewModel;
    public final Object lock = new Object();
    public boolean injected = false;
    public final PharmacyAdapter adapter = new PharmacyAdapter(new DispatchAction(4, this));

    public MedicamentDetailFragment() {
        IndexedLambda indexedLambda = new IndexedLambda(22, this);
        j3.d_2 lazyValue = m4.d_2.s(j3.e.NONE, new IndexedLambda(23, indexedLambda));
        w3.d_2 viewModelClass = w3.q_2.a(MedicamentDetailViewModel.class);
        FragmentViewModelLambda fragmentViewModelLambda = new FragmentViewModelLambda(lazyValue, 20);
        FragmentViewModelLambda fragmentViewModelLambda2 = new FragmentViewModelLambda(lazyValue, 21);
        StoreProviderLambda storeProviderLambda = new StoreProviderLambda(this, 10, lazyValue);
        this.viewModel = new G4.f_2(viewModelClass, fragmentViewModelLambda, storeProviderLambda, fragmentViewModelLambda2);
    }

    /**
     * Inflates the layout and binds every required child; the first missing child aborts the whole
     * inflation.
     */
    public final View B(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        g_2.e(layoutInflater, "i");
        View viewInflate = layoutInflater.inflate(2131492900, viewGroup, false);
        // i2 always holds the id being looked up, so the exception below names the view that was
        // missing.
        int i2 = 2131296371;
        TextView singleDispoText = (TextView) A1.a_2.k(viewInflate, 2131296371);
        if (singleDispoText != null) {
            i2 = 2131296392;
            ImageButton backButton = (ImageButton) A1.a_2.k(viewInflate, 2131296392);
            if (backButton != null) {
                i2 = 2131296439;
                MaterialButton stockButton = (MaterialButton) A1.a_2.k(viewInflate, 2131296439);
                if (stockButton != null) {
                    i2 = 2131296516;
                    BoundedNestedScrollView contentScroll = (BoundedNestedScrollView) A1.a_2.k(viewInflate, 2131296516);
                    if (contentScroll != null) {
                        i2 = 2131296539;
                        TextView dciText = (TextView) A1.a_2.k(viewInflate, 2131296539);
                        if (dciText != null) {
                            i2 = 2131296562;
                            TextView availabilityText = (TextView) A1.a_2.k(viewInflate, 2131296562);
                            if (availabilityText != null) {
                                i2 = 2131296826;
                                TextView titleText = (TextView) A1.a_2.k(viewInflate, 2131296826);
                                if (titleText != null) {
                                    i2 = 2131296837;
                                    View cacheBannerView = A1.a_2.k(viewInflate, 2131296837);
                                    if (cacheBannerView != null) {
                                        EmailConfirmeBinding cacheBanner = EmailConfirmeBinding.bind(cacheBannerView);
                                        i2 = 2131296910;
                                        TextView priceText = (TextView) A1.a_2.k(viewInflate, 2131296910);
                                        if (priceText != null) {
                                            i2 = 2131296927;
                                            RecyclerView pharmacyList = (RecyclerView) A1.a_2.k(viewInflate, 2131296927);
                                            if (pharmacyList != null) {
                                                i2 = 2131297047;
                                                StateView stateView = (StateView) A1.a_2.k(viewInflate, 2131297047);
                                                if (stateView != null) {
                                                    // The layout root must be a FrameLayout, or this
                                                    // cast fails.
                                                    FrameLayout frameLayout = (FrameLayout) viewInflate;
                                                    this.binding = new AjouterStockBinding(frameLayout, singleDispoText, backButton, stockButton, contentScroll, dciText, availabilityText, titleText, cacheBanner, priceText, pharmacyList, stateView);
                                                    g_2.d(frameLayout, "getRoot(...)");
                                                    return frameLayout;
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
        }
        String resourceName = viewInflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Drops the binding with the view, so anything that reads binding after this sees null.
     */
    public final void C() {
        this.L = true;
        this.binding = null;
    }

    public final LayoutInflater E(Bundle bundle) {
        LayoutInflater layoutInflaterE = super.E(bundle);
        return layoutInflaterE.cloneInContext(new dagger.hilt.android.internal.managers.l_2(layoutInflaterE, this));
    }

    public final void L(View view) {
        g_2.e(view, "view");
        AjouterStockBinding ajouterStockBinding = this.binding;
        g_2.b(ajouterStockBinding);
        ((ImageButton) ajouterStockBinding.backButton).setVisibility(n().getBoolean(2131034115) ? 8 : 0);
        AjouterStockBinding ajouterStockBinding2 = this.binding;
        g_2.b(ajouterStockBinding2);
        ((ImageButton) ajouterStockBinding2.backButton).setOnClickListener(new ViewActionClickListener(4, this));
        AjouterStockBinding ajouterStockBinding3 = this.binding;
        g_2.b(ajouterStockBinding3);
        Q();
        ((RecyclerView) ajouterStockBinding3.pharmacyList).setLayoutManager(new LinearLayoutManager(1));
        AjouterStockBinding ajouterStockBinding4 = this.binding;
        g_2.b(ajouterStockBinding4);
        ((RecyclerView) ajouterStockBinding4.pharmacyList).setAdapter(this.adapter);
        AjouterStockBinding ajouterStockBinding5 = this.binding;
        g_2.b(ajouterStockBinding5);
        ((StateView) ajouterStockBinding5.stateView).setOnRetry(new TaskAction(4, this));
        y_2.o(T_2.f(q()), null, null, new LifecycleFlowCollector(this, null), 3);
        ((MedicamentDetailViewModel) this.viewModel.getValue()).loadMedicament(getSlug());
    }

    /**
     * Returns an empty string when there is no bundle or no "slug" entry, so loadMedicament never
     * receives null.
     */
    public final String getSlug() {
        String string;
        BaseBundle baseBundle = this.l;
        return (baseBundle == null || (string = baseBundle.getString("slug")) == null) ? "" : string;
    }

    public dagger.hilt.android.internal.managers.l_2 componentManager;
    public boolean disableGetContextFix;
    public volatile dagger.hilt.android.internal.managers.f_2 fragmentComponentManager;

    /**
     * Built only once; later calls keep the first wrapper even if super.k() returns something
     * else.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.l_2(super.k(), this);
            disableGetContextFix = q.a_2.n(super.k());
        }
    }

    /**
     * Double-checked locking on a volatile field: the unlocked read sees a fully built manager,
     * and only one is ever created.
     */
    @Override
    public final Object c() {
        if (this.fragmentComponentManager == null) {
            synchronized (this.lock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.fragmentComponentManager.c();
    }

    public final Z_2 f() {
        return m4.e.k(this, super.f());
    }

    /**
     * Returns null before attachment unless disableGetContextFix is set; otherwise it returns the
     * wrapper, never the raw context.
     */
    public Context k() {
        if (super.k() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void y(Activity activity) {
        this.L = true;
        dagger.hilt.android.internal.managers.l_2 contextWrapper = this.componentManager;
        // Fails when an existing wrapper was built for a different activity than the one now
        // attaching.
        X3.d_2.d(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // injected guards both attach paths, so c() is cast and used only once per instance.
        if (!this.injected) {
            this.injected = true;
            ((MedicamentDetailInjector) c()).getClass();
        }
    }

    public final void z(Context context) {
        super.z(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((MedicamentDetailInjector) c()).getClass();
        }
    }

}
