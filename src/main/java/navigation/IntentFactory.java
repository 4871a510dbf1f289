package navigation;

import android.content.Intent;
import android.net.Uri;

import td.lanretec.jampharma.data.api.dto.PharmacieDto;

/**
 * Intents that open pharmacies from the patient screens. The pharmacy detail's intent waits in
 * IntentFactory.left-out.java with that screen.
 */
public final class IntentFactory {
    private IntentFactory() {
    }

    /**
     * The route to the pharmacy in the maps application, by its coordinates and name.
     */
    public static Intent itineraire(PharmacieDto pharmacie) {
        String point = pharmacie.getLatitude() + "," + pharmacie.getLongitude();
        Uri uri = Uri.parse("geo:" + point + "?q=" + point + "(" + Uri.encode(pharmacie.getNom()) + ")");
        return new Intent(Intent.ACTION_VIEW, uri);
    }
}
