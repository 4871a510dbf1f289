package listeners;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.button.MaterialButtonToggleGroup;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import td.lanretec.jampharma.R;
import td.lanretec.jampharma.ui.pharmacien.parametres.PhParametresActivity;

/**
 * Theme buttons of the pharmacist settings (kind 1): light, dark or the system's, saved in
 * ThemePrefs, which also applies it. The button checked when the screen opens saves nothing new.
 */
public final class ToggleGroupListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final PhParametresActivity activity;
    public final int kind;

    public ToggleGroupListener(PhParametresActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        if (!isChecked) {
            return;
        }
        String theme = checkedId == R.id.btn_theme_clair ? "light" : checkedId == R.id.btn_theme_sombre ? "dark" : "system";
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> activity.helper.setTheme(theme, continuation));
    }
}
