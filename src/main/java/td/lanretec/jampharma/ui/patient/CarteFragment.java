package td.lanretec.jampharma.ui.patient;

import producers.IndexedLambda;

import coroutines.CoroutineBuildersKt;
import coroutines.CoroutineLauncher;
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
import carte.ComparatorAdapter;
import carte.SheetStateCallback;
import carte.PharmacieWithDistance;
import app.patient.SearchEditorActionListener;

import actions.RetryAction;
import app.listeners.ViewActionClickListener;
import layouts.IncludedLayoutBinding;
import views.ViewLookup;
import strings.ValueUtils;
import app.text.StringUtils;
import files.FileChecks;
import permissions.PermissionChecks;
import sorting.CompareLambda;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Q_2;
import androidx.fragment.app.t_2;
import androidx.lifecycle.T_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lazy.LazyMode;
import lazy.LazyValue;
import init.LazyFactory;

import config.Configuration;
import config.ConfigurationProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import collections.CollectionSizes;
import collections.CollectionsKt;
import collections.LoadState;

import org.osmdroid.bonuspack.clustering.RadiusMarkerClusterer;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.DefaultOverlayManager;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;

import geo.BoundingBox;
import geo.CarteCompanion;

import api.MapControl;
import control.MapControllerImpl;
import tiles.TileSource;
import tiles.TileSources;
import infowindow.BaseInfoWindow;

import location.GpsLocationProvider;
import location.MyLocationOverlay;

import td.lanretec.jampharma.data.api.dto.PharmacieDto;
import td.lanretec.jampharma.ui.common.StateView;

import jvm.ClassRef;
import jvm.ClassRefs;
import jvm.Intrinsics;

/**
 * Map screen that shows pharmacies as clustered markers and in a bottom-sheet list. Both follow
 * the search text, and list entries carry a distance once the user's location is known.
 */
public final class CarteFragment extends HiltBaseFragment {
    /**
     * Latitude comes first, as in the other CarteCompanion uses here. 12.1348, 15.0557 falls
     * inside MAP_BOUNDS' 12.05–12.2 and 14.95–15.15 spans, so the start view is never outside the
     * scroll limit.
     */
    public static final CarteCompanion DEFAULT_CENTER = new CarteCompanion(12.1348, 15.0557);
    public static final BoundingBox MAP_BOUNDS = new BoundingBox(12.2, 15.15, 12.05, 14.95);
    public MapScreenViews binding;
    public MyLocationOverlay myLocationOverlay;
    public PharmacyInfoWindow infoWindow;
    public RadiusMarkerClusterer clusterer;
    /**
     * Null until something sets it; while it is null, showResults gives every entry a null
     * distance.
     */
    public CarteCompanion userLocation;
    public CoroutineBuildersKt job;
    public final RequestBuilder viewModel;
    /**
     * Holds LoadState.EMPTY until updateMarkers stores the markers it placed, and goes back to
     * EMPTY when the view is torn down.
     */
    public Object markers;
    public List pharmacies;
    /**
     * Starts empty so filteredPharmacies returns the whole list until the user types.
     */
    public String query;
    public final PharmacieAdapter adapter;
    public final t_2 permissionLauncher;

    public CarteFragment() {
        IndexedLambda indexedLambda = new IndexedLambda(14, this);
        LazyValue storeOwner = LazyFactory.create(LazyMode.NONE, new IndexedLambda(15, indexedLambda));
        ClassRef viewModelClass = ClassRefs.of(CarteViewModel.class);
        FragmentViewModelLambda storeProducer = new FragmentViewModelLambda(storeOwner, 12);
        FragmentViewModelLambda extrasProducer = new FragmentViewModelLambda(storeOwner, 13);
        StoreProviderLambda factoryProducer = new StoreProviderLambda(this, 6, storeOwner);
        this.viewModel = new RequestBuilder(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        LoadState loadState = LoadState.EMPTY;
        this.markers = loadState;
        this.pharmacies = loadState;
        this.query = "";
        this.adapter = new PharmacieAdapter(new DispatchAction(2, this));
        Q_2 contract = new Q_2(3);
        // Registered in the constructor, before any view exists; L uses it only when fine location
        // is not yet granted.
        this.permissionLauncher = (t_2) O(new LocationPermissionCallback(this), contract);
    }

    @Override
    public final View B(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkParameter(inflater, "i");
        ConfigurationProvider config = Configuration.getInstance();
        Context context = Q();
        // Settings live in the "osmdroid" preference file under "osmdroid."-prefixed keys, so the
        // read and write branches below must use the same key names.
        SharedPreferences sharedPreferences = Q().getSharedPreferences("osmdroid", 0);
        config.getClass();
        String packageName = context.getPackageName();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 128);
            // The tag becomes "<package>/<versionCode>"; if the package lookup fails, the bare
            // package name is kept.
            packageName = packageName + "/" + packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException unused) {
        }
        config.appVersionTag = packageName;
        String string = sharedPreferences.getString("osmdroid.basePath", null);
        HashMap<String, String> hashMap = config.additionalHttpRequestProperties;
        // Without a stored, existing base path the osmdroid settings are initialised and saved
        if (string == null || !new File(sharedPreferences.getString("osmdroid.basePath", null)).exists()) {
            File absolutePath = config.getBasePath(context);
            File absolutePath2 = config.getCachePath(context);
            // Falls back to a private "osmdroid" folder with a "tiles" subfolder when the default
            // base path is missing or not writable.
            if (!absolutePath.exists() || !FileChecks.isWritable(absolutePath)) {
                absolutePath = new File(context.getFilesDir(), "osmdroid");
                absolutePath2 = new File(absolutePath, "tiles");
                absolutePath2.mkdirs();
            }
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("osmdroid.basePath", absolutePath.getAbsolutePath());
            edit.putString("osmdroid.cachePath", absolutePath2.getAbsolutePath());
            edit.apply();
            config.basePath = absolutePath;
            config.cachePath = absolutePath2;
            config.userAgentValue = context.getPackageName();
            // This second editor stores the full current settings, so the next call takes the read
            // branch and gets the same values back.
            SharedPreferences.Editor edit2 = sharedPreferences.edit();
            edit2.putString("osmdroid.basePath", config.getBasePath(null).getAbsolutePath());
            edit2.putString("osmdroid.cachePath", config.getCachePath(null).getAbsolutePath());
            edit2.putBoolean("osmdroid.DebugMode", config.debugMode);
            edit2.putBoolean("osmdroid.DebugDownloading", config.debugDownloading);
            edit2.putBoolean("osmdroid.DebugMapView", config.debugMapView);
            edit2.putBoolean("osmdroid.DebugTileProvider", config.debugTileProvider);
            edit2.putBoolean("osmdroid.HardwareAcceleration", config.hardwareAcceleration);
            edit2.putBoolean("osmdroid.TileDownloaderFollowRedirects", config.followRedirects);
            edit2.putString("osmdroid.userAgentValue", config.userAgentValue);
            // Every stored extra request header is dropped first, so headers no longer in the map
            // do not linger in preferences.
            Iterator it = sharedPreferences.getAll().keySet().iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                if (str.startsWith("osmdroid.additionalHttpRequestProperty.")) {
                    edit2.remove(str);
                }
            }
            for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                edit2.putString("osmdroid.additionalHttpRequestProperty." + ((String) entry.getKey()), (String) entry.getValue());
            }
            edit2.putLong("osmdroid.gpsWaitTime", config.gpsWaitTime);
            edit2.putInt("osmdroid.cacheMapTileCount", config.cacheMapTileCount);
            edit2.putInt("osmdroid.tileDownloadThreads", config.tileDownloadThreads);
            edit2.putInt("osmdroid.tileFileSystemThreads", config.tileFileSystemThreads);
            edit2.putInt("osmdroid.tileDownloadMaxQueueSize", config.tileDownloadMaxQueueSize);
            edit2.putInt("osmdroid.tileFileSystemMaxQueueSize", config.tileFileSystemMaxQueueSize);
            edit2.putLong("osmdroid.ExpirationExtendedDuration", config.expirationExtendedDuration);
            Long expiration = config.expirationOverride;
            if (expiration != null) {
                edit2.putLong("osmdroid.ExpirationOverride", expiration.longValue());
            }
            edit2.putInt("osmdroid.ZoomSpeedDefault", config.zoomSpeedDefault);
            edit2.putInt("osmdroid.animationSpeedShort", config.animationSpeedShort);
            edit2.putBoolean("osmdroid.mapViewRecycler", config.mapViewRecycler);
            edit2.putInt("osmdroid.cacheTileOvershoot", config.cacheTileOvershoot);
            edit2.putBoolean("osmdroid.enforceTileSystemBounds", config.enforceTileSystemBounds);
            edit2.apply();
        } else {
            config.basePath = new File(sharedPreferences.getString("osmdroid.basePath", config.getBasePath(context).getAbsolutePath()));
            config.cachePath = new File(sharedPreferences.getString("osmdroid.cachePath", config.getCachePath(context).getAbsolutePath()));
            config.debugMode = sharedPreferences.getBoolean("osmdroid.DebugMode", config.debugMode);
            config.debugDownloading = sharedPreferences.getBoolean("osmdroid.DebugDownloading", config.debugDownloading);
            config.debugMapView = sharedPreferences.getBoolean("osmdroid.DebugMapView", config.debugMapView);
            config.debugTileProvider = sharedPreferences.getBoolean("osmdroid.DebugTileProvider", config.debugTileProvider);
            config.hardwareAcceleration = sharedPreferences.getBoolean("osmdroid.HardwareAcceleration", config.hardwareAcceleration);
            config.userAgentValue = sharedPreferences.getString("osmdroid.userAgentValue", context.getPackageName());
            if (hashMap != null) {
                hashMap.clear();
                for (String str2 : sharedPreferences.getAll().keySet()) {
                    if (str2 != null && str2.startsWith("osmdroid.additionalHttpRequestProperty.")) {
                        // 39 is the length of "osmdroid.additionalHttpRequestProperty.", so only
                        // the header name is kept as the map key.
                        hashMap.put(str2.substring(39), sharedPreferences.getString(str2, null));
                    }
                }
            }
            config.gpsWaitTime = sharedPreferences.getLong("osmdroid.gpsWaitTime", config.gpsWaitTime);
            // Stored ints are narrowed to short here and below; a value above 32767 wraps around
            // rather than being clamped.
            config.tileDownloadThreads = (short) sharedPreferences.getInt("osmdroid.tileDownloadThreads", config.tileDownloadThreads);
            config.tileFileSystemThreads = (short) sharedPreferences.getInt("osmdroid.tileFileSystemThreads", config.tileFileSystemThreads);
            config.tileDownloadMaxQueueSize = (short) sharedPreferences.getInt("osmdroid.tileDownloadMaxQueueSize", config.tileDownloadMaxQueueSize);
            config.tileFileSystemMaxQueueSize = (short) sharedPreferences.getInt("osmdroid.tileFileSystemMaxQueueSize", config.tileFileSystemMaxQueueSize);
            long extendedDuration = sharedPreferences.getLong("osmdroid.ExpirationExtendedDuration", config.expirationExtendedDuration);
            // A negative stored extension becomes 0.
            if (extendedDuration < 0) {
                config.expirationExtendedDuration = 0L;
            } else {
                config.expirationExtendedDuration = extendedDuration;
            }
            config.mapViewRecycler = sharedPreferences.getBoolean("osmdroid.mapViewRecycler", config.mapViewRecycler);
            config.zoomSpeedDefault = sharedPreferences.getInt("osmdroid.ZoomSpeedDefault", config.zoomSpeedDefault);
            config.animationSpeedShort = sharedPreferences.getInt("osmdroid.animationSpeedShort", config.animationSpeedShort);
            config.cacheTileOvershoot = (short) sharedPreferences.getInt("osmdroid.cacheTileOvershoot", config.cacheTileOvershoot);
            config.followRedirects = sharedPreferences.getBoolean("osmdroid.TileDownloaderFollowRedirects", config.followRedirects);
            // Unlike the other keys, a missing value here falls back to false, not to the current
            // setting.
            config.enforceTileSystemBounds = sharedPreferences.getBoolean("osmdroid.enforceTileSystemBounds", false);
            if (sharedPreferences.contains("osmdroid.ExpirationOverride")) {
                long expirationOverride = sharedPreferences.getLong("osmdroid.ExpirationOverride", -1L);
                config.expirationOverride = Long.valueOf(expirationOverride);
                // -1 means no override, so it maps back to null.
                if (expirationOverride == -1) {
                    config.expirationOverride = null;
                }
            }
        }
        // Shrink the tile cache limits when the disk cannot hold them
        File file = new File(ValueUtils.appendAll(new StringBuilder().append(config.getCachePath(null).getAbsolutePath()), File.separator, "cache.db"));
        // The existing cache.db size is added to free space because those bytes can be reused by
        // the cache. Example: 800 MB free plus a 200 MB cache.db gives 1000 MB, so a 1200 MB limit
        // becomes 950 MB max and 900 MB trim.
        long length = file.exists() ? file.length() : 0L;
        long freeSpace = config.getCachePath(null).getFreeSpace();
        long maxBytes = config.tileFileSystemCacheMaxBytes;
        long available = freeSpace + length;
        if (maxBytes > available) {
            config.tileFileSystemCacheMaxBytes = (long) (available * 0.95d);
            config.tileFileSystemCacheTrimBytes = (long) (available * 0.9d);
        }
        // Set after both branches, so this fixed agent replaces whatever was read or saved above;
        // it is not written to preferences here.
        config.userAgentValue = "td.lanretec.jampharma";
        View view = inflater.inflate(2131492944, viewGroup, false);
        // Bind the layout's views; the id of the first missing one is reported
        int missingId = 2131296619;
        FloatingActionButton locateButton = (FloatingActionButton) ViewLookup.findChildViewById(view, 2131296619);
        if (locateButton != null) {
            missingId = 2131296703;
            if ((TextInputLayout) ViewLookup.findChildViewById(view, 2131296703) != null) {
                missingId = 2131296735;
                MapView mapView = (MapView) ViewLookup.findChildViewById(view, 2131296735);
                if (mapView != null) {
                    missingId = 2131296837;
                    View includedView = ViewLookup.findChildViewById(view, 2131296837);
                    if (includedView != null) {
                        IncludedLayoutBinding includedBinding = IncludedLayoutBinding.bind(includedView);
                        missingId = 2131296978;
                        TextInputEditText searchInput = (TextInputEditText) ViewLookup.findChildViewById(view, 2131296978);
                        if (searchInput != null) {
                            missingId = 2131297004;
                            LinearLayout bottomSheet = (LinearLayout) ViewLookup.findChildViewById(view, 2131297004);
                            if (bottomSheet != null) {
                                missingId = 2131297005;
                                TextView countText = (TextView) ViewLookup.findChildViewById(view, 2131297005);
                                if (countText != null) {
                                    missingId = 2131297006;
                                    LinearLayout sheetHeader = (LinearLayout) ViewLookup.findChildViewById(view, 2131297006);
                                    if (sheetHeader != null) {
                                        missingId = 2131297007;
                                        RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(view, 2131297007);
                                        if (recyclerView != null) {
                                            missingId = 2131297008;
                                            ImageView imageView = (ImageView) ViewLookup.findChildViewById(view, 2131297008);
                                            if (imageView != null) {
                                                missingId = 2131297047;
                                                StateView stateView = (StateView) ViewLookup.findChildViewById(view, 2131297047);
                                                if (stateView != null) {
                                                    // The inflated root must be a CoordinatorLayout; any
                                                    // other root type makes this cast throw.
                                                    CoordinatorLayout root = (CoordinatorLayout) view;
                                                    this.binding = new MapScreenViews(root, locateButton, mapView, includedBinding,
                                                            searchInput, bottomSheet, countText, sheetHeader, recyclerView, imageView, stateView);
                                                    Intrinsics.checkExpression(root, "getRoot(...)");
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
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void C() {
        // Stops location tracking before the view goes away. The overlay is disabled, its provider
        // stops passing on fixes and location updates, and queued handler messages for its token
        // are dropped.
        MyLocationOverlay overlay = this.myLocationOverlay;
        if (overlay != null) {
            overlay.enabled = false;
            GpsLocationProvider provider = overlay.provider;
            if (provider != null) {
                provider.consumer = null;
                LocationManager locationManager = provider.locationManager;
                if (locationManager != null) {
                    try {
                        locationManager.removeUpdates(provider);
                    } catch (Throwable th) {
                        Log.w("OsmDroid", "Unable to deattach location listener", th);
                    }
                }
            }
            Handler handler = overlay.handler;
            if (handler != null && overlay.handlerToken != null) {
                handler.removeCallbacksAndMessages(overlay.handlerToken);
            }
            View view = overlay.mapView;
            if (view != null) {
                view.postInvalidate();
            }
        }
        // Clears references tied to the destroyed view. Any method that reads binding after this
        // fails its null check until B runs again.
        this.myLocationOverlay = null;
        BaseInfoWindow window = this.infoWindow;
        if (window != null) {
            window.close();
        }
        this.infoWindow = null;
        this.clusterer = null;
        this.markers = LoadState.EMPTY;
        this.L = true;
        this.binding = null;
    }

    @Override
    public final void G() {
        this.L = true;
        // Needs a live binding; after C has run, the null check throws.
        MapScreenViews views = this.binding;
        Intrinsics.checkNotNull(views);
        DefaultOverlayManager overlayManager = (DefaultOverlayManager) ((MapView) views.mapView).getOverlayManager();
        // The tiles overlay is paused first, then each overlay the manager holds.
        Overlay tilesOverlay = overlayManager.g;
        if (tilesOverlay != null) {
            tilesOverlay.onPause();
        }
        org.osmdroid.views.overlay.a_2 overlays = (org.osmdroid.views.overlay.a_2) new org.osmdroid.views.overlay.b_2(overlayManager).iterator();
        while (overlays.hasNext()) {
            ((Overlay) overlays.next()).onPause();
        }
    }

    @Override
    public final void H() {
        this.L = true;
        MapScreenViews views = this.binding;
        Intrinsics.checkNotNull(views);
        DefaultOverlayManager overlayManager = (DefaultOverlayManager) ((MapView) views.mapView).getOverlayManager();
        // Same order as the pause path: tiles overlay first, then the rest.
        Overlay tilesOverlay = overlayManager.g;
        if (tilesOverlay != null) {
            tilesOverlay.onResume();
        }
        org.osmdroid.views.overlay.a_2 overlays = (org.osmdroid.views.overlay.a_2) new org.osmdroid.views.overlay.b_2(overlayManager).iterator();
        while (overlays.hasNext()) {
            ((Overlay) overlays.next()).onResume();
        }
    }

    @Override
    public final void L(View view) {
        Intrinsics.checkParameter(view, "view");
        MapScreenViews viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        TileSource tileSource = TileSources.DEFAULT;
        MapView mapView = (MapView) viewBinding.mapView;
        mapView.setTileSource(tileSource);
        mapView.setMultiTouchControls(true);
        // Zoom stays between 12 and 18 and scrolling stays inside MAP_BOUNDS; the start zoom of
        // 12.5 lies within that range.
        mapView.setMinZoomLevel(12.0d);
        mapView.setMaxZoomLevel(18.0d);
        mapView.setScrollableAreaLimitDouble(MAP_BOUNDS);
        ((MapControllerImpl) mapView.getController()).zoomTarget.setZoom(12.5d);
        MapControl controller = mapView.getController();
        CarteCompanion center = CarteFragment.DEFAULT_CENTER;
        ((MapControllerImpl) controller).setCenter(center);
        MapScreenViews viewBinding1 = this.binding;
        Intrinsics.checkNotNull(viewBinding1);
        MapView mapView2 = (MapView) viewBinding1.mapView;
        // Bound references that the info window calls with the chosen pharmacy.
        MemberReference openDetail = new MemberReference(1, this, CarteFragment.class, "openDetail", "openDetail(Ltd/lanretec/jampharma/data/api/dto/PharmacieDto;)V", 0, 1);
        MemberReference openItineraire = new MemberReference(1, this, CarteFragment.class, "openItineraire", "openItineraire(Ltd/lanretec/jampharma/data/api/dto/PharmacieDto;)V", 0, 2);
        this.infoWindow = new PharmacyInfoWindow(mapView2, openDetail, openItineraire);
        MapScreenViews viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        Q();
        LinearLayoutManager manager = new LinearLayoutManager(1);
        viewBinding2.list.setLayoutManager(manager);
        MapScreenViews viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        viewBinding3.list.setAdapter(this.adapter);
        MapScreenViews viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        RetryAction retryAction = new RetryAction(2, this);
        viewBinding4.stateView.setOnRetry(retryAction);
        MapScreenViews viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        ViewActionClickListener locateListener = new ViewActionClickListener(2, this);
        ((FloatingActionButton) viewBinding5.locateButton).setOnClickListener(locateListener);
        MapScreenViews viewBinding6 = this.binding;
        Intrinsics.checkNotNull(viewBinding6);
        BottomSheetBehavior behavior = BottomSheetBehavior.from((LinearLayout) viewBinding6.bottomSheet);
        Intrinsics.checkExpression(behavior, "from(...)");
        behavior.H(4);
        MapScreenViews viewBinding7 = this.binding;
        Intrinsics.checkNotNull(viewBinding7);
        ViewActionClickListener headerListener = new ViewActionClickListener(3, behavior);
        ((LinearLayout) viewBinding7.sheetHeader).setOnClickListener(headerListener);
        SheetStateCallback sheetCallback = new SheetStateCallback(0, this);
        // The contains check keeps the callback list free of a duplicate when this callback is
        // already present.
        ArrayList callbacks = behavior.W;
        if (!callbacks.contains(sheetCallback)) {
            callbacks.add(sheetCallback);
        }
        MapScreenViews viewBinding8 = this.binding;
        Intrinsics.checkNotNull(viewBinding8);
        viewBinding8.searchInput.addTextChangedListener(new MultiTextWatcher(1, this));
        MapScreenViews viewBinding9 = this.binding;
        Intrinsics.checkNotNull(viewBinding9);
        SearchEditorActionListener editorListener = new SearchEditorActionListener(0, this);
        viewBinding9.searchInput.setOnEditorActionListener(editorListener);
        // load() runs on every call of this method, so each new view starts a fresh fetch.
        CoroutineLauncher.launch(T_2.f(q()), null, null, new ObserveStateLambda(this, null), 3);
        ((CarteViewModel) this.viewModel.getValue()).load();
        // A result of 0 means granted, and only then is location enabled directly; otherwise the
        // request goes through permissionLauncher.
        if (PermissionChecks.check(Q(), "android.permission.ACCESS_FINE_LOCATION") == 0) {
            enableLocation();
        } else {
            this.permissionLauncher.a("android.permission.ACCESS_FINE_LOCATION");
        }
    }

    /**
     * Rebuilds every marker from the filtered list. The previous clusterer is removed first so
     * repeated calls never stack overlays.
     */
    public final void updateMarkers() {
        List list = filteredPharmacies();
        RadiusMarkerClusterer radiusMarkerClusterer = this.clusterer;
        if (radiusMarkerClusterer != null) {
            MapScreenViews viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((MapView) viewBinding.mapView).getOverlays().remove(radiusMarkerClusterer);
        }
        Context context = Q();
        RadiusMarkerClusterer markerClusterer = new RadiusMarkerClusterer(context);
        ArrayList arrayList = new ArrayList<>();
        for (PharmacieDto pharmacieDto : (List<PharmacieDto>) list) {
            Double latitude = pharmacieDto.getLatitude();
            Marker marker = null;
            // Entries missing either coordinate get no marker but still reach showResults, so the
            // list can be longer than the marker set.
            if (latitude != null) {
                double doubleValue = latitude;
                Double longitude = pharmacieDto.getLongitude();
                if (longitude != null) {
                    double doubleValue2 = longitude;
                    MapScreenViews viewBinding2 = this.binding;
                    Intrinsics.checkNotNull(viewBinding2);
                    MapView mapView = (MapView) viewBinding2.mapView;
                    marker = new Marker(mapView);
                    marker.d(new CarteCompanion(doubleValue, doubleValue2));
                    marker.j = 0.5f;
                    marker.k = 1.0f;
                    // When getEstDeGarde is true, the name gets a fixed prefix in the marker
                    // title.
                    marker.a = pharmacieDto.getEstDeGarde() ? ValueUtils.concat("\ud83c\udf19 ", pharmacieDto.getNom()) : pharmacieDto.getNom();
                    marker.e = pharmacieDto;
                    marker.d = this.infoWindow;
                    marker.p = new LocationPermissionCallback(this);
                    markerClusterer.add(marker);
                }
            }
            if (marker != null) {
                arrayList.add(marker);
            }
        }
        this.markers = arrayList;
        MapScreenViews viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        ((MapView) viewBinding4.mapView).getOverlays().add(markerClusterer);
        this.clusterer = markerClusterer;
        MapScreenViews viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        ((MapView) viewBinding5.mapView).invalidate();
        // Receives the whole filtered list, including entries without coordinates.
        showResults(list);
    }

    public final void enableLocation() {
        // The overlay is created and added only once; later calls reuse it.
        if (this.myLocationOverlay == null) {
            Context context = Q();
            GpsLocationProvider provider = new GpsLocationProvider(context);
            MapScreenViews viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            MapView mapView = (MapView) viewBinding.mapView;
            MyLocationOverlay newOverlay = new MyLocationOverlay(provider, mapView);
            newOverlay.enableMyLocation();
            MapScreenViews viewBinding1 = this.binding;
            Intrinsics.checkNotNull(viewBinding1);
            ((MapView) viewBinding1.mapView).getOverlays().add(newOverlay);
            this.myLocationOverlay = newOverlay;
        }
        MyLocationOverlay overlay = this.myLocationOverlay;
        if (overlay != null) {
            DispatchRunnable dispatchRunnable = new DispatchRunnable(0, this);
            // Run right away when a fix is already known, otherwise once the first fix arrives
            if (overlay.provider != null && overlay.lastFix != null) {
                Thread thread = new Thread(dispatchRunnable);
                thread.setName(MyLocationOverlay.class.getName().concat("#runOnFirstFix"));
                thread.start();
            } else {
                overlay.runOnFirstFix.addLast(dispatchRunnable);
            }
        }
    }

    /**
     * A blank query returns the pharmacies list itself, not a copy. Otherwise the result is a new
     * list of pharmacies whose getNom contains the query, empty when none match.
     */
    public final List filteredPharmacies() {
        List list;
        if (StringUtils.isBlank(this.query)) {
            list = this.pharmacies;
        } else {
            Iterable source = this.pharmacies;
            ArrayList dest = new ArrayList<>();
            for (Object element : source) {
                PharmacieDto pharmacie = (PharmacieDto) element;
                if (StringUtils.contains(pharmacie.getNom(), this.query, true)) {
                    dest.add(element);
                }
            }
            list = dest;
        }
        return list;
    }

    /**
     * Pairs each pharmacy with its distance in meters from userLocation, then sorts, updates the
     * count text and submits the list. The distance is null when that location or either
     * coordinate is missing.
     */
    public final void showResults(List list) {
        CarteCompanion location = this.userLocation;
        // Capacity follows the input size, with 10 used when the size cannot be read.
        ArrayList arrayList2 = new ArrayList<>(CollectionSizes.sizeOrDefault(list, 10));
        for (PharmacieDto pharmacieDto : (List<PharmacieDto>) list) {
            Double distance;
            if (location != null && pharmacieDto.getLatitude() != null && pharmacieDto.getLongitude() != null) {
                float[] results = new float[1];
                Location.distanceBetween(location.latitude, location.longitude, pharmacieDto.getLatitude(), pharmacieDto.getLongitude(), results);
                distance = (double) results[0];
            } else {
                distance = null;
            }
            arrayList2.add(new PharmacieWithDistance(pharmacieDto, distance));
        }
        Object[] formatArgs = new Object[1];
        CompareLambda comparison = new CompareLambda(1);
        List data = CollectionsKt.sortedWith(arrayList2, new ComparatorAdapter(0, comparison));
        MapScreenViews viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        Resources resources = n();
        int size = data.size();
        formatArgs[0] = data.size();
        // The count serves as both the plural selector and the format argument, so the chosen
        // plural form matches the number shown.
        String quantityString = resources.getQuantityString(2131820544, size, formatArgs);
        viewBinding.countText.setText(quantityString);
        this.adapter.submitList(data);
    }
}
