// Left out of the build (README, "Left out"): osmdroid and Material library code that the minified build inlined
// into CarteFragment; CarteFragment calls the library methods instead. These lines stood in CarteFragment.java
// of the first commit, at the line numbers below.

// --- first-commit lines 173-306: osmdroid's DefaultConfigurationProvider.load(context, prefs), inlined into B (onCreateView); it writes the provider's private fields, so onCreateView calls load()
        config.getClass();
        /**
         * The version tag starts as the bare package name and stays so when the package manager
         * cannot find the package, because that exception is swallowed.
         */
        String packageName = context.getPackageName();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 128);
            // With package info found, the tag becomes the package name, a slash and the version
            // code; a version code of 7 gives "<package>/7".
            packageName = packageName + "/" + packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException unused) {
        }
        config.appVersionTag = packageName;
        /**
         * The key is read once for the null check; the condition below reads it again to test that
         * the directory still exists, so a stored path that is gone from disk counts as missing.
         */
        String string = sharedPreferences.getString("osmdroid.basePath", null);
        /**
         * This is the live map of extra HTTP headers: the save branch copies it out to the
         * preferences, and the load branch refills this same map object in place.
         */
        HashMap<String, String> hashMap = config.additionalHttpRequestProperties;
        // Without a stored, existing base path the osmdroid settings are initialised and saved
        if (string == null || !new File(sharedPreferences.getString("osmdroid.basePath", null)).exists()) {
            File absolutePath = config.getBasePath(context);
            File absolutePath2 = config.getCachePath(context);
            // When the default base directory is absent or not writable, both paths move under the
            // app's internal files directory, as osmdroid and osmdroid/tiles; mkdirs on the tiles
            // directory also creates its parent.
            if (!absolutePath.exists() || !FileChecks.isWritable(absolutePath)) {
                absolutePath = new File(context.getFilesDir(), "osmdroid");
                absolutePath2 = new File(absolutePath, "tiles");
                absolutePath2.mkdirs();
            }
            // This first edit stores only the two chosen paths; the fuller edit below writes them
            // again with every other setting, and both edits are applied asynchronously.
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("osmdroid.basePath", absolutePath.getAbsolutePath());
            edit.putString("osmdroid.cachePath", absolutePath2.getAbsolutePath());
            edit.apply();
            // The chosen paths become the live configuration, and the user agent is set to the
            // package name.
            config.basePath = absolutePath;
            config.cachePath = absolutePath2;
            config.userAgentValue = context.getPackageName();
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
            // Every stored header key is removed before the current map is written, so a header
            // dropped from the map does not survive in the preferences.
            Iterator it = sharedPreferences.getAll().keySet().iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                if (str.startsWith("osmdroid.additionalHttpRequestProperty.")) {
                    edit2.remove(str);
                }
            }
            // Each header is saved under the prefix plus its name, so header X is stored as
            // "osmdroid.additionalHttpRequestProperty.X".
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
            // The override is written only when it is set; a null override leaves any value stored
            // earlier untouched.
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
            // Each setting falls back to the configuration's current value when its key is absent,
            // so a partly filled store keeps the current values for the rest.
            config.basePath = new File(sharedPreferences.getString("osmdroid.basePath", config.getBasePath(context).getAbsolutePath()));
            config.cachePath = new File(sharedPreferences.getString("osmdroid.cachePath", config.getCachePath(context).getAbsolutePath()));
            config.debugMode = sharedPreferences.getBoolean("osmdroid.DebugMode", config.debugMode);
            config.debugDownloading = sharedPreferences.getBoolean("osmdroid.DebugDownloading", config.debugDownloading);
            config.debugMapView = sharedPreferences.getBoolean("osmdroid.DebugMapView", config.debugMapView);
            config.debugTileProvider = sharedPreferences.getBoolean("osmdroid.DebugTileProvider", config.debugTileProvider);
            config.hardwareAcceleration = sharedPreferences.getBoolean("osmdroid.HardwareAcceleration", config.hardwareAcceleration);
            config.userAgentValue = sharedPreferences.getString("osmdroid.userAgentValue", context.getPackageName());
            // The header map is emptied and refilled from keys that carry the header prefix;
            // substring(39) strips exactly that prefix ("osmdroid." is 9 characters,
            // "additionalHttpRequestProperty" 29 and the final dot 1), so
            // "osmdroid.additionalHttpRequestProperty.X" yields X.
            if (hashMap != null) {
                hashMap.clear();
                for (String str2 : sharedPreferences.getAll().keySet()) {
                    if (str2 != null && str2.startsWith("osmdroid.additionalHttpRequestProperty.")) {
                        hashMap.put(str2.substring(39), sharedPreferences.getString(str2, null));
                    }
                }
            }
            config.gpsWaitTime = sharedPreferences.getLong("osmdroid.gpsWaitTime", config.gpsWaitTime);
            // Stored ints are narrowed to short by a cast, which keeps only the low 16 bits of
            // each value.
            config.tileDownloadThreads = (short) sharedPreferences.getInt("osmdroid.tileDownloadThreads", config.tileDownloadThreads);
            config.tileFileSystemThreads = (short) sharedPreferences.getInt("osmdroid.tileFileSystemThreads", config.tileFileSystemThreads);
            config.tileDownloadMaxQueueSize = (short) sharedPreferences.getInt("osmdroid.tileDownloadMaxQueueSize", config.tileDownloadMaxQueueSize);
            config.tileFileSystemMaxQueueSize = (short) sharedPreferences.getInt("osmdroid.tileFileSystemMaxQueueSize", config.tileFileSystemMaxQueueSize);
            long extendedDuration = sharedPreferences.getLong("osmdroid.ExpirationExtendedDuration", config.expirationExtendedDuration);
            // A negative stored extension duration is clamped to 0; any other value is used as it
            // is.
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
            config.enforceTileSystemBounds = sharedPreferences.getBoolean("osmdroid.enforceTileSystemBounds", false);
            // The override is read only when its key exists, and a stored -1 turns the field back
            // to null.
            if (sharedPreferences.contains("osmdroid.ExpirationOverride")) {
                long expirationOverride = sharedPreferences.getLong("osmdroid.ExpirationOverride", -1L);
                config.expirationOverride = Long.valueOf(expirationOverride);
                if (expirationOverride == -1) {
                    config.expirationOverride = null;
                }
            }
        }
        // Shrink the tile cache limits when the disk cannot hold them
        File file = new File(ValueUtils.appendAll(new StringBuilder().append(config.getCachePath(null).getAbsolutePath()), File.separator, "cache.db"));
        /**
         * The existing cache.db counts as available space, since its bytes are already held by the
         * cache; a missing file counts as 0.
         */
        long length = file.exists() ? file.length() : 0L;
        long freeSpace = config.getCachePath(null).getFreeSpace();
        long maxBytes = config.tileFileSystemCacheMaxBytes;
        long available = freeSpace + length;
        /**
         * When the cap exceeds free space plus the database size, the cap drops to 95% and the
         * trim level to 90% of that sum. For example, 1,000 MB free and a 200 MB database give
         * 1,200 MB, so a 2,000 MB cap becomes 1,140 MB and trimming starts at 1,080 MB.
         */
        if (maxBytes > available) {
            config.tileFileSystemCacheMaxBytes = (long) (available * 0.95d);
            config.tileFileSystemCacheTrimBytes = (long) (available * 0.9d);
        }

// --- first-commit lines 375-395: osmdroid's MyLocationNewOverlay.disableMyLocation() (and GpsMyLocationProvider.stopLocationProvider()), inlined into C (onDestroyView); they touch the overlay's private fields
            overlay.enabled = false;
            /**
             * The provider's consumer is cleared even when no location manager is set, so the
             * overlay is detached from the provider in either case.
             */
            GpsLocationProvider provider = overlay.provider;
            if (provider != null) {
                provider.consumer = null;
                LocationManager locationManager = provider.locationManager;
                if (locationManager != null) {
                    // A failure to unregister is logged as a warning and swallowed, so the rest of
                    // the teardown still runs.
                    try {
                        locationManager.removeUpdates(provider);
                    } catch (Throwable th) {
                        Log.w("OsmDroid", "Unable to deattach location listener", th);
                    }
                }
            }
            Handler handler = overlay.handler;
            /**
             * Callbacks posted under the overlay's token are removed only when both the handler
             * and the token exist.
             */
            if (handler != null && overlay.handlerToken != null) {
                handler.removeCallbacksAndMessages(overlay.handlerToken);
            }
            View view = overlay.mapView;
            /**
             * postInvalidate may be called from any thread and requests a redraw of the map now
             * that the overlay is disabled.
             */
            if (view != null) {
                view.postInvalidate();
            }

// --- first-commit line 417: the start of MapView.onPause() inlined into G (onPause)
        DefaultOverlayManager overlayManager = (DefaultOverlayManager) ((MapView) views.mapView).getOverlayManager();

// --- first-commit lines 419-426: MapView.onPause() (DefaultOverlayManager.onPause()), inlined into G; it reads the manager's private tiles overlay
        Overlay tilesOverlay = overlayManager.g;
        /**
         * The overlay held in the manager's separate field is paused before the listed overlays,
         * and a null field is skipped.
         */
        if (tilesOverlay != null) {
            tilesOverlay.onPause();
        }
        /**
         * Each overlay the manager's iterable yields is then paused, in iteration order.
         */
        org.osmdroid.views.overlay.a_2 overlays = (org.osmdroid.views.overlay.a_2) new org.osmdroid.views.overlay.b_2(overlayManager).iterator();
        while (overlays.hasNext()) {
            ((Overlay) overlays.next()).onPause();
        }

// --- first-commit line 434: the start of MapView.onResume() inlined into H (onResume)
        DefaultOverlayManager overlayManager = (DefaultOverlayManager) ((MapView) views.mapView).getOverlayManager();

// --- first-commit lines 436-443: MapView.onResume() (DefaultOverlayManager.onResume()), inlined into H
        Overlay tilesOverlay = overlayManager.g;
        /**
         * Resume mirrors pause: the separately held overlay first, then every overlay the
         * manager's iterable yields.
         */
        if (tilesOverlay != null) {
            tilesOverlay.onResume();
        }
        org.osmdroid.views.overlay.a_2 overlays = (org.osmdroid.views.overlay.a_2) new org.osmdroid.views.overlay.b_2(overlayManager).iterator();
        while (overlays.hasNext()) {
            ((Overlay) overlays.next()).onResume();
        }

// --- first-commit lines 499-502: BottomSheetBehavior.addBottomSheetCallback(), inlined into L (onViewCreated); it reads the behavior's private callback list
        ArrayList callbacks = behavior.W;
        /**
         * The contains check keeps the sheet callback from being registered twice, so running
         * onViewCreated again does not make it fire twice for one event.
         */
        if (!callbacks.contains(sheetCallback)) {
            callbacks.add(sheetCallback);
        }

// --- first-commit lines 598-604: MyLocationNewOverlay.runOnFirstFix(), inlined into enableLocation; it reads the overlay's private fields
            if (overlay.provider != null && overlay.lastFix != null) {
                // With a provider and a last fix already present, the runnable runs at once on a
                // new thread named after MyLocationOverlay plus "#runOnFirstFix"; otherwise it is
                // appended to the end of the overlay's runOnFirstFix queue.
                Thread thread = new Thread(dispatchRunnable);
                thread.setName(MyLocationOverlay.class.getName().concat("#runOnFirstFix"));
                thread.start();
            } else {
                overlay.runOnFirstFix.addLast(dispatchRunnable);
            }

// --- first-commit imports of the members above
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;
import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.osmdroid.views.overlay.DefaultOverlayManager;
import org.osmdroid.views.overlay.Overlay;
import strings.ValueUtils;
import files.FileChecks;
import android.location.LocationManager;
import location.GpsLocationProvider;
import location.MyLocationOverlay;
