/*
 * Shows pharmacies on an osmdroid map as clustered markers, and in a bottom-sheet list sorted by
 * distance from the user, both narrowed by a search query. The view model is created lazily and
 * loaded each time the view is created. A coroutine tied to the view's lifecycle observes its
 * state. updateMarkers filters pharmacies by query, rebuilds the marker cluster, then passes the
 * same list to showResults, which adds distances, sorts and fills the adapter. The fields binding,
 * clusterer, infoWindow and myLocationOverlay belong to the current view: they are set in
 * onCreateView and onViewCreated and cleared in onDestroyView, so any method that reads binding
 * must run between those calls.
 */
package td.lanretec.jampharma.ui.patient;

import functions.IndexedLambda;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import coroutines.MemberReference;

import app.ui.views.RequestBuilder;
import app.ui.views.MapScreenViews;

import app.lanretec.actions.DispatchAction;

import app.auth.flow.MultiTextWatcher;
import app.auth.flow.FragmentViewModelLambda;
import app.auth.flow.StoreProviderLambda;

import app.patient.PharmacieAdapter;
import app.patient.HiltBaseFragment;
import app.patient.LocationPermissionCallback;
import app.patient.DispatchRunnable;
import app.patient.PharmacyInfoWindow;
import carte.ObserveStateLambda;
import carte.SheetStateCallback;
import app.patient.PharmacieWithDistance;
import app.patient.SearchEditorActionListener;

import app.sequences.TaskAction;
import app.listeners.ViewActionClickListener;
import app.cache.EmailConfirmeBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;
import kotlin.comparisons.ComparisonsKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;

import org.osmdroid.config.Configuration;
import org.osmdroid.config.IConfigurationProvider;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.osmdroid.bonuspack.clustering.RadiusMarkerClusterer;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;

import org.osmdroid.api.IMapController;
import org.osmdroid.tileprovider.tilesource.ITileSource;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.views.overlay.infowindow.InfoWindow;

import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider;
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay;

import navigation.IntentFactory;

import td.lanretec.jampharma.data.api.dto.PharmacieDto;
import td.lanretec.jampharma.ui.common.StateView;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class CarteFragment extends HiltBaseFragment {
    /**
     * Starting centre of the map, set in onViewCreated; it lies inside MAP_BOUNDS, since latitude
     * 12.1348 is between 12.05 and 12.2 and longitude 15.0557 is between 14.95 and 15.15.
     */
    public static final GeoPoint DEFAULT_CENTER = new GeoPoint(12.1348, 15.0557);
    /**
     * osmdroid's BoundingBox takes north, east, south, west, so this spans latitudes 12.05 to 12.2
     * and longitudes 14.95 to 15.15; onViewCreated stops the map from scrolling outside it.
     */
    public static final BoundingBox MAP_BOUNDS = new BoundingBox(12.2, 15.15, 12.05, 14.95);
    /**
     * Non-null only between onCreateView and onDestroyView; every read goes through checkNotNull,
     * so a call outside that window throws instead of drawing on a dead view.
     */
    public MapScreenViews binding;
    public MyLocationNewOverlay myLocationOverlay;
    public PharmacyInfoWindow infoWindow;
    /**
     * Current marker overlay on the map; updateMarkers replaces it whole and onDestroyView drops
     * it.
     */
    public RadiusMarkerClusterer clusterer;
    /**
     * While null, showResults gives every pharmacy a null distance, which sorts it last.
     */
    public GeoPoint userLocation;
    public Job searchJob;
    public final RequestBuilder viewModel;
    /**
     * Markers built by the last updateMarkers call, one per pharmacy that has both coordinates;
     * reset to empty when the view goes away.
     */
    public Object markers;
    /**
     * Unfiltered list read by filteredPharmacies; starts empty.
     */
    public List pharmacies;
    /**
     * Search text; a blank value means no filtering.
     */
    public String query;
    public final PharmacieAdapter adapter;
    public final ActivityResultLauncher locationPermissionLauncher;

    /**
     * Builds the lazy view model accessor and registers the permission launcher here, because
     * AndroidX requires result launchers to be registered before the fragment is started.
     */
    public CarteFragment() {
        IndexedLambda indexedLambda = new IndexedLambda(14, this);
        // NONE does no locking, so resolving this from two threads at once could create the owner
        // twice.
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new IndexedLambda(15, indexedLambda));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CarteViewModel.class);
        FragmentViewModelLambda storeProducer = new FragmentViewModelLambda(storeOwner, 12);
        FragmentViewModelLambda extrasProducer = new FragmentViewModelLambda(storeOwner, 13);
        StoreProviderLambda factoryProducer = new StoreProviderLambda(this, 6, storeOwner);
        // The view model itself is not created until viewModel.getValue() is first called, in
        // onViewCreated.
        this.viewModel = new RequestBuilder(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        List loadState = CollectionsKt.emptyList();
        // Both fields share one immutable empty list until real data replaces them.
        this.markers = loadState;
        this.pharmacies = loadState;
        this.query = "";
        // The adapter lives as long as the fragment, so it outlives view recreation and is
        // reattached to each new RecyclerView.
        this.adapter = new PharmacieAdapter(new DispatchAction(2, this));
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        this.locationPermissionLauncher = registerForActivityResult(contract, new LocationPermissionCallback(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "i");
        // osmdroid reads this global configuration when a MapView is built, so it must be loaded
        // before the layout holding the map is inflated below.
        IConfigurationProvider config = Configuration.getInstance();
        Context context = requireContext();
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("osmdroid", 0);
        // DefaultConfigurationProvider.load: the stored settings are read, or initialised and saved,
        // and the tile cache limits are shrunk to fit the free space (the minified build's inline
        // copy of it is in CarteFragment.left-out.java).
        config.load(context, sharedPreferences);
        // Tile servers identify clients by this user agent; the application id is used.
        config.setUserAgentValue("td.lanretec.jampharma");
        View view = inflater.inflate(2131492944, viewGroup, false);
        // Bind the layout's views; the id of the first missing one is reported
        int missingId = 2131296619;
        FloatingActionButton locateButton = (FloatingActionButton) ViewBindings.findChildViewById(view, 2131296619);
        if (locateButton != null) {
            missingId = 2131296703;
            // The TextInputLayout is only checked for presence and is not kept in the binding.
            if ((TextInputLayout) ViewBindings.findChildViewById(view, 2131296703) != null) {
                missingId = 2131296735;
                MapView mapView = (MapView) ViewBindings.findChildViewById(view, 2131296735);
                if (mapView != null) {
                    missingId = 2131296837;
                    View includedView = ViewBindings.findChildViewById(view, 2131296837);
                    if (includedView != null) {
                        EmailConfirmeBinding includedBinding = EmailConfirmeBinding.bind(includedView);
                        missingId = 2131296978;
                        TextInputEditText searchInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131296978);
                        if (searchInput != null) {
                            missingId = 2131297004;
                            LinearLayout bottomSheet = (LinearLayout) ViewBindings.findChildViewById(view, 2131297004);
                            if (bottomSheet != null) {
                                missingId = 2131297005;
                                TextView countText = (TextView) ViewBindings.findChildViewById(view, 2131297005);
                                if (countText != null) {
                                    missingId = 2131297006;
                                    LinearLayout sheetHeader = (LinearLayout) ViewBindings.findChildViewById(view, 2131297006);
                                    if (sheetHeader != null) {
                                        missingId = 2131297007;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131297007);
                                        if (recyclerView != null) {
                                            missingId = 2131297008;
                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131297008);
                                            if (imageView != null) {
                                                missingId = 2131297047;
                                                StateView stateView = (StateView) ViewBindings.findChildViewById(view, 2131297047);
                                                if (stateView != null) {
                                                    // Reached only when all eleven lookups have
                                                    // succeeded.
                                                    CoordinatorLayout root = (CoordinatorLayout) view;
                                                    this.binding = new MapScreenViews(root, locateButton, mapView, includedBinding,
                                                            searchInput, bottomSheet, countText, sheetHeader, recyclerView, imageView, stateView);
                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                    return root;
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
        // Control arrives here from the first failed lookup, with missingId holding its id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        MyLocationNewOverlay overlay = this.myLocationOverlay;
        if (overlay != null) {
            overlay.disableMyLocation();
        }
        this.myLocationOverlay = null;
        InfoWindow window = this.infoWindow;
        if (window != null) {
            window.close();
        }
        this.infoWindow = null;
        this.clusterer = null;
        this.markers = CollectionsKt.emptyList();
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onPause() {
        // osmdroid's MapView does not observe the fragment lifecycle itself, so pause and resume
        // are forwarded to it by hand.
        super.onPause();
        MapScreenViews views = this.binding;
        Intrinsics.checkNotNull(views);
        ((MapView) views.mapView).onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        MapScreenViews views = this.binding;
        Intrinsics.checkNotNull(views);
        ((MapView) views.mapView).onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        MapScreenViews viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ITileSource tileSource = TileSourceFactory.DEFAULT_TILE_SOURCE;
        MapView mapView = (MapView) viewBinding.mapView;
        mapView.setTileSource(tileSource);
        mapView.setMultiTouchControls(true);
        // Zoom is held between 12 and 18 and starts at 12.5, centred on DEFAULT_CENTER.
        mapView.setMinZoomLevel(12.0d);
        mapView.setMaxZoomLevel(18.0d);
        mapView.setScrollableAreaLimitDouble(MAP_BOUNDS);
        mapView.getController().setZoom(12.5d);
        IMapController controller = mapView.getController();
        GeoPoint center = CarteFragment.DEFAULT_CENTER;
        controller.setCenter(center);
        MapScreenViews viewBinding1 = this.binding;
        Intrinsics.checkNotNull(viewBinding1);
        MapView mapView2 = (MapView) viewBinding1.mapView;
        // These member references let the one info window call back into openDetail and
        // openItineraire for whichever pharmacy it is showing.
        MemberReference openDetail = new MemberReference(1, this, CarteFragment.class, "openDetail", "openDetail(Ltd/lanretec/jampharma/data/api/dto/PharmacieDto;)V", 0, 1);
        MemberReference openItineraire = new MemberReference(1, this, CarteFragment.class, "openItineraire", "openItineraire(Ltd/lanretec/jampharma/data/api/dto/PharmacieDto;)V", 0, 2);
        // Every marker built by updateMarkers reuses this single window.
        this.infoWindow = new PharmacyInfoWindow(mapView2, openDetail, openItineraire);
        MapScreenViews viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        requireContext();
        // Vertical orientation, not reversed.
        LinearLayoutManager manager = new LinearLayoutManager(requireContext(), 1, false);
        viewBinding2.list.setLayoutManager(manager);
        MapScreenViews viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        viewBinding3.list.setAdapter(this.adapter);
        MapScreenViews viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        TaskAction retryAction = new TaskAction(2, this);
        viewBinding4.stateView.setOnRetry(retryAction);
        MapScreenViews viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        ViewActionClickListener locateListener = new ViewActionClickListener(2, this);
        ((FloatingActionButton) viewBinding5.locateButton).setOnClickListener(locateListener);
        MapScreenViews viewBinding6 = this.binding;
        Intrinsics.checkNotNull(viewBinding6);
        BottomSheetBehavior behavior = BottomSheetBehavior.from((LinearLayout) viewBinding6.bottomSheet);
        Intrinsics.checkNotNullExpressionValue(behavior, "from(...)");
        // State 4 is BottomSheetBehavior.STATE_COLLAPSED, so the sheet starts at its peek height.
        behavior.setState(4);
        MapScreenViews viewBinding7 = this.binding;
        Intrinsics.checkNotNull(viewBinding7);
        // This listener is handed the behaviour rather than the fragment.
        ViewActionClickListener headerListener = new ViewActionClickListener(3, behavior);
        ((LinearLayout) viewBinding7.sheetHeader).setOnClickListener(headerListener);
        SheetStateCallback sheetCallback = new SheetStateCallback(0, this);
        behavior.addBottomSheetCallback(sheetCallback);
        MapScreenViews viewBinding8 = this.binding;
        Intrinsics.checkNotNull(viewBinding8);
        // Text edits and the keyboard action key are handled by separate listeners, each holding
        // this fragment.
        viewBinding8.searchInput.addTextChangedListener(new MultiTextWatcher(1, this));
        MapScreenViews viewBinding9 = this.binding;
        Intrinsics.checkNotNull(viewBinding9);
        SearchEditorActionListener editorListener = new SearchEditorActionListener(0, this);
        viewBinding9.searchInput.setOnEditorActionListener(editorListener);
        // The collector runs in the view lifecycle's scope, so it is cancelled with the view
        // rather than living as long as the fragment.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveStateLambda(this, null));
        ((CarteViewModel) this.viewModel.getValue()).load();
        // 0 is PERMISSION_GRANTED. With fine location already granted, the overlay starts at once;
        // otherwise the answer to the request arrives in the callback registered in the
        // constructor.
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.ACCESS_FINE_LOCATION") == 0) {
            enableLocation();
        } else {
            this.locationPermissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
        }
    }

    /**
     * Rebuilds the map markers from the filtered list, then refreshes the bottom-sheet list with
     * that same list.
     */
    public final void updateMarkers() {
        List list = filteredPharmacies();
        // The previous clusterer is removed first; without this, each call would stack another
        // copy of every marker on the map.
        RadiusMarkerClusterer radiusMarkerClusterer = this.clusterer;
        if (radiusMarkerClusterer != null) {
            MapScreenViews viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((MapView) viewBinding.mapView).getOverlays().remove(radiusMarkerClusterer);
        }
        Context context = requireContext();
        RadiusMarkerClusterer markerClusterer = new RadiusMarkerClusterer(context);
        ArrayList arrayList = new ArrayList<>();
        // A pharmacy missing either latitude or longitude gets no marker and stays out of markers,
        // but it is still passed to showResults below.
        for (PharmacieDto pharmacieDto : (List<PharmacieDto>) list) {
            Double latitude = pharmacieDto.getLatitude();
            Marker marker = null;
            if (latitude != null) {
                double doubleValue = latitude;
                Double longitude = pharmacieDto.getLongitude();
                if (longitude != null) {
                    double doubleValue2 = longitude;
                    MapScreenViews viewBinding2 = this.binding;
                    Intrinsics.checkNotNull(viewBinding2);
                    MapView mapView = (MapView) viewBinding2.mapView;
                    marker = new Marker(mapView);
                    marker.setPosition(new GeoPoint(doubleValue, doubleValue2));
                    // Anchored at horizontal centre and bottom edge, so the marker's tip sits on
                    // the coordinate.
                    marker.setAnchor(0.5f, 1.0f);
                    // Pharmacies whose getEstDeGarde is true get a fixed prefix before their name.
                    marker.setTitle(pharmacieDto.getEstDeGarde() ? "\ud83c\udf19 ".concat(pharmacieDto.getNom()) : pharmacieDto.getNom());
                    marker.setRelatedObject(pharmacieDto);
                    marker.setInfoWindow(this.infoWindow);
                    marker.setOnMarkerClickListener(new LocationPermissionCallback(this));
                    markerClusterer.add(marker);
                }
            }
            if (marker != null) {
                arrayList.add(marker);
            }
        }
        // markers only ever holds pharmacies that got a marker, so its size can be smaller than
        // the list shown.
        this.markers = arrayList;
        MapScreenViews viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        ((MapView) viewBinding4.mapView).getOverlays().add(markerClusterer);
        this.clusterer = markerClusterer;
        MapScreenViews viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        ((MapView) viewBinding5.mapView).invalidate();
        showResults(list);
    }

    /**
     * Creates the location overlay only on the first call and reuses it after that; every call,
     * first or not, still queues another runnable for the first fix.
     */
    public final void enableLocation() {
        if (this.myLocationOverlay == null) {
            Context context = requireContext();
            GpsMyLocationProvider provider = new GpsMyLocationProvider(context);
            MapScreenViews viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            MapView mapView = (MapView) viewBinding.mapView;
            MyLocationNewOverlay newOverlay = new MyLocationNewOverlay(provider, mapView);
            // Starts the GPS provider; onDestroyView turns it off again.
            newOverlay.enableMyLocation();
            MapScreenViews viewBinding1 = this.binding;
            Intrinsics.checkNotNull(viewBinding1);
            ((MapView) viewBinding1.mapView).getOverlays().add(newOverlay);
            this.myLocationOverlay = newOverlay;
        }
        MyLocationNewOverlay overlay = this.myLocationOverlay;
        if (overlay != null) {
            DispatchRunnable dispatchRunnable = new DispatchRunnable(0, this);
            // Run right away when a fix is already known, otherwise once the first fix arrives
            overlay.runOnFirstFix(dispatchRunnable);
        }
    }

    /**
     * The info window's "Détail" button: the detail of that pharmacy.
     */
    public final void openDetail(PharmacieDto pharmacie) {
        startActivity(IntentFactory.pharmacieDetail(requireContext(), pharmacie.getSlug(), CollectionsKt.emptyList()));
    }

    /**
     * The info window's route button: the pharmacy in the maps application.
     */
    public final void openItineraire(PharmacieDto pharmacie) {
        startActivity(IntentFactory.itineraire(pharmacie));
    }

    /**
     * A blank query, including one of only spaces, returns pharmacies itself. Otherwise a new list
     * keeps, in original order, the names that contain the query ignoring case: for example, query
     * "cent" keeps "Pharmacie Centrale" and drops "Pharmacie du Marché".
     */
    public final List filteredPharmacies() {
        List list;
        if (StringsKt.isBlank(this.query)) {
            list = this.pharmacies;
        } else {
            Iterable source = this.pharmacies;
            ArrayList dest = new ArrayList<>();
            for (Object element : source) {
                PharmacieDto pharmacie = (PharmacieDto) element;
                if (StringsKt.contains(pharmacie.getNom(), this.query, true)) {
                    dest.add(element);
                }
            }
            list = dest;
        }
        return list;
    }

    /**
     * Pairs each pharmacy with its straight-line distance in metres from userLocation, sorts
     * nearest first, shows the count and hands the sorted list to the adapter.
     */
    public final void showResults(List list) {
        GeoPoint location = this.userLocation;
        ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (PharmacieDto pharmacieDto : (List<PharmacieDto>) list) {
            Double distance;
            // The distance stays null when the user's position is unknown or the pharmacy lacks a
            // coordinate.
            if (location != null && pharmacieDto.getLatitude() != null && pharmacieDto.getLongitude() != null) {
                float[] results = new float[1];
                // distanceBetween writes the distance in metres into results[0].
                Location.distanceBetween(location.getLatitude(), location.getLongitude(), pharmacieDto.getLatitude(), pharmacieDto.getLongitude(), results);
                distance = (double) results[0];
            } else {
                distance = null;
            }
            arrayList2.add(new PharmacieWithDistance(pharmacieDto, distance));
        }
        Object[] formatArgs = new Object[1];
        // nullsLast puts every pharmacy without a distance after all measured ones, and sortedWith
        // is stable, so those keep their input order: distances 800, null, 250 come out as 250,
        // 800, null.
        Comparator comparison = ComparisonsKt.nullsLast(ComparisonsKt.naturalOrder());
        List data = CollectionsKt.sortedWith(arrayList2, Comparator.comparing(item -> ((PharmacieWithDistance) item).distance, comparison));
        MapScreenViews viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        Resources resources = getResources();
        int size = data.size();
        formatArgs[0] = data.size();
        // The count is passed both as the plural quantity, which picks the wording, and as the
        // format argument inserted into that wording.
        String quantityString = resources.getQuantityString(2131820544, size, formatArgs);
        viewBinding.countText.setText(quantityString);
        this.adapter.submitList(data);
    }
}
