package td.lanretec.jampharma.databinding;

import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import td.lanretec.jampharma.ui.common.BoundedNestedScrollView;

/** View binding of activity_email_confirme, written by hand in the generated form (views in id order). */
public final class ActivityEmailConfirmeBinding {
    public final BoundedNestedScrollView root;
    public final MaterialButton btnContinue;
    public final TextView tvMessage;

    public ActivityEmailConfirmeBinding(BoundedNestedScrollView root, MaterialButton btnContinue, TextView tvMessage) {
        this.root = root;
        this.btnContinue = btnContinue;
        this.tvMessage = tvMessage;
    }
}
