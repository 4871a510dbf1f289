/*
 * Runs the search screen. onCreateView binds a text field, chip groups, a result list, a state
 * view and an optional map container into MapScreenViews, and onViewCreated gives the list its
 * grid and adapter and sets the retry, chip, text and keyboard listeners before starting a
 * collector on the view lifecycle. searchWithLocation reads the query, adds the newest last-known
 * device position only in PHARMACIE mode with a location permission granted, and passes both to
 * RechercheMedicamentViewModel.search. The view model comes from the RequestBuilder field with
 * Hilt's factory, and the Hilt members set up the context wrapper and the one-time injection step
 * on attach.
 */
package td.lanretec.jampharma.ui.patient;

import androidx.viewbinding.ViewBindings;

import functions.IndexedLambda;

import app.cache.EmailConfirmeBinding;

import app.sequences.TaskAction;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;

import app.ui.views.MapScreenViews;
import app.ui.views.RequestBuilder;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function1;

import app.auth.flow.FragmentViewModelLambda;
import app.auth.flow.MultiTextWatcher;
import app.auth.flow.StoreProviderLambda;

import app.patient.FragmentStartCollector;
import app.patient.PharmacieAdapter;
import app.patient.RechercheChipListener;
import app.patient.RechercheEntryPoint;
import app.patient.RechercheMode;
import app.patient.RechercheResultAction;
import app.patient.SearchEditorActionListener;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Pair;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import app.util.MapUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import java.util.List;

import td.lanretec.jampharma.ui.common.StateView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import dagger.hilt.internal.Preconditions;

public final class RechercheFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Written only under componentLock and read without it; volatile publishes the finished
     * manager to threads that skip the lock.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    public ContextWrapper componentManager;
    public final RequestBuilder viewModel;
    public boolean injected = false;
    public boolean disableGetContextFallback;
    /**
     * Cancelled in onDestroyView when set, so it ends together with the view.
     */
    public Job searchJob;
    public boolean locationPermissionRequested;

    /**
     * Non-null only between onCreateView and onDestroyView; accesses are guarded by checkNotNull,
     * except the map check in onViewCreated, which tests for null itself.
     */
    public MapScreenViews binding;

    /**
     * Registered in the constructor because androidx accepts registerForActivityResult only before
     * the fragment is created; the permission result goes to a RechercheChipListener for this
     * fragment.
     */
    public final ActivityResultLauncher locationPermissionLauncher;
    /**
     * Two separate adapters, given RechercheResultAction with index 0 and 1; onViewCreated
     * attaches only adapter to the list.
     */
    public final PharmacieAdapter adapter;
    public final PharmacieAdapter resultAdapter;

    public RechercheFragment() {
        IndexedLambda ownerProducer = new IndexedLambda(18, this);
        // One Lazy value is shared by the three producers below, so they resolve the same object;
        // LazyThreadSafetyMode.NONE means Kotlin applies no locking to it.
        Lazy lazy = MapUtils.createStrategy(LazyThreadSafetyMode.NONE, new IndexedLambda(19, ownerProducer));
        FragmentViewModelLambda storeProducer = new FragmentViewModelLambda(lazy, 16);
        FragmentViewModelLambda extrasProducer = new FragmentViewModelLambda(lazy, 17);
        // Holder for RechercheMedicamentViewModel, read through getViewModel.
        this.viewModel = new RequestBuilder(Reflection.getOrCreateKotlinClass(RechercheMedicamentViewModel.class), storeProducer, new StoreProviderLambda(this, 8, lazy), extrasProducer);
        ActivityResultContracts.RequestPermission permissionsContract = new ActivityResultContracts.RequestPermission();
        this.locationPermissionLauncher = this.registerForActivityResult(permissionsContract, new RechercheChipListener(this));
        this.adapter = new PharmacieAdapter(new RechercheResultAction(this, 0));
        this.resultAdapter = new PharmacieAdapter((Function1) new RechercheResultAction(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = inflater.inflate(2131492955, container, false);
        // id tracks the lookup in progress, so the exception names the first missing view; for
        // example, if the second chip is absent, id holds its ID when its lookup fails.
        int id = 2131296494;
        // The three chips and the text input layout are only checked for presence; none of them is
        // kept in the binding.
        if ((Chip) ViewBindings.findChildViewById(rootView, 2131296494) != null) {
            id = 2131296496;
            if ((Chip) ViewBindings.findChildViewById(rootView, 2131296496) != null) {
                id = 2131296497;
                if ((Chip) ViewBindings.findChildViewById(rootView, 2131296497) != null) {
                    // The map container is looked up with no null check and without updating id,
                    // so a layout without it still binds and the field is left null; onViewCreated
                    // uses that to pick the column count.
                    FragmentContainerView map = (FragmentContainerView) ViewBindings.findChildViewById(rootView, 2131296552);
                    id = 2131296703;
                    if ((TextInputLayout) ViewBindings.findChildViewById(rootView, 2131296703) != null) {
                        id = 2131296704;
                        TextInputEditText searchToggle = (TextInputEditText) ViewBindings.findChildViewById(rootView, 2131296704);
                        if (searchToggle != null) {
                            id = 2131296772;
                            ChipGroup modeContainer = (ChipGroup) ViewBindings.findChildViewById(rootView, 2131296772);
                            if (modeContainer != null) {
                                id = 2131296822;
                                ScrollView listCard = (ScrollView) ViewBindings.findChildViewById(rootView, 2131296822);
                                if (listCard != null) {
                                    id = 2131296823;
                                    TextView listTitle = (TextView) ViewBindings.findChildViewById(rootView, 2131296823);
                                    if (listTitle != null) {
                                        id = 2131296837;
                                        View listContainer = ViewBindings.findChildViewById(rootView, 2131296837);
                                        if (listContainer != null) {
                                            // An included layout, bound as a whole with
                                            // EmailConfirmeBinding.bind.
                                            EmailConfirmeBinding listView = EmailConfirmeBinding.bind(listContainer);
                                            id = 2131296927;
                                            RecyclerView listEmpty = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131296927);
                                            if (listEmpty != null) {
                                                id = 2131296937;
                                                TextView loadingIndicator = (TextView) ViewBindings.findChildViewById(rootView, 2131296937);
                                                if (loadingIndicator != null) {
                                                    id = 2131297047;
                                                    StateView stateView = (StateView) ViewBindings.findChildViewById(rootView, 2131297047);
                                                    if (stateView != null) {
                                                        id = 2131297075;
                                                        ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, 2131297075);
                                                        if (chipGroup != null) {
                                                            // The root is stored without a cast, so any root
                                                            // view type is accepted.
                                                            this.binding = new MapScreenViews(rootView, map, searchToggle, modeContainer, listCard, listTitle, listView, listEmpty, loadingIndicator, stateView, chipGroup);
                                                            Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                                                            return rootView;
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
            }
        }

        // Reached only when a required lookup returned null; id still holds that view's ID.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The pending job is cancelled with no cause before the binding is dropped, so work tied
        // to this view stops with it.
        Job job = this.searchJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get the Hilt context wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Une seule colonne quand la carte est présente
        MapScreenViews binding = this.binding;
        // For example, a layout with the map container gets a 1-column grid; without it, the count
        // comes from the integer resource, which can differ by configuration.
        int spanCount = (binding != null ? (FragmentContainerView) binding.fab : null) != null ? 1 : this.getResources().getInteger(2131361804);
        MapScreenViews binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        // The result is discarded; the call only throws IllegalStateException if the fragment is
        // not attached.
        this.requireContext();
        GridLayoutManager layoutManager = new GridLayoutManager(this.requireContext(), spanCount);
        binding1.recyclerView.setLayoutManager(layoutManager);
        MapScreenViews binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.recyclerView.setAdapter(this.adapter);

        MapScreenViews binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        // The state view's retry runs a TaskAction with index 3 bound to this fragment.
        TaskAction retryAction = new TaskAction(3, this);
        binding3.stateView.setOnRetry(retryAction);

        // ── Chips ─────────────────────────────────────────────────────────────
        MapScreenViews binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        // The same listener class also receives the location-permission result registered in the
        // constructor.
        RechercheChipListener chipListener = new RechercheChipListener(this);
        ((ChipGroup) binding4.mapView).setOnCheckedStateChangeListener(chipListener);

        // ── Recherche au clavier ──────────────────────────────────────────────
        MapScreenViews binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        // A MultiTextWatcher with index 2 reacts to each text change, and the editor action
        // listener below handles the keyboard's action key.
        binding5.searchField.addTextChangedListener(new MultiTextWatcher(2, this));

        MapScreenViews binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        SearchEditorActionListener editorListener = new SearchEditorActionListener(1, this);
        binding6.searchField.setOnEditorActionListener(editorListener);

        // Launched on the view lifecycle scope, so it stops when the view is destroyed and starts
        // again with each new view.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FragmentStartCollector(this, null));
    }

    public final RechercheMedicamentViewModel getViewModel() {
        // The cast requires the holder to yield a RechercheMedicamentViewModel.
        return (RechercheMedicamentViewModel) this.viewModel.getValue();
    }

    public final void inject() {
        // Creates the wrapper only once; later calls change neither field.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Needs the binding, so it must run while the view exists; null text becomes "", so the view
     * model always gets a non-null query.
     */
    public final void searchWithLocation() {
        MapScreenViews binding = this.binding;
        Intrinsics.checkNotNull(binding);
        Editable text = binding.searchField.getText();
        String query;
        if (text != null) {
            query = text.toString();
        } else {
            query = null;
        }
        if (query == null) {
            query = "";
        }

        // Position connue la plus récente, seulement en mode pharmacie avec permission
        Pair coordinates;
        // A result of 0 is PackageManager.PERMISSION_GRANTED, so either fine or coarse location is
        // enough; in any other mode, or with neither permission, no position is sent.
        if (this.getViewModel().searchMode.getValue() == RechercheMode.PHARMACIE
                && (ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.ACCESS_FINE_LOCATION") == 0
                || ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.ACCESS_COARSE_LOCATION") == 0)) {
            // A missing service, or one of another type, leaves the manager null and the search
            // runs without coordinates.
            Object locationService = this.requireContext().getSystemService("location");
            LocationManager locationManager;
            if (locationService instanceof LocationManager) {
                locationManager = (LocationManager) locationService;
            } else {
                locationManager = null;
            }

            if (locationManager != null) {
                Location bestLoc = null;

                // Checks gps, network and passive in turn and keeps the fix with the latest
                // timestamp; a gps fix at time 1000 and a network fix at 2000 give the network
                // fix, and a provider with no fix is skipped.
                for (String provider : (List<String>) CollectionsKt.listOf(new String[]{"gps", "network", "passive"})) {
                    Location loc = null;

                    try {
                        // A SecurityException from one provider is swallowed, so the remaining
                        // providers are still tried.
                        loc = locationManager.getLastKnownLocation(provider);
                    } catch (SecurityException ignored) {
                    }

                    // The comparison is strictly greater, so on equal times the provider checked
                    // earlier is kept.
                    if (loc != null && (bestLoc == null || loc.getTime() > bestLoc.getTime())) {
                        bestLoc = loc;
                    }
                }

                if (bestLoc != null) {
                    Double latitude = bestLoc.getLatitude();
                    Double longitude = bestLoc.getLongitude();
                    coordinates = new Pair(latitude, longitude);
                } else {
                    coordinates = null;
                }
            } else {
                coordinates = null;
            }
        } else {
            coordinates = null;
        }

        // Both values come from the same pair, so latitude and longitude are either both null or
        // both set.
        this.getViewModel().search(query, coordinates != null ? (Double) coordinates.getFirst() : null, coordinates != null ? (Double) coordinates.getSecond() : null);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second check inside the lock stops two threads that both saw
        // null from each creating a manager.
        if (this.component == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }

        return this.component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one so the repository-injected view model can
        // be built.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only without a platform context when the fallback is not disabled;
        // otherwise it returns the wrapper.
        if (super.getContext() == null && !this.disableGetContextFallback) {
            return null;
        }
        this.inject();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity
        // than the one attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.inject();
        // The flag limits this one-time step to the first attach; a component that is not a
        // RechercheEntryPoint would throw ClassCastException on the cast.
        if (!this.injected) {
            this.injected = true;
            ((RechercheEntryPoint) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // This overload skips the activity check and only ensures the wrapper and the one-time
        // step.
        super.onAttach(context);
        this.inject();
        if (!this.injected) {
            this.injected = true;
            ((RechercheEntryPoint) this.generatedComponent()).getClass();
        }
    }

}
