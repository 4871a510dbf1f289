/*
 * Hilt-injected fragment that shows one medicament's details and the pharmacies that carry it. It
 * inflates its layout into an AjouterStockBinding kept only while the view exists. It then wires
 * the back button, the pharmacy RecyclerView with the fragment's PharmacyAdapter, and the retry
 * action, starts collecting in the view lifecycle scope, and asks MedicamentDetailViewModel to
 * load the medicament named by the "slug" argument. The remaining members supply Hilt's context
 * wrapper, generated component and view model factory, with injection guarded so it runs once per
 * instance.
 */
package symeren;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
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

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KClass;
import app.ui.views.RequestBuilder;
import app.util.MapUtils;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public final class MedicamentDetailFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Non-null only between onCreateView and onDestroyView; each reader calls checkNotNull first,
     * so any access outside that window throws.
     */
    public AjouterStockBinding binding;
    /**
     * Gives the view model lazily through getValue(), which onViewCreated calls to start the load.
     */
    public final RequestBuilder viewModel;
    /**
     * Monitor for the double-checked creation of fragmentComponentManager.
     */
    public final Object lock = new Object();
    /**
     * Set on the first onAttach so later attach callbacks skip the injection cast.
     */
    public boolean injected = false;
    /**
     * Created once per fragment instance and reattached to each new RecyclerView, so the list it
     * holds outlives view recreation.
     */
    public final PharmacyAdapter adapter = new PharmacyAdapter(new DispatchAction(4, this));

    /**
     * The lambdas built here only describe how to find the owner, store, factory and extras. The
     * view model itself is not created until viewModel.getValue() is called.
     */
    public MedicamentDetailFragment() {
        IndexedLambda indexedLambda = new IndexedLambda(22, this);
        // LazyThreadSafetyMode.NONE does no synchronization, so the first read must not race
        // across threads.
        Lazy lazyValue = MapUtils.createStrategy(LazyThreadSafetyMode.NONE, new IndexedLambda(23, indexedLambda));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(MedicamentDetailViewModel.class);
        FragmentViewModelLambda fragmentViewModelLambda = new FragmentViewModelLambda(lazyValue, 20);
        FragmentViewModelLambda fragmentViewModelLambda2 = new FragmentViewModelLambda(lazyValue, 21);
        StoreProviderLambda storeProviderLambda = new StoreProviderLambda(this, 10, lazyValue);
        this.viewModel = new RequestBuilder(viewModelClass, fragmentViewModelLambda, storeProviderLambda, fragmentViewModelLambda2);
    }

    /**
     * Inflates the layout without attaching it to the parent, then looks up each required child in
     * turn.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "i");
        View viewInflate = layoutInflater.inflate(2131492900, viewGroup, false);
        // Holds the id of the child being looked up, so when a lookup fails the exception below
        // names that child's resource.
        int i2 = 2131296371;
        TextView singleDispoText = (TextView) ViewBindings.findChildViewById(viewInflate, 2131296371);
        if (singleDispoText != null) {
            i2 = 2131296392;
            ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(viewInflate, 2131296392);
            if (backButton != null) {
                i2 = 2131296439;
                MaterialButton stockButton = (MaterialButton) ViewBindings.findChildViewById(viewInflate, 2131296439);
                if (stockButton != null) {
                    i2 = 2131296516;
                    BoundedNestedScrollView contentScroll = (BoundedNestedScrollView) ViewBindings.findChildViewById(viewInflate, 2131296516);
                    if (contentScroll != null) {
                        i2 = 2131296539;
                        TextView dciText = (TextView) ViewBindings.findChildViewById(viewInflate, 2131296539);
                        if (dciText != null) {
                            i2 = 2131296562;
                            TextView availabilityText = (TextView) ViewBindings.findChildViewById(viewInflate, 2131296562);
                            if (availabilityText != null) {
                                i2 = 2131296826;
                                TextView titleText = (TextView) ViewBindings.findChildViewById(viewInflate, 2131296826);
                                if (titleText != null) {
                                    i2 = 2131296837;
                                    View cacheBannerView = ViewBindings.findChildViewById(viewInflate, 2131296837);
                                    if (cacheBannerView != null) {
                                        EmailConfirmeBinding cacheBanner = EmailConfirmeBinding.bind(cacheBannerView);
                                        i2 = 2131296910;
                                        TextView priceText = (TextView) ViewBindings.findChildViewById(viewInflate, 2131296910);
                                        if (priceText != null) {
                                            i2 = 2131296927;
                                            RecyclerView pharmacyList = (RecyclerView) ViewBindings.findChildViewById(viewInflate, 2131296927);
                                            if (pharmacyList != null) {
                                                i2 = 2131297047;
                                                StateView stateView = (StateView) ViewBindings.findChildViewById(viewInflate, 2131297047);
                                                if (stateView != null) {
                                                    // The root must be a FrameLayout, and it becomes
                                                    // both the binding's root and the returned view.
                                                    FrameLayout frameLayout = (FrameLayout) viewInflate;
                                                    this.binding = new AjouterStockBinding(frameLayout, singleDispoText, backButton, stockButton, contentScroll, dciText, availabilityText, titleText, cacheBanner, priceText, pharmacyList, stateView);
                                                    Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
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
        // Reached only when some required child is missing; throws NullPointerException with that
        // resource name.
        String resourceName = viewInflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps destroyed views from being held, so binding is null from here
        // until the next onCreateView.
        this.binding = null;
    }

    /**
     * Clones the inflater with Hilt's context wrapper, so views inflated through it see the
     * fragment's component context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterE = super.onGetLayoutInflater(bundle);
        return layoutInflaterE.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterE, this));
    }

    /**
     * Order matters: the views and adapter are wired before collection starts, and collection is
     * launched before loadMedicament, so emitted states land on a ready UI.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        AjouterStockBinding ajouterStockBinding = this.binding;
        Intrinsics.checkNotNull(ajouterStockBinding);
        ((ImageButton) ajouterStockBinding.backButton).setVisibility(getResources().getBoolean(2131034115) ? 8 : 0);
        AjouterStockBinding ajouterStockBinding2 = this.binding;
        Intrinsics.checkNotNull(ajouterStockBinding2);
        ((ImageButton) ajouterStockBinding2.backButton).setOnClickListener(new ViewActionClickListener(4, this));
        AjouterStockBinding ajouterStockBinding3 = this.binding;
        Intrinsics.checkNotNull(ajouterStockBinding3);
        requireContext();
        ((RecyclerView) ajouterStockBinding3.pharmacyList).setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        AjouterStockBinding ajouterStockBinding4 = this.binding;
        Intrinsics.checkNotNull(ajouterStockBinding4);
        ((RecyclerView) ajouterStockBinding4.pharmacyList).setAdapter(this.adapter);
        AjouterStockBinding ajouterStockBinding5 = this.binding;
        Intrinsics.checkNotNull(ajouterStockBinding5);
        ((StateView) ajouterStockBinding5.stateView).setOnRetry(new TaskAction(4, this));
        // The view lifecycle owner's scope is cancelled when the view is destroyed, which stops
        // collectors from touching the null binding.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleFlowCollector(this, null));
        ((MedicamentDetailViewModel) this.viewModel.getValue()).loadMedicament(getSlug());
    }

    /**
     * Returns an empty string when there are no arguments or no "slug" entry, and that empty
     * string is what gets passed to loadMedicament.
     */
    public final String getSlug() {
        String string;
        BaseBundle baseBundle = getArguments();
        return (baseBundle == null || (string = baseBundle.getString("slug")) == null) ? "" : string;
    }

    /**
     * Hilt context wrapper around the host context, built lazily by ensureComponentManager.
     */
    public ContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * Volatile so that the unsynchronized first null check in generatedComponent sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;

    /**
     * Builds the wrapper only once; later calls keep the first wrapper and the first reading of
     * the fix flag.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: the lock is taken only while the manager is still null, and it is
     * checked again inside so that only one manager is ever created.
     */
    @Override
    public final Object generatedComponent() {
        if (this.fragmentComponentManager == null) {
            synchronized (this.lock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    /**
     * Wraps the default factory with Hilt's fragment factory so that Hilt view models can be built
     * for this fragment.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns null while the fragment is detached unless the context fix is disabled; otherwise it
     * returns the wrapper, creating it first if needed.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    /**
     * Attaching again to a different activity while a wrapper already exists fails the checkState
     * and throws with the given message.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The cast throws ClassCastException if the generated component does not implement
        // MedicamentDetailInjector.
        if (!this.injected) {
            this.injected = true;
            ((MedicamentDetailInjector) generatedComponent()).getClass();
        }
    }

    /**
     * Both onAttach overloads can run for one attach, and the shared injected flag limits the cast
     * to the first one.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((MedicamentDetailInjector) generatedComponent()).getClass();
        }
    }

}
