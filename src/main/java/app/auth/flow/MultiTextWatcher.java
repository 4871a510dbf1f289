/*
 * Routes text-change events from several screens to that screen's handler; kind fixes both which
 * screen target is and which callback reacts. Kinds 0 to 3 act in afterTextChanged, kinds 4 and 6
 * and any value not matched in onTextChanged act there, and kind 5 reacts in neither. Each search
 * handler cancels or unposts the previous pending search before scheduling a new one, so only the
 * latest input leads to a search. The job or runnable handle is stored back on the target so that
 * this works. beforeTextChanged does nothing for any kind.
 */
package app.auth.flow;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import app.stockscreen.DelayedStockSearchJob;

import app.patient.CarteSearchTask;
import app.patient.RechercheSearchTask;
import td.lanretec.jampharma.ui.patient.CarteFragment;
import td.lanretec.jampharma.ui.patient.RechercheFragment;
import td.lanretec.jampharma.ui.auth.ResetPasswordFragment;
import app.ui.views.CardViews;
import app.ui.views.ViewBinding;
import app.util.MapUtils;
import colorspace.SearchRunnable;
import com.google.android.material.textfield.TextInputEditText;
import td.lanretec.jampharma.ui.pharmacien.PhStocksFragment;
import app.stockscreen.AjouterStockState;
import td.lanretec.jampharma.ui.pharmacien.caisse.EncaissementActivity;
import td.lanretec.jampharma.ui.pharmacien.stock.AjouterStockActivity;
import td.lanretec.jampharma.ui.pharmacien.stock.AjouterStockViewModel;
import app.stockscreen.ModifierStockFragment;

public final class MultiTextWatcher implements TextWatcher {

    // Selects which screen this watcher serves; target is that screen
    public final int kind;
    /**
     * Cast to a concrete screen type in each branch, so pairing a kind with the wrong target fails
     * with ClassCastException on the first edit.
     */
    public final Object target;

    public MultiTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (kind) {
            case 0:
                ResetPasswordFragment resetPasswordFragment = (ResetPasswordFragment) this.target;
                String password = editable != null ? editable.toString() : null;
                // A null Editable becomes "", so the strength display is still refreshed when no
                // text is available.
                resetPasswordFragment.updateStrength(password == null ? "" : password);
                return;
            case 1:
                CarteFragment carteFragment = (CarteFragment) this.target;
                Job coroutineJob = carteFragment.searchJob;
                if (coroutineJob != null) {
                    // Cancels the earlier search coroutine before the new one is launched, so
                    // results are requested only for the latest text.
                    coroutineJob.cancel((CancellationException) null);
                }
                // Launched in the view lifecycle scope, so the search is cancelled when the
                // fragment's view is destroyed.
                carteFragment.searchJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(carteFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CarteSearchTask(carteFragment, editable, null));
                return;
            case 2:
                RechercheFragment rechercheFragment = (RechercheFragment) this.target;
                Job coroutineJob2 = rechercheFragment.searchJob;
                if (coroutineJob2 != null) {
                    coroutineJob2.cancel((CancellationException) null);
                }
                // Unlike the map search, this task is not given the editable; it receives only the
                // fragment.
                rechercheFragment.searchJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(rechercheFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RechercheSearchTask(rechercheFragment, null));
                return;
            case 3:
                PhStocksFragment phStocksFragment = (PhStocksFragment) this.target;
                SearchRunnable searchRunnable = phStocksFragment.searchRunnable;
                if (searchRunnable != null) {
                    CardViews binding = phStocksFragment.binding;
                    // Debounce: any runnable still waiting on the field is removed before the new
                    // one is posted.
                    Intrinsics.checkNotNull(binding);
                    ((TextInputEditText) binding.detailView).removeCallbacks(searchRunnable);
                }
                // The new runnable is stored on the fragment so the next keystroke can remove it.
                // It is posted 350 ms later, so typing faster than that runs only the last one.
                SearchRunnable searchRunnable2 = new SearchRunnable(phStocksFragment, 4, editable);
                phStocksFragment.searchRunnable = searchRunnable2;
                CardViews binding2 = phStocksFragment.binding;
                Intrinsics.checkNotNull(binding2);
                ((TextInputEditText) binding2.detailView).postDelayed(searchRunnable2, 350L);
                return;
            case 4:
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                EncaissementActivity encaissementActivity = (EncaissementActivity) this.target;
                ViewBinding viewBinding = encaissementActivity.binding;
                if (viewBinding != null) {
                    Editable text = ((TextInputEditText) viewBinding.inputField).getText();
                    String amountText;
                    // Empty or non-numeric text gives null from toIntOrNull, and so does a number
                    // outside the int range.
                    Integer amount = (text == null || (amountText = text.toString()) == null) ? null : StringsKt.toIntOrNull(amountText);
                    // Example: with a total of 1500, typing 2000 shows the footer with
                    // formatCurrency(500), while typing 1000 or "abc" hides it. Here 8 is
                    // View.GONE and the 0 below is View.VISIBLE.
                    if (amount == null || amount.intValue() < encaissementActivity.total) {
                        ViewBinding viewBinding2 = encaissementActivity.binding;
                        if (viewBinding2 != null) {
                            viewBinding2.footerRow.setVisibility(8);
                            return;
                        } else {
                            // Reached only when binding is null, which throws before any view is
                            // touched.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    ViewBinding viewBinding3 = encaissementActivity.binding;
                    if (viewBinding3 != null) {
                        viewBinding3.footerRow.setVisibility(0);
                        viewBinding3.subtitleText.setText(MapUtils.formatCurrency(amount.intValue() - encaissementActivity.total));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 5:
                return;
            case 6:
                AjouterStockActivity ajouterStockActivity = (AjouterStockActivity) this.target;
                // Every edit clears the chosen product id first, so a product picked earlier is
                // not kept once the text changes.
                ajouterStockActivity.selectedProductId = 0;
                AjouterStockViewModel ajouterStockViewModel = (AjouterStockViewModel) ajouterStockActivity.viewModel.getValue();
                String query = charSequence != null ? charSequence.toString() : null;
                if (query == null) {
                    query = "";
                }
                Job coroutineJob3 = ajouterStockViewModel.searchJob;
                if (coroutineJob3 != null) {
                    // The previous job is cancelled whichever branch follows, so a short query
                    // also stops a search still running for a longer one.
                    coroutineJob3.cancel(null);
                }
                // A blank query, or one under 2 characters, clears the result list at once instead
                // of searching. For example, "p" empties the list, and "pa" starts a
                // DelayedStockSearchJob.
                if (StringsKt.isBlank(query) || query.length() < 2) {
                    MutableStateFlow mutableState = ajouterStockViewModel.state;
                    mutableState.setValue(AjouterStockState.copy((AjouterStockState) mutableState.getValue(), CollectionsKt.emptyList(), false, false, null, false, 30));
                } else {
                    ajouterStockViewModel.searchJob = BuildersKt.launch(ViewModelKt.getViewModelScope(ajouterStockViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedStockSearchJob(ajouterStockViewModel, query, null));
                }
                // Runs after either the state reset or the launch, whichever branch was taken.
                ajouterStockActivity.updateUi();
                return;
            // Every kind not matched above, including negatives, treats target as a
            // ModifierStockFragment.
            default:
                ((ModifierStockFragment) this.target).updateQuantityLabel();
                return;
        }
    }

}
