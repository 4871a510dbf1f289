package app.auth.flow;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import app.patient.CarteSearchTask;
import app.patient.RechercheSearchTask;
import td.lanretec.jampharma.ui.patient.CarteFragment;
import td.lanretec.jampharma.ui.patient.RechercheFragment;
import td.lanretec.jampharma.ui.auth.ResetPasswordFragment;

/**
 * One TextWatcher class shared by several screens. Each kind casts target to a different type, so
 * kind and target must be passed as a matching pair.
 */
public final class MultiTextWatcher implements TextWatcher {

    // Selects which screen this watcher serves; target is that screen
    public final int kind;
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
                // A null editable is reported to updateStrength as an empty string.
                resetPasswordFragment.updateStrength(password == null ? "" : password);
                return;
            case 1:
                CarteFragment carteFragment = (CarteFragment) this.target;
                Job coroutineJob = carteFragment.searchJob;
                // The previous search job is cancelled first, so only the task for the latest text
                // keeps running.
                if (coroutineJob != null) {
                    coroutineJob.cancel((CancellationException) null);
                }
                carteFragment.searchJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(carteFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CarteSearchTask(carteFragment, editable, null));
                return;
            case 2:
                RechercheFragment rechercheFragment = (RechercheFragment) this.target;
                Job coroutineJob2 = rechercheFragment.searchJob;
                if (coroutineJob2 != null) {
                    coroutineJob2.cancel((CancellationException) null);
                }
                // Unlike kind 1, this task is not handed the editable.
                rechercheFragment.searchJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(rechercheFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RechercheSearchTask(rechercheFragment, null));
                return;
            // Kind 4 reacts in onTextChanged instead.
            case 4:
                return;
            // Kind 6 and above react only in onTextChanged.
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Kinds 0 to 3 and 5 react only in afterTextChanged.
        switch (kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 5:
                return;
        }
    }

}
