package app.patient;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay;

import td.lanretec.jampharma.ui.patient.CarteFragment;

/**
 * Runnables of the patient screens, chosen by kind. Kind 0 runs on the map's first location fix,
 * on the location thread: back on the main thread it stores the user's position, moves the map
 * there and refreshes the list so that it shows distances.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        CarteFragment fragment = (CarteFragment) target;
        MyLocationNewOverlay overlay = fragment.myLocationOverlay;
        final GeoPoint location = overlay != null ? overlay.getMyLocation() : null;
        if (location == null || fragment.binding == null) {
            return;
        }
        ((MapView) fragment.binding.mapView).post(() -> {
            // The view may be gone by the time the fix arrives.
            if (fragment.binding == null) {
                return;
            }
            fragment.userLocation = location;
            ((MapView) fragment.binding.mapView).getController().animateTo(location);
            fragment.showResults(fragment.filteredPharmacies());
        });
    }
}
