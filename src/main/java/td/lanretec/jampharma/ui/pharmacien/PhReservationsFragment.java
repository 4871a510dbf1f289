/*
 * Shows the pharmacy's reservations in a grid under five status tabs, filtering on the client
 * side. onResume asks PhReservationsViewModel to load, and a collector launched in onViewCreated
 * runs for the view's lifetime. filterReservations narrows the reservations field to the statuses
 * of the selected tab and hands the result to ReservationAdapter, or shows an empty state.
 * tabFilters and the tabs built in onViewCreated share order and title strings, so tab position i
 * picks filter i. Hilt injection happens on attach, through a lazily built
 * FragmentComponentManager and a context wrapper that getContext returns.
 */
package td.lanretec.jampharma.ui.pharmacien;

import androidx.viewbinding.ViewBindings;

import kotlin.ranges.IntRange;

import app.sequences.TaskAction;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import app.util.MapUtils;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import kotlin.reflect.KClass;

import app.lanretec.actions.DispatchAction;

import app.auth.flow.StoreProviderLambda;

import adapters.AdapterLambda;

import app.patient.TabSelectedListener;

import app.pharmacist.reservation.OwnerLambda;
import app.pharmacist.reservation.PhReservationsLifecycleCollector;
import app.pharmacist.reservation.ReservationAdapter;
import pharmacist.ReservationsInjector;
import app.pharmacist.reservation.ViewModelAccessor;

import app.ui.misc.CallbackDispatcher;

import app.cache.EmailConfirmeBinding;
import app.ui.views.RequestBuilder;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Reflection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.ArrayList;
import java.util.List;

import td.lanretec.jampharma.data.api.dto.PhReservationDto;
import td.lanretec.jampharma.ui.common.StateView;

/**
 * Écran principal des réservations de la pharmacie.
 * - Filtrage par tab côté client (par sous-statuts)
 */
public final class PhReservationsFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Set in onCreateView and nulled in onDestroyView; every method that reads it needs the view
     * to exist at that moment.
     */
    public RequestBuilder binding;
    /**
     * Resolves the view model from a lazily computed owner. Under LazyThreadSafetyMode.NONE that
     * owner is computed without synchronisation. It supplies the store, creation-extras and
     * factory producers passed in alongside the view model class.
     */
    public final RequestBuilder viewModelLazy;
    public final ReservationAdapter adapter;
    /**
     * The full list the tab filter works on. It starts empty, so a filter run before anything sets
     * it shows the empty state.
     */
    public List reservations;
    /**
     * Each pair holds a list of statut values and the string resource used as that tab's title.
     * The last pair groups "annulee" and "expiree" under one tab. The order must match the tabs
     * added in onViewCreated.
     */
    public final List tabFilters;
    public boolean offline;

    public PhReservationsFragment() {
        final PhReservationsFragment self = this;
        OwnerLambda ownerProducer = new OwnerLambda(6, self);
        Lazy ownerLazy = MapUtils.createStrategy(LazyThreadSafetyMode.NONE, new OwnerLambda(7, ownerProducer));
        KClass vmClass = Reflection.getOrCreateKotlinClass(PhReservationsViewModel.class);
        ViewModelAccessor storeProducer = new ViewModelAccessor(ownerLazy, 2);
        ViewModelAccessor extrasProducer = new ViewModelAccessor(ownerLazy, 3);
        StoreProviderLambda factoryProducer = new StoreProviderLambda(self, 16, ownerLazy);
        this.viewModelLazy = new RequestBuilder(vmClass, storeProducer, factoryProducer, extrasProducer);

        this.adapter = new ReservationAdapter(
                new AdapterLambda(2, self),
                new DispatchAction(9, self)
        );

        // Non-null from construction, so filterReservations can always iterate it.
        this.reservations = CollectionsKt.emptyList();

        // -----------------------------
        // Tabs de filtrage
        // -----------------------------
        this.tabFilters = CollectionsKt.listOf(new Pair[]{
                new Pair(CollectionsKt.listOf("en_attente"), 2131952284),
                new Pair(CollectionsKt.listOf("validee"), 2131952285),
                new Pair(CollectionsKt.listOf("prete"), 2131952288),
                new Pair(CollectionsKt.listOf("recuperee"), 2131952289),
                new Pair(CollectionsKt.listOf(new String[]{"annulee", "expiree"}), 2131952287)
        });
    }

    @Override
    public final View onCreateView(LayoutInflater i, ViewGroup c, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view itself.
        View view = i.inflate(2131492952, c, false);

        // Holds the id of the first required view that is missing; the exception below names it.
        int id;
        // optional: not every layout variant has this container
        FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, 2131296552);
        View emailView = ViewBindings.findChildViewById(view, 2131296837);
        if (emailView == null) {
            id = 2131296837;
        } else {
            // The included layout is bound through EmailConfirmeBinding and kept in the binding
            // with the other views.
            EmailConfirmeBinding vBinding = EmailConfirmeBinding.bind(emailView);
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, 2131296927);
            if (recycler == null) {
                id = 2131296927;
            } else {
                StateView stateView = (StateView) ViewBindings.findChildViewById(view, 2131297047);
                if (stateView == null) {
                    id = 2131297047;
                } else {
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131297086);
                    if (tabLayout == null) {
                        id = 2131297086;
                    } else {
                        // Reached only when every required view was found; fragmentContainer may
                        // still be null here.
                        this.binding = new RequestBuilder(view, fragmentContainer, vBinding, recycler, stateView, tabLayout);
                        return view;
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        // Inflation fails with the missing view's resource name instead of returning a partly
        // bound layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the views so the fragment, which can outlive its view, does not keep them alive.
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the Hilt context wrapper gives every view inflated for this
        // fragment that wrapper as its context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads each time the fragment returns to the foreground, passing no status filter,
        // because tab filtering happens locally.
        getViewModel().loadReservations(null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentContainerView fragmentContainer =
                binding != null ? (FragmentContainerView) binding.target : null;

        // One column when the layout has the container, otherwise the span count comes from an
        // integer resource.
        int spanCount = fragmentContainer != null ? 1 : getResources().getInteger(2131361804);

        // requires the fragment to be attached
        requireContext();
        ((RecyclerView) binding.secondary).setLayoutManager(new GridLayoutManager(requireContext(), spanCount));
        ((RecyclerView) binding.secondary).setAdapter(adapter);

        // Wired to the state view's retry control.
        TaskAction retry = new TaskAction(14, this);
        ((StateView) binding.holder).setOnRetry(retry);

        // Results posted under this key by child fragments go to the dispatcher. The listener is
        // bound to the view lifecycle, so it is removed with the view.
        getChildFragmentManager().setFragmentResultListener(
                "ph_resa_detail_result",
                getViewLifecycleOwner(),
                new CallbackDispatcher(7, this));

        // Tabs are added in tabFilters order with the same title resources. Adding, removing or
        // reordering one without the other makes a tab filter by the wrong statuses.
        TabLayout tabLayout = (TabLayout) binding.extra;
        TabLayout.Tab waitingTab = tabLayout.newTab();
        waitingTab.setText(getString(2131952284));
        tabLayout.addTab(waitingTab);
        TabLayout.Tab validatedTab = tabLayout.newTab();
        validatedTab.setText(getString(2131952285));
        tabLayout.addTab(validatedTab);
        TabLayout.Tab readyTab = tabLayout.newTab();
        readyTab.setText(getString(2131952288));
        tabLayout.addTab(readyTab);
        TabLayout.Tab collectedTab = tabLayout.newTab();
        collectedTab.setText(getString(2131952289));
        tabLayout.addTab(collectedTab);
        TabLayout.Tab closedTab = tabLayout.newTab();
        closedTab.setText(getString(2131952287));
        tabLayout.addTab(closedTab);

        // Registered after the tabs exist, so the automatic selection of the first added tab is
        // not delivered to it.
        tabLayout.addOnTabSelectedListener(new TabSelectedListener(1, this));

        // Collection runs in the view lifecycle scope and stops when the view is destroyed.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new PhReservationsLifecycleCollector(this, null));
    }

    public final void filterReservations() {
        // getSelectedTabPosition returns -1 when no tab is selected; the clamp below maps that to
        // the first filter.
        int tabIndex = ((TabLayout) binding.extra).getSelectedTabPosition();
        List tabFilters2 = this.tabFilters;
        // clamp the selected tab to the indices of the filter list
        IntRange validRange = new IntRange(0, tabFilters2.size() - 1);
        // With five filters the range is 0..4, so this branch runs only if tabFilters were empty.
        if (validRange.isEmpty()) {
            throw new IllegalArgumentException(
                    "Cannot coerce value to an empty range: " + validRange + '.');
        } else {
            // Example: -1 becomes 0, which matches "en_attente". Index 4 stays 4 and matches both
            // "annulee" and "expiree". Any index above 4 becomes 4.
            if (tabIndex < 0) {
                tabIndex = 0;
            } else {
                int last = validRange.getLast();
                if (tabIndex > last) {
                    tabIndex = last;
                }
            }
            List statuts = (List) ((Pair) tabFilters2.get(tabIndex)).getFirst();

            Iterable reservations = this.reservations;
            ArrayList filtered = new ArrayList();
            // Keeps the items whose statut is in the tab's list, in their original order. Each
            // item must be a PhReservationDto or the cast fails.
            for (Object item : reservations) {
                Object value0 = item;
                if (statuts.contains(((PhReservationDto) value0).getStatut())) {
                    filtered.add(value0);
                }
            }

            // The filtered copy goes to the adapter; the reservations field itself is left
            // untouched.
            adapter.submitList(filtered);
            // An empty result hides the grid and shows a title and subtitle from string resources,
            // leaving showEmpty's other arguments at their defaults. Otherwise the state view is
            // hidden and the grid is shown.
            if (filtered.isEmpty()) {
                ((RecyclerView) binding.secondary).setVisibility(View.GONE);
                String title = getString(2131952272);
                String subtitle = getString(2131952271);
                StateView.showEmpty$default((StateView) binding.holder, title, subtitle, 12);
            } else {
                ((StateView) binding.holder).hide();
                ((RecyclerView) binding.secondary).setVisibility(View.VISIBLE);
            }
        }
    }

    public final PhReservationsViewModel getViewModel() {
        return (PhReservationsViewModel) viewModelLazy.getValue();
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null, and null is returned unless
        // hasContextFromSuper is set. Otherwise the Hilt wrapper is created if needed and returned
        // in place of the base context.
        if (super.getContext() != null || this.hasContextFromSuper) {
            this.inject();
            return this.viewComponentManager;
        } else {
            return null;
        }
    }

    // ———— Hilt injection ————

    public ViewComponentManager.FragmentContextWrapper viewComponentManager;
    /**
     * Guards the one-time creation of componentHolder.
     */
    public final Object lock = new Object();
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentHolder;
    /**
     * Makes the component cast in onAttach run only once, whichever onAttach overload is called
     * first.
     */
    public boolean injected = false;
    /**
     * Taken from Hilt's FragmentGetContextFix flag when the wrapper is made. When true, getContext
     * keeps returning the wrapper even after super.getContext() becomes null.
     */
    public boolean hasContextFromSuper;

    @Override
    public final Object generatedComponent() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    public final void inject() {
        // Builds the wrapper only on the first call, and later calls keep that first one.
        // onAttach(Activity) checks it against the incoming activity.
        if (viewComponentManager == null) {
            viewComponentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContextFromSuper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment reattached to a different activity fails here, since the kept wrapper still
        // refers to the first activity.
        Preconditions.checkState(viewComponentManager == null
                        || FragmentComponentManager.findActivity(viewComponentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be "
                        + "retained.");
        inject();
        if (!injected) {
            // The flag is set before the cast, so a later onAttach skips it. The cast throws
            // ClassCastException if the component does not implement ReservationsInjector.
            injected = true;
            ((ReservationsInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        // Same one-time step as the Activity overload, without the reattachment check.
        if (!injected) {
            injected = true;
            ((ReservationsInjector) generatedComponent()).getClass();
        }
    }
}
