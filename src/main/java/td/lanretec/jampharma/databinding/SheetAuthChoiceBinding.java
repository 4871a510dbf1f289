package td.lanretec.jampharma.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

/** View binding of sheet_auth_choice, written by hand in the generated form (views in id order). */
public final class SheetAuthChoiceBinding {
    public final LinearLayout root;
    public final MaterialButton first;
    public final MaterialButton second;
    public final MaterialButton third;
    public final TextView fourth;

    public SheetAuthChoiceBinding(LinearLayout root, MaterialButton first, MaterialButton second, MaterialButton third, TextView fourth) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
