/*
 * Builds a confirmation screen from an inflated scroll view that holds a continue button and a
 * message text, then hands control to a click listener and a state observer. The observer
 * coroutine is tied to this activity's lifecycle. onCreate must find both child views before it
 * wires anything. navigateToLogin is the exit path, and the navigating flag makes it start the
 * login screen only once, however often it is triggered.
 */
package td.lanretec.jampharma.ui.auth;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.viewbinding.ViewBindings;

import authflow.EmailConfirmeStateObserver;
import td.lanretec.jampharma.databinding.ActivityEmailConfirmeBinding;
import app.listeners.ViewActionClickListener;

import kotlinx.coroutines.BuildersKt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;


import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.AppCompatActivity;

import td.lanretec.jampharma.ui.common.BoundedNestedScrollView;

public final class EmailConfirmeActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE;
    public ActivityEmailConfirmeBinding binding;
    /**
     * Set on the first navigateToLogin call and never cleared, so every later call returns at
     * once.
     */
    public boolean navigating;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(2131492896, null, false);
        // id always holds the view being looked up. For example, if the button is found but the
        // message is not, id has already moved to the second ID, so the exception names the
        // missing message view.
        int id = 2131296416;
        MaterialButton btnContinue = (MaterialButton) ViewBindings.findChildViewById(root, 2131296416);
        if (btnContinue != null) {
            id = 2131296928;
            TextView tvMessage = (TextView) ViewBindings.findChildViewById(root, 2131296928);
            if (tvMessage != null) {
                // This cast holds only when the layout root is a BoundedNestedScrollView; any
                // other root type throws ClassCastException.
                BoundedNestedScrollView scrollView = (BoundedNestedScrollView) root;
                binding = new ActivityEmailConfirmeBinding(scrollView, btnContinue, tvMessage);
                setContentView(scrollView);

                ((MaterialButton) binding.btnContinue).setOnClickListener(new ViewActionClickListener(1, this));

                // Observe state
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmailConfirmeStateObserver(this,
                        null));
                return;
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final void navigateToLogin() {
        if (navigating) return;
        navigating = true;
        
        Intent intent = new Intent(this, AuthActivity.class)
            .putExtra("dest", "login")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
