package navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import td.lanretec.jampharma.data.api.dto.PharmacieDto;
import td.lanretec.jampharma.ui.patient.detail.PharmacieDetailActivity;

/**
 * Intents that open pharmacies from the patient screens.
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

    /**
     * The detail of the pharmacy with this slug. medSlugs are the medicines the patient came for;
     * reserving there preselects them. An empty list is left out rather than sent empty.
     */
    public static Intent pharmacieDetail(Context context, String slug, List<String> medSlugs) {
        Intent intent = new Intent(context, PharmacieDetailActivity.class).putExtra("slug", slug);
        if (!medSlugs.isEmpty()) {
            intent.putStringArrayListExtra("med_slugs", new ArrayList<>(medSlugs));
        }
        return intent;
    }
}
