package app.ui.misc;

import app.cache.EmailConfirmeBinding;
import app.dialog.BaseSheetFragment;
import app.util.CloseUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Q_2;
import androidx.fragment.app.t_2;

import com.google.android.material.button.MaterialButton;

/**
 * Asks for the POST_NOTIFICATIONS runtime permission (API 33+).
 * Below API 33 notifications need no permission, so this simply closes the flow.
 */
public final class NotificationPermissionFragment extends BaseSheetFragment {

    public EmailConfirmeBinding binding;

    /** Launches the permission request; the result closes this sheet. */
    public final t_2 permissionLauncher;

    /**
     * The launcher is created in the constructor, so it exists before any click.
     * CallbackDispatcher kind 0 calls W on this fragment whatever the result is.
     */
    public NotificationPermissionFragment() {
        Q_2 contract = new Q_2(3);
        permissionLauncher = (t_2) O(new CallbackDispatcher(0, this), contract);
    }

    @Override
    public final View B(LayoutInflater i, ViewGroup group) {
        View view = i.inflate(2131493039, group, false);
        // Id of the first required child that is missing, reported below.
        int missingId = 2131296389;
        MaterialButton button = (MaterialButton) CloseUtils.findChildViewById(view, 2131296389);
        if (button != null) {
            missingId = 2131296432;
            MaterialButton button1 = (MaterialButton) CloseUtils.findChildViewById(view, 2131296432);
            if (button1 != null) {
                LinearLayout layout = (LinearLayout) view;
                binding = new EmailConfirmeBinding(layout, button, button1, 5);
                return layout;
            }
        }
        // If either button is missing, inflation stops with a NullPointerException that carries
        // the resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void C() {
        super.C();
        // binding is cleared after super.C(), so it is null whenever no view exists.
        binding = null;
    }

    /**
     * first launches the permission request (kind 0), and second takes the default branch (kind
     * 1).
     */
    @Override
    public final void L(View view) {
        ((MaterialButton) binding.first).setOnClickListener(new NotificationPermissionListener(this, 0));
        ((MaterialButton) binding.second).setOnClickListener(new NotificationPermissionListener(this, 1));
    }
}
