/*
 * Shows a bottom sheet with register, login and close buttons and a subtitle line. onCreateView
 * inflates the layout and binds its four required children, throwing if any is absent.
 * onViewCreated then fills the subtitle from the "subtitle" argument and gives each button an
 * AuthNavListener of kind 0, 1 or 2. The binding field is set only between onCreateView and
 * onDestroyView.
 */
package app.ui.misc;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import td.lanretec.jampharma.databinding.SheetAuthChoiceBinding;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/** Register / Login chooser. */
public final class AuthChoiceFragment extends BottomSheetDialogFragment {

    /**
     * Non-null only while the view exists; onViewCreated dereferences it, so it must not be read
     * after onDestroyView clears it.
     */
    public SheetAuthChoiceBinding binding;

    @Override
    public final View onCreateView(LayoutInflater i, ViewGroup group, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the view returned from onCreateView
        // is attached by the fragment machinery itself.
        View view = i.inflate(2131493038, group, false);
        // Id of the first required child that is missing, reported below.
        int missingId = 2131296404;
        // Each lookup sets missingId before the next one, so if the second button is absent,
        // missingId still holds that button's id when control reaches the throw.
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, 2131296404);
        if (button != null) {
            missingId = 2131296422;
            MaterialButton button1 = (MaterialButton) ViewBindings.findChildViewById(view, 2131296422);
            if (button1 != null) {
                missingId = 2131296423;
                MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(view, 2131296423);
                if (button2 != null) {
                    missingId = 2131297070;
                    TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, 2131297070);
                    if (subtitleView != null) {
                        // The root must be a LinearLayout; a layout with any other root type fails
                        // here with a ClassCastException.
                        LinearLayout layout = (LinearLayout) view;
                        binding = new SheetAuthChoiceBinding(layout, button, button1, button2, subtitleView);
                        return layout;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name lets the error message name
        // the missing child.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance may still be alive.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        BaseBundle args = getArguments();
        String subtitle = (args != null) ? args.getString("subtitle") : null;
        // A missing arguments bundle and a missing key both give null, and a null or blank
        // subtitle keeps the text the layout already shows.
        if (subtitle != null && !StringsKt.isBlank(subtitle)) {
            ((TextView) binding.fourth).setText(subtitle);
        }

        ((MaterialButton) binding.first).setOnClickListener(new AuthNavListener(this, 0));
        ((MaterialButton) binding.third).setOnClickListener(new AuthNavListener(this, 1));
        ((MaterialButton) binding.second).setOnClickListener(new AuthNavListener(this, 2));
    }
}
