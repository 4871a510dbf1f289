// Left out of the build (README, "Left out"): the cases of the screens not yet in the build (README "Left out"): they come in with their screens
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

// --- first-commit imports of the members above
import app.ui.views.FragmentCaisseBinding;
import app.util.MapUtils;
import td.lanretec.jampharma.ui.pharmacien.caisse.EncaissementActivity;
import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseFragment;
