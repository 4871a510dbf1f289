package duty;

import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import td.lanretec.jampharma.ui.pharmacien.garde.ModeGardeActivity;
import td.lanretec.jampharma.ui.pharmacien.garde.ModeGardeViewModel;

/**
 * The two switches of the on-duty screen: kind 0 is on duty, kind 1 accepts reservations. Changes
 * made while the screen shows a state (enabled false) are not sent.
 */
public final class GardeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ModeGardeActivity activity;
    public final int kind;

    public GardeCheckedListener(ModeGardeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (!activity.enabled) {
            return;
        }
        ModeGardeViewModel viewModel = activity.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> GardeStateJobKt.GardeToggleJob(viewModel, kind == 0, isChecked, continuation));
    }
}
