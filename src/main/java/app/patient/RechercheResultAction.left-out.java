// Left out of the build (README, "Left out"): both results open a detail screen not yet in the build (README "Left out"): index 0 the medicine detail (beside the list or as its activity), any other index the pharmacy detail; they come in with those screens
// These lines stood in RechercheResultAction.java of the first commit, at the line numbers below.

// --- first-commit line 49
            case 0: {
                MedicamentDispoDto medicament = (MedicamentDispoDto) p;
                String slug = medicament.getSlug();
                RechercheBinding binding = fragment.binding;
                // Two-pane layout: show the detail next to the list, else open the detail screen.
                if ((binding != null ? (FragmentContainerView) binding.detailContainer : null) != null) {
                    FragmentManager fragmentManager = fragment.j();
                    BackStackRecord transaction = new BackStackRecord(fragmentManager);
                    Fragment detail = new MedicamentDetailFragment();
                    // The detail fragment receives the slug under the same "slug" key that the
                    // activity intent uses.
                    detail.setArguments(BundleKt.bundleOf(new Pair("slug", slug)));
                    transaction.j(2131296552, detail, null);
                    transaction.e();
                    RechercheBinding currentBinding = fragment.binding;
                    View container;
                    ViewParent parent;
                    // The binding is read again here. If it or the container is gone, no pane
                    // layout is found.
                    if (currentBinding != null && (container = (FragmentContainerView) currentBinding.detailContainer) != null) {
                        parent = container.getParent();
                    } else {
                        parent = null;
                    }
                    // The pane layout is acted on only when it is the container's direct parent.
                    if (parent instanceof SlidingPaneLayout) {
                        layout = (SlidingPaneLayout) parent;
                    }
                    if (layout != null) {
                        layout.e();
                    }
                } else {
                    Context context = fragment.Q();
                    Intent intent = new Intent(context, MedicamentDetailActivity.class).putExtra("slug", slug);
                    fragment.startActivity(intent);
                }
                return unit;
            }

// --- first-commit line 87
            default: {
                PharmacieDto pharmacie = (PharmacieDto) p;
                Context context = fragment.Q();
                Intent intent = new Intent(context, PharmacieDetailActivity.class).putExtra("slug", pharmacie.getSlug());
                // med_distance is added only when the pharmacy has a distance, so receivers must
                // treat it as optional.
                Number distance = pharmacie.getDistance();
                if (distance != null) {
                    intent.putExtra("med_distance", distance.doubleValue());
                }
                List<String> medSlugs = pharmacie.getMedSlugs();
                if (medSlugs != null) {
                    // An empty list is treated like null, so med_slugs is omitted rather than sent
                    // empty. The list is copied into an ArrayList because putStringArrayListExtra
                    // takes that type.
                    if (!medSlugs.isEmpty()) {
                        slugs = medSlugs;
                    }
                    if (slugs != null) {
                        intent.putStringArrayListExtra("med_slugs", new ArrayList<>(slugs));
                    }
                }
                fragment.startActivity(intent);
                return unit;
            }

// --- first-commit imports of the members above
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewParent;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import java.util.ArrayList;
import G4.RechercheBinding;
import j3.Pair;
import k3.BundleKt;
import symeren.MedicamentDetailFragment;
import td.lanretec.jampharma.data.api.dto.MedicamentDispoDto;
import td.lanretec.jampharma.data.api.dto.PharmacieDto;
import td.lanretec.jampharma.ui.patient.detail.MedicamentDetailActivity;
import td.lanretec.jampharma.ui.patient.detail.PharmacieDetailActivity;
