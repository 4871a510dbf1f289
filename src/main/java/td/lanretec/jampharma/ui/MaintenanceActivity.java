/*
 * Shows a maintenance screen whose one button gets a ViewActionClickListener. The layout is bound
 * by hand and fails fast if the button is absent. It clears the shared MaintenanceState.showing
 * flag on destruction.
 */
package td.lanretec.jampharma.ui;
import androidx.viewbinding.ViewBindings;


import app.listeners.ViewActionClickListener;

import td.lanretec.jampharma.databinding.ActivityMaintenanceBinding;

import maintenance.MaintenanceState;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.AppCompatActivity;

import td.lanretec.jampharma.ui.common.BoundedNestedScrollView;

public final class MaintenanceActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE;

    public ActivityMaintenanceBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131492899, null, false);
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, 2131296440);
        // Without the button the binding cannot be built, so the screen fails at once and names
        // the missing view's resource.
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296440)));
        }
        BoundedNestedScrollView root = (BoundedNestedScrollView) view;
        binding = new ActivityMaintenanceBinding(root, button);
        setContentView(root);

        ((MaterialButton) binding.button).setOnClickListener(new ViewActionClickListener(0, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This runs on every destruction, including recreation after a configuration change, so
        // the flag reads false until it is set again.
        MaintenanceState.showing.set(false);
    }
}
