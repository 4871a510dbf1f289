package td.lanretec.jampharma.databinding;

import com.google.android.material.button.MaterialButton;
import td.lanretec.jampharma.ui.common.BoundedNestedScrollView;

/** View binding of activity_maintenance, written by hand in the generated form. */
public final class ActivityMaintenanceBinding {
    public final BoundedNestedScrollView root;
    public final MaterialButton button;

    public ActivityMaintenanceBinding(BoundedNestedScrollView root, MaterialButton button) {
        this.root = root;
        this.button = button;
    }
}
