// Left out of the build (README, "Left out"): kind 5, the cash register's search: it stands twice, PhCaisseFragment runs its search itself (doAfterTextChanged, PhCaisseViewModel.search)
// These lines stood in MultiTextWatcher.java of the first commit, at the line numbers below.

// --- first-commit line 100
            case 5:
                PhCaisseFragment phCaisseFragment = (PhCaisseFragment) this.target;
                SearchRunnable searchRunnable3 = phCaisseFragment.retryRunnable;
                // Same 350 ms debounce as kind 3, posted on the search input of this screen.
                if (searchRunnable3 != null) {
                    FragmentCaisseBinding binding3 = phCaisseFragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    binding3.searchInput.removeCallbacks(searchRunnable3);
                }
                SearchRunnable searchRunnable4 = new SearchRunnable(phCaisseFragment, 5, editable);
                phCaisseFragment.retryRunnable = searchRunnable4;
                FragmentCaisseBinding binding4 = phCaisseFragment.binding;
                Intrinsics.checkNotNull(binding4);
                binding4.searchInput.postDelayed(searchRunnable4, 350L);
                return;

// --- first-commit imports of the members above
import app.ui.views.FragmentCaisseBinding;
import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseFragment;
