package td.lanretec.jampharma.databinding;

import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;

/** View binding of sheet_notification_permission, written by hand in the generated form (views in id order). */
public final class SheetNotificationPermissionBinding {
    public final LinearLayout root;
    public final MaterialButton first;
    public final MaterialButton second;

    public SheetNotificationPermissionBinding(LinearLayout root, MaterialButton first, MaterialButton second) {
        this.root = root;
        this.first = first;
        this.second = second;
    }
}
