// Left out of the build (README, "Left out"): the cases of the screens not yet in the build (README "Left out"): they come in with their screens
// These lines stood in MultiTextWatcher.java of the first commit, at the line numbers below.

// --- first-commit line 81
            case 3:
                PhStocksFragment phStocksFragment = (PhStocksFragment) this.target;
                SearchRunnable searchRunnable = phStocksFragment.searchRunnable;
                // Debounce: the pending runnable is removed before a new one is posted. Typing
                // three characters within 350 ms runs a single search, for the last text.
                if (searchRunnable != null) {
                    CardViews binding = phStocksFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((TextInputEditText) binding.detailView).removeCallbacks(searchRunnable);
                }
                SearchRunnable searchRunnable2 = new SearchRunnable(phStocksFragment, 4, editable);
                phStocksFragment.searchRunnable = searchRunnable2;
                CardViews binding2 = phStocksFragment.binding;
                Intrinsics.checkNotNull(binding2);
                ((TextInputEditText) binding2.detailView).postDelayed(searchRunnable2, 350L);
                return;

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

// --- first-commit line 137
            case 4:
                EncaissementActivity encaissementActivity = (EncaissementActivity) this.target;
                // A null binding throws UninitializedPropertyAccessException instead of returning.
                EncaissementBinding viewBinding = encaissementActivity.binding;
                if (viewBinding != null) {
                    Editable text = ((TextInputEditText) viewBinding.inputField).getText();
                    String amountText;
                    // Text that does not parse as an int gives null and is treated like an amount
                    // that is too small.
                    Integer amount = (text == null || (amountText = text.toString()) == null) ? null : NumberParser.toIntOrNull(amountText);
                    // Example: with total 1500, typing 1200 or "abc" hides the change row (8 is
                    // View.GONE).
                    if (amount == null || amount.intValue() < encaissementActivity.total) {
                        EncaissementBinding viewBinding2 = encaissementActivity.binding;
                        if (viewBinding2 != null) {
                            viewBinding2.footerRow.setVisibility(8);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    EncaissementBinding viewBinding3 = encaissementActivity.binding;
                    if (viewBinding3 != null) {
                        // Typing 2000 against a total of 1500 shows 500. Typing exactly 1500 shows
                        // 0 (0 is View.VISIBLE).
                        viewBinding3.footerRow.setVisibility(0);
                        viewBinding3.subtitleText.setText(MapUtils.formatAmount(amount.intValue() - encaissementActivity.total));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;

// --- first-commit line 175
            case 6:
                AjouterStockActivity ajouterStockActivity = (AjouterStockActivity) this.target;
                // Any edit clears the selected product id, so a product chosen earlier no longer
                // applies once the text differs.
                ajouterStockActivity.selectedProductId = 0;
                AjouterStockViewModel ajouterStockViewModel = (AjouterStockViewModel) ajouterStockActivity.viewModel.getValue();
                String query = charSequence != null ? charSequence.toString() : null;
                if (query == null) {
                    query = "";
                }
                CoroutineJob coroutineJob3 = ajouterStockViewModel.searchJob;
                if (coroutineJob3 != null) {
                    // The running search is cancelled even when the new query is too short, so no
                    // stale results arrive afterwards.
                    coroutineJob3.cancel(null);
                }
                // Queries that are blank or shorter than 2 chars start no search and set the state
                // to LoadState.EMPTY.
                if (StringUtils.isBlank(query) || query.length() < 2) {
                    MutableState mutableState = ajouterStockViewModel.state;
                    mutableState.updateState(null, AjouterStockState.copy((AjouterStockState) mutableState.getValue(), LoadState.EMPTY, false, false, null, false, 30));
                } else {
                    ajouterStockViewModel.searchJob = CoroutineBuildersKt.launch(T_2.h(ajouterStockViewModel), null, null, new DelayedStockSearchJob(ajouterStockViewModel, query, null), 3);
                }
                // Runs on both branches, so the UI reflects the cleared selection right away.
                ajouterStockActivity.updateUi();
                return;

// --- first-commit line 203
            default:
                ((ModifierStockFragment) this.target).updateQuantityLabel();
                return;

// --- first-commit imports of the members above
import app.ui.views.CardViews;
import app.ui.views.FragmentCaisseBinding;
import app.util.MapUtils;
import app.stockscreen.AjouterStockState;
import app.stockscreen.ModifierStockFragment;
import colorspace.SearchRunnable;
import com.google.android.material.textfield.TextInputEditText;
import td.lanretec.jampharma.ui.pharmacien.PhStocksFragment;
import td.lanretec.jampharma.ui.pharmacien.caisse.EncaissementActivity;
import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseFragment;
import td.lanretec.jampharma.ui.pharmacien.stock.AjouterStockActivity;
import td.lanretec.jampharma.ui.pharmacien.stock.AjouterStockViewModel;

// --- first-commit comments of the cases above
            // Every kind not listed above, not only 7, is treated as ModifierStockFragment.
