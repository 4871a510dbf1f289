package td.lanretec.jampharma.ui.patient;

import A1.CloseUtils;

import C0.IndexedLambda;

import C4.EmailConfirmeBinding;

import D3.TaskAction;

import F3.CoroutineBuildersKt;
import F3.CoroutineJob;
import F3.SearchJob;

import G4.MapScreenViews;
import G4.RequestBuilder;

import I.ContextCompat;

import I3.MutableState;

import I4.FragmentViewModelLambda;
import I4.MultiTextWatcher;
import I4.StoreProviderLambda;

import N4.FragmentStartCollector;
import N4.PharmacieAdapter;
import N4.RechercheChipListener;
import N4.RechercheEntryPoint;
import N4.RechercheMode;
import N4.RechercheResultAction;
import N4.SearchEditorActionListener;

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
import androidx.fragment.app.FragmentResultLauncher;
import androidx.fragment.app.PermissionsContract;
import androidx.lifecycle.LifecycleScopes;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import g3.GeneratedComponent;

import j3.Coordinates;
import j3.LazyMode;
import j3.LazyValue;

import k3.ArraysKt;

import app.util.MapUtils;
import app.util.ViewModelFactories;

import q.FragmentGetContextFix;

import java.util.List;

import td.lanretec.jampharma.ui.common.StateView;

import w3.Intrinsics;
import w3.Reflection;

import X3.Preconditions;

/**
 * Search screen. Its binding exists from the end of B until C, and searchJob, if set, is cancelled
 * in C.
 */
public final class RechercheFragment extends Fragment implements GeneratedComponent {

    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public final RequestBuilder viewModel;
    public boolean injected = false;
    public boolean disableGetContextFallback;
    /**
     * Stays null until a search job is assigned. C checks for null before cancelling.
     */
    public SearchJob searchJob;
    public boolean permissionRequested;

    public MapScreenViews binding;

    public final FragmentResultLauncher locationPermissionLauncher;
    /**
     * Two adapters with separate result actions, indices 0 and 1. Only this one is attached in L.
     */
    public final PharmacieAdapter adapter;
    public final PharmacieAdapter resultAdapter;

    public RechercheFragment() {
        IndexedLambda ownerProducer = new IndexedLambda(18, this);
        LazyValue lazy = MapUtils.createStrategy(LazyMode.NONE, new IndexedLambda(19, ownerProducer));
        FragmentViewModelLambda storeProducer = new FragmentViewModelLambda(lazy, 16);
        FragmentViewModelLambda extrasProducer = new FragmentViewModelLambda(lazy, 17);
        this.viewModel = new RequestBuilder(Reflection.getOrCreateKotlinClass(RechercheMedicamentViewModel.class), storeProducer, new StoreProviderLambda(this, 8, lazy), extrasProducer);
        PermissionsContract permissionsContract = new PermissionsContract(3);
        // Created in the constructor with a RechercheChipListener as callback. The same class also
        // handles chip group changes in L.
        this.locationPermissionLauncher = (FragmentResultLauncher) this.O(new RechercheChipListener(this), permissionsContract);
        this.adapter = new PharmacieAdapter(new RechercheResultAction(this, 0));
        this.resultAdapter = new PharmacieAdapter(new RechercheResultAction(this, 1));
    }

    @Override
    public final View B(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(2131492955, container, false);
        // Always holds the id of the lookup in progress, so the exception below names the first
        // missing required view.
        int id = 2131296494;
        // These three chips are only checked for presence and are not kept in the binding.
        if ((Chip) CloseUtils.findChildViewById(rootView, 2131296494) != null) {
            id = 2131296496;
            if ((Chip) CloseUtils.findChildViewById(rootView, 2131296496) != null) {
                id = 2131296497;
                if ((Chip) CloseUtils.findChildViewById(rootView, 2131296497) != null) {
                    // No null check: a layout without the map container still binds, with a null
                    // map.
                    FragmentContainerView map = (FragmentContainerView) CloseUtils.findChildViewById(rootView, 2131296552);
                    id = 2131296703;
                    if ((TextInputLayout) CloseUtils.findChildViewById(rootView, 2131296703) != null) {
                        id = 2131296704;
                        TextInputEditText searchToggle = (TextInputEditText) CloseUtils.findChildViewById(rootView, 2131296704);
                        if (searchToggle != null) {
                            id = 2131296772;
                            ChipGroup modeContainer = (ChipGroup) CloseUtils.findChildViewById(rootView, 2131296772);
                            if (modeContainer != null) {
                                id = 2131296822;
                                ScrollView listCard = (ScrollView) CloseUtils.findChildViewById(rootView, 2131296822);
                                if (listCard != null) {
                                    id = 2131296823;
                                    TextView listTitle = (TextView) CloseUtils.findChildViewById(rootView, 2131296823);
                                    if (listTitle != null) {
                                        id = 2131296837;
                                        View listContainer = CloseUtils.findChildViewById(rootView, 2131296837);
                                        if (listContainer != null) {
                                            // This id points at an included layout, bound through
                                            // its own binding class.
                                            EmailConfirmeBinding listView = EmailConfirmeBinding.bind(listContainer);
                                            id = 2131296927;
                                            RecyclerView listEmpty = (RecyclerView) CloseUtils.findChildViewById(rootView, 2131296927);
                                            if (listEmpty != null) {
                                                id = 2131296937;
                                                TextView loadingIndicator = (TextView) CloseUtils.findChildViewById(rootView, 2131296937);
                                                if (loadingIndicator != null) {
                                                    id = 2131297047;
                                                    StateView stateView = (StateView) CloseUtils.findChildViewById(rootView, 2131297047);
                                                    if (stateView != null) {
                                                        id = 2131297075;
                                                        ChipGroup chipGroup = (ChipGroup) CloseUtils.findChildViewById(rootView, 2131297075);
                                                        if (chipGroup != null) {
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

        String resourceName = rootView.getResources().getResourceName(id);
        // Reached only when a required lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void C() {
        super.C();
        // Any pending search is cancelled with the view, then the binding is dropped.
        CoroutineJob job = this.searchJob;
        if (job != null) {
            job.cancel(null);
        }
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void L(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Une seule colonne quand la carte est présente
        MapScreenViews binding = this.binding;
        // One column when the map container exists. Otherwise the span count comes from an integer
        // resource.
        int spanCount = (binding != null ? (FragmentContainerView) binding.fab : null) != null ? 1 : this.getResources().getInteger(2131361804);
        MapScreenViews binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        this.requireContext();
        GridLayoutManager layoutManager = new GridLayoutManager(spanCount);
        binding1.recyclerView.setLayoutManager(layoutManager);
        MapScreenViews binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.recyclerView.setAdapter(this.adapter);

        MapScreenViews binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        TaskAction retryAction = new TaskAction(3, this);
        // The state view's retry runs a TaskAction bound to this fragment.
        binding3.stateView.setOnRetry(retryAction);

        // ── Chips ─────────────────────────────────────────────────────────────
        MapScreenViews binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        RechercheChipListener chipListener = new RechercheChipListener(this);
        ((ChipGroup) binding4.mapView).setOnCheckedStateChangeListener(chipListener);

        // ── Recherche au clavier ──────────────────────────────────────────────
        MapScreenViews binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        // The text watcher reacts to edits, and the editor listener below handles the keyboard
        // action. Both are attached to the same field.
        binding5.searchField.addTextChangedListener(new MultiTextWatcher(2, this));

        MapScreenViews binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        SearchEditorActionListener editorListener = new SearchEditorActionListener(1, this);
        binding6.searchField.setOnEditorActionListener(editorListener);

        // Collects on the view lifecycle scope, so it stops when the view is destroyed.
        CoroutineBuildersKt.launch(LifecycleScopes.lifecycleScope(this.getViewLifecycleOwner()), null, null, new FragmentStartCollector(this, null), 3);
    }

    /**
     * Resolves through viewModel.getValue() on each call.
     */
    public final RechercheMedicamentViewModel getViewModel() {
        return (RechercheMedicamentViewModel) this.viewModel.getValue();
    }

    public final void inject() {
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFallback = FragmentGetContextFix.isHiltFragment(super.getContext());
        }
    }

    /**
     * Reads the current query and, when allowed, the newest last known position, then hands both
     * to the view model.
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
        // Missing text becomes an empty query. The view model then skips searching, because a
        // trimmed query needs at least two characters.
        if (query == null) {
            query = "";
        }

        // Position connue la plus récente, seulement en mode pharmacie avec permission
        Coordinates coordinates;
        // A position is looked up only in PHARMACIE mode, and only with fine or coarse location
        // granted (0 is PERMISSION_GRANTED).
        if (((MutableState) this.getViewModel().searchMode.flow).getValue() == RechercheMode.PHARMACIE
                && (ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.ACCESS_FINE_LOCATION") == 0
                || ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.ACCESS_COARSE_LOCATION") == 0)) {
            Object locationService = this.requireContext().getSystemService("location");
            LocationManager locationManager;
            // getSystemService can return null or another type. Both cases leave locationManager
            // null and the search runs without a position.
            if (locationService instanceof LocationManager) {
                locationManager = (LocationManager) locationService;
            } else {
                locationManager = null;
            }

            if (locationManager != null) {
                Location bestLoc = null;

                // Keeps the newest fix across the three providers. For example, gps at time 1000
                // and network at 1500 selects network.
                for (String provider : (List<String>) ArraysKt.listOf(new String[]{"gps", "network", "passive"})) {
                    Location loc = null;

                    // A provider that throws SecurityException is skipped, and the remaining
                    // providers are still tried.
                    try {
                        loc = locationManager.getLastKnownLocation(provider);
                    } catch (SecurityException ignored) {
                    }

                    if (loc != null && (bestLoc == null || loc.getTime() > bestLoc.getTime())) {
                        bestLoc = loc;
                    }
                }

                if (bestLoc != null) {
                    Double latitude = bestLoc.getLatitude();
                    Double longitude = bestLoc.getLongitude();
                    coordinates = new Coordinates(latitude, longitude);
                } else {
                    coordinates = null;
                }
            } else {
                coordinates = null;
            }
        } else {
            coordinates = null;
        }

        // With no fix, latitude and longitude are both passed as null.
        this.getViewModel().search(query, coordinates != null ? (Double) coordinates.latitude : null, coordinates != null ? (Double) coordinates.longitude : null);
    }

    @Override
    public final Object generatedComponent() {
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
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Same context rule as in the other Hilt fragments: null only when there is no base context
     * and the fallback is not disabled.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFallback) {
            return null;
        }
        this.inject();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // A reattach to a different activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.inject();
        // One-time cast of the component to RechercheEntryPoint, shared by both onAttach
        // overloads.
        if (!this.injected) {
            this.injected = true;
            ((RechercheEntryPoint) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.inject();
        if (!this.injected) {
            this.injected = true;
            ((RechercheEntryPoint) this.generatedComponent()).getClass();
        }
    }

}
