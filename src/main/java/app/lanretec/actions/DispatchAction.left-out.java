// Left out of the build (README, "Left out"): kind 0 of the merged class DispatchAction, Firebase's heartbeat-storage cleanup; HeartBeatInfoStorage is package-private in firebase-common.
// These lines stood in DispatchAction.java of the first commit, at the line numbers below.

// --- first-commit line 98
            case 0: {
                Multimap multimap = (Multimap) __p;
                KeyFormatter formatter = (KeyFormatter) target;
            // Counts the keys whose set still holds the current formatted time; for example, three
            // set-valued keys with two matches leaves two keys and a count of 2.
            long matched = 0;
            for (Map.Entry entry : (Set<Map.Entry>) multimap.asMap().entrySet()) {
                Object value = entry.getValue();
                // Entries whose value is not a Set are left untouched and are not counted.
                if (value instanceof Set) {
                    MapKey key = (MapKey) entry.getKey();
                    String current = formatter.format(System.currentTimeMillis());
                    boolean contains = ((Set) value).contains(current);
                    if (contains) {
                        // keep only the current entry, as an immutable single-element set
                        Objects.requireNonNull(current);
                        HashSet<String> single = new HashSet<>(1);
                        single.add(current);
                        multimap.set(key, Collections.unmodifiableSet(single));
                    } else {
                        // A set without the current value loses its whole key rather than being
                        // left empty.
                        multimap.remove(key);
                    }
                    if (contains) {
                        matched++;
                    }
                }}
            MapKey countKey = KeyFormatter.MATCH_COUNT_KEY;
            // A zero count removes the count key instead of storing 0, so an absent key means no
            // match.
            if (matched == 0) {
                multimap.remove(countKey);
            } else {
                multimap.set(countKey, matched);
            }
            // Returns null rather than Unit, unlike the UI callbacks below.
            return null;
            }

// Also left out: the kinds that open screens not yet in the build (README "Left out"): the prescription detail; it comes in with its screen

// --- first-commit line 234
            case 7: {
                OrdonnanceDto o = (OrdonnanceDto) __p;
            String slug = o.getSlug();
            OrdonnancesActivity ordonnancesActivity = (OrdonnancesActivity) target;
            ComponentBundle componentBundle = ordonnancesActivity.binding;
            if (componentBundle == null) {
                // The binding is late-initialised, so a null here throws instead of taking the
                // single-pane branch; the throw below is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A null payload means single-pane layout.
            if ((componentBundle.payload != null ? (FragmentContainerView) componentBundle.payload : null) != null) {
                Y_2 fragmentManager = ordonnancesActivity.n();
                a_2 transaction = new a_2(fragmentManager);
                OrdonnanceDetailHost fragment = new OrdonnanceDetailHost();
                fragment.T(CollectionKit.toBundle(new Pair<>("slug", slug)));
                transaction.j(R.id.fragmentContainerDetail, fragment, null);
                transaction.e();
                ComponentBundle componentBundle2 = ordonnancesActivity.binding;
                if (componentBundle2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View container = (FragmentContainerView) componentBundle2.payload;
                ViewParent parent = container != null ? container.getParent() : null;
                SlidingPaneLayout sl = parent instanceof SlidingPaneLayout ? (SlidingPaneLayout) parent : null;
                if (sl != null) sl.e();
            } else {
                // single-pane — launch detail activity
                ordonnancesActivity.startActivity(new Intent(ordonnancesActivity, (Class<?>) OrdonnanceDetailActivity.class).putExtra("slug", slug));
            }
            return UNIT;
            }

// --- first-commit imports of the members above
import app.ui.views.ComponentBundle;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import td.lanretec.jampharma.data.api.dto.OrdonnanceDto;
import td.lanretec.jampharma.ui.patient.ordonnance.OrdonnanceDetailActivity;
import td.lanretec.jampharma.ui.patient.ordonnance.OrdonnancesActivity;

// Also left out: the default kind is kotlin-stdlib's AbstractCollection.toString() element lambda ("(this Collection)"), a library role that no own code constructs

// --- first-commit line 334
            default: {
                // Any kind other than 0–10 lands here. The collection itself is printed as a
                // placeholder by identity, so a collection containing itself does not recurse;
                // null prints as "null".
                return __p == (BaseCollection) target ? "(this Collection)" : String.valueOf(__p);
            }

// --- first-commit imports of the default kind
import collections.BaseCollection;
