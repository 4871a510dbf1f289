package app.lanretec.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.Marker;

import app.ui.views.MapScreenViews;

import org.osmdroid.views.MapView;

import td.lanretec.jampharma.data.api.dto.PharmacieDto;
import td.lanretec.jampharma.ui.patient.CarteFragment;

/**
 * Single-argument callbacks shared by several screens; {@code kind} selects the
 * callback and {@code target} is the object it acts on. Kinds 0 and 6, Firebase's heartbeat
 * cleanup and Coil's journal-error flag, stay in those libraries: their targets are not public.
 * The kinds that open screens not yet in the build (1, 3 to 5 and 7 to 10), and the default kind
 * (Kotlin's AbstractCollection.toString element lambda), wait in DispatchAction.left-out.java.
 */
public final class DispatchAction implements Function1 {

    private final int kind;
    private final Object target;

    public DispatchAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object __p) {
        Unit UNIT = Unit.INSTANCE;
        switch (kind) {
            case 2: {
                PharmacieDto it = (PharmacieDto) __p;
            CarteFragment carteFragment = (CarteFragment) target;
            Double dLat = it.getLatitude();
            // A pharmacy missing either coordinate leaves the map where it is and opens no marker.
            if (dLat == null) return UNIT;
            double lat = dLat;
            Double dLng = it.getLongitude();
            if (dLng == null) return UNIT;
            double lng = dLng;
            GeoPoint point = new GeoPoint(lat, lng);
            
            // Centre on the pharmacy and zoom in
            MapScreenViews binding = carteFragment.binding;
            // Throws if the view binding is gone, so this must only run while the map view exists.
            Intrinsics.checkNotNull(binding);
            ((MapView) binding.mapView).getController().animateTo(point);
            
            binding = carteFragment.binding;
            Intrinsics.checkNotNull(binding);
            ((MapView) binding.mapView).getController().setZoom(15.0);
            
            // Find the matching marker and open its info window
            for (Object item : (Iterable) carteFragment.markers) {
                Marker m = (Marker) item;
                Object related = m.getRelatedObject();
                PharmacieDto infoDto = related instanceof PharmacieDto ? (PharmacieDto) related : null;
                String slug = infoDto != null ? infoDto.getSlug() : null;
                // The comparison is null-safe: a pharmacy with a null slug matches the first
                // marker whose related object is not a PharmacieDto.
                if (Intrinsics.areEqual(slug, it.getSlug())) {
                    m.showInfoWindow();
                    // Only the first matching marker is opened.
                    break;
                }
            }
            return UNIT;
            }
        }
        // The other kinds are left out (DispatchAction.left-out.java), so they do nothing here.
        return UNIT;
    }
}
