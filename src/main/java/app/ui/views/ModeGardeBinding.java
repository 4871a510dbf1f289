/*
 * Keeps the on-duty screen's root, back button and two switches as public final fields, each set
 * once by the constructor; there is no lookup or null check, so the caller must supply every view.
 */
package app.ui.views;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * View binding of activity_mode_garde, the on-duty screen.
 */
public final class ModeGardeBinding {
    public final FrameLayout root;
    public final ImageButton backButton;
    public final SwitchMaterial autoCheckbox;
    public final SwitchMaterial gardeSwitch;

    public ModeGardeBinding(FrameLayout root, ImageButton backButton, SwitchMaterial autoCheckbox, SwitchMaterial gardeSwitch) {
        this.root = root;
        this.backButton = backButton;
        this.autoCheckbox = autoCheckbox;
        this.gardeSwitch = gardeSwitch;
    }
}
