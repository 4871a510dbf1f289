// Left out of the build (README, "Left out"): the intent of the pharmacy detail, a screen not yet in the build; it
// goes back into IntentFactory with that screen.

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import td.lanretec.jampharma.ui.patient.detail.PharmacieDetailActivity;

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

