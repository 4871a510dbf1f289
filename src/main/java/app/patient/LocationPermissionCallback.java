package app.patient;

import androidx.activity.result.ActivityResultCallback;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

import td.lanretec.jampharma.ui.patient.CarteFragment;

/**
 * The map's answer to the location permission request (granted turns the user's position on) and
 * its marker click: the tapped pharmacy's info window opens, centred on the map.
 */
public final class LocationPermissionCallback implements ActivityResultCallback, Marker.OnMarkerClickListener {
    public final CarteFragment fragment;

    public LocationPermissionCallback(CarteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object granted) {
        if (Boolean.TRUE.equals(granted)) {
            fragment.enableLocation();
        }
    }

    @Override
    public final boolean onMarkerClick(Marker marker, MapView mapView) {
        marker.showInfoWindow();
        mapView.getController().animateTo(marker.getPosition());
        return true;
    }
}
