/*
 * Bottom sheet with two buttons whose clicks go to NotificationPermissionListener kinds 0 and 1.
 * The permission launcher is registered when the fragment is constructed. Its callback, a
 * CallbackDispatcher of kind 0, dismisses the sheet whatever the user answers. onCreateView binds
 * both required buttons or throws, and the binding lasts until onDestroyView.
 */
package app.ui.misc;

import td.lanretec.jampharma.databinding.SheetNotificationPermissionBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.button.MaterialButton;

/**
 * Asks for the POST_NOTIFICATIONS runtime permission (API 33+).
 * Below API 33 notifications need no permission, so this simply closes the flow.
 */
public final class NotificationPermissionFragment extends BottomSheetDialogFragment {

    /**
     * Valid only between onCreateView and onDestroyView; onViewCreated reads it to attach the
     * click listeners.
     */
    public SheetNotificationPermissionBinding binding;

    /** Launches the permission request; the result closes this sheet. */
    public final ActivityResultLauncher<String> permissionLauncher;

    public NotificationPermissionFragment() {
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        // Registration happens in the constructor because the Activity Result API requires it
        // before the fragment reaches the created state; registering later throws an
        // IllegalStateException.
        permissionLauncher = registerForActivityResult(contract, new CallbackDispatcher(0, this));
    }

    @Override
    public final View onCreateView(LayoutInflater i, ViewGroup group, Bundle savedInstanceState) {
        View view = i.inflate(2131493039, group, false);
        // Id of the first required child that is missing, reported below.
        int missingId = 2131296389;
        // missingId is set before each lookup, so the throw below names whichever of the two
        // buttons was not found.
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, 2131296389);
        if (button != null) {
            missingId = 2131296432;
            MaterialButton button1 = (MaterialButton) ViewBindings.findChildViewById(view, 2131296432);
            if (button1 != null) {
                // The root must be a LinearLayout, or this cast throws a ClassCastException.
                LinearLayout layout = (LinearLayout) view;
                binding = new SheetNotificationPermissionBinding(layout, button, button1);
                return layout;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference releases the destroyed views while the fragment and its launcher
        // stay alive.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ((MaterialButton) binding.first).setOnClickListener(new NotificationPermissionListener(this, 0));
        ((MaterialButton) binding.second).setOnClickListener(new NotificationPermissionListener(this, 1));
    }
}
