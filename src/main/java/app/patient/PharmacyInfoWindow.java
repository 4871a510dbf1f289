/*
 * Builds a marker's bubble from view_pharmacy_info_window and, each time it opens, wires its two
 * buttons to the pharmacy stored as that marker's related object, so a reused window always acts
 * on the marker just opened.
 */
package app.patient;

import android.view.View;

import kotlin.jvm.functions.Function1;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.infowindow.MarkerInfoWindow;

import td.lanretec.jampharma.R;
import td.lanretec.jampharma.data.api.dto.PharmacieDto;

/**
 * The bubble of a pharmacy marker: its name (the marker's title), and two buttons that hand the
 * pharmacy to openDetail and to openItineraire.
 */
public final class PharmacyInfoWindow extends MarkerInfoWindow {
    public final Function1 openDetail;
    public final Function1 openItineraire;

    public PharmacyInfoWindow(MapView mapView, Function1 openDetail, Function1 openItineraire) {
        super(R.layout.view_pharmacy_info_window, mapView);
        this.openDetail = openDetail;
        this.openItineraire = openItineraire;
    }

    @Override
    public void onOpen(Object item) {
        super.onOpen(item);
        // The marker's related object must be a PharmacieDto, or this cast throws when the bubble
        // opens.
        final PharmacieDto pharmacie = (PharmacieDto) ((Marker) item).getRelatedObject();
        View view = getView();
        view.findViewById(R.id.btn_info_detail).setOnClickListener(v -> {
            // The detail button closes the bubble before handing over the pharmacy; the route
            // button leaves it open.
            close();
            openDetail.invoke(pharmacie);
        });
        view.findViewById(R.id.btn_info_itineraire).setOnClickListener(v -> openItineraire.invoke(pharmacie));
    }
}
