package td.lanretec.jampharma.databinding;

import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import td.lanretec.jampharma.ui.common.BoundedNestedScrollView;

/** View binding of activity_force_update, written by hand in the generated form (views in id order). */
public final class ActivityForceUpdateBinding {
    public final BoundedNestedScrollView root;
    public final MaterialButton button;
    public final TextView notesView;
    public final TextView latestView;

    public ActivityForceUpdateBinding(BoundedNestedScrollView root, MaterialButton button, TextView notesView, TextView latestView) {
        this.root = root;
        this.button = button;
        this.notesView = notesView;
        this.latestView = latestView;
    }
}
