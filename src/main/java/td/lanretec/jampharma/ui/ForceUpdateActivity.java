/*
 * Builds a screen that asks the user to update the app. It inflates the layout and binds the
 * button and the two text views, failing fast if any is absent. It then fills the texts from the
 * intent extras notes and latest and hands the apk_url extra to the button's click listener. Back
 * presses go to an enabled BackPressCallback that is tied to this activity's lifecycle.
 */
package td.lanretec.jampharma.ui;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;



import app.listeners.BackPressCallback;
import app.listeners.MultiActionClickListener;

import td.lanretec.jampharma.databinding.ActivityForceUpdateBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.AppCompatActivity;

import td.lanretec.jampharma.ui.common.BoundedNestedScrollView;

/**
 * Shown when an update of the app is required.
 */
public final class ForceUpdateActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE;

    public ActivityForceUpdateBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131492898, null, false);
        // missingId always holds the ID of the view being looked up. The exception after the
        // nested checks therefore names the first view that was not found.
        int missingId = 2131296452;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, 2131296452);
        if (button != null) {
            missingId = 2131296769;
            TextView notesView = (TextView) ViewBindings.findChildViewById(view, 2131296769);
            if (notesView != null) {
                missingId = 2131297165;
                TextView latestView = (TextView) ViewBindings.findChildViewById(view, 2131297165);
                if (latestView != null) {
                    BoundedNestedScrollView root = (BoundedNestedScrollView) view;
                    binding = new ActivityForceUpdateBinding(root, button, notesView, latestView);
                    setContentView(root);

                    // Back presses are intercepted by an enabled callback
                    getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(true));

                    // Populate dynamic fields from intent extras
                    String notes = getIntent().getStringExtra("notes");
                    // Absent or blank notes leave the layout's own text in place; for example, a
                    // value of only spaces is skipped.
                    if (notes != null && !StringsKt.isBlank(notes)) {
                        ((TextView) binding.notesView).setText(notes);
                    }

                    String latest = getIntent().getStringExtra("latest");
                    // The version is passed as the argument of a formatted string resource;
                    // without the extra, the label keeps its layout text.
                    if (latest != null) {
                        ((TextView) binding.latestView).setText(getString(2131952518, latest));
                    }

                    // The update button receives the APK URL
                    String apkUrl = getIntent().getStringExtra("apk_url");
                    ((MaterialButton) binding.button).setOnClickListener(new MultiActionClickListener(apkUrl, 0, this));
                    return;
                }
            }
        }
        // This is reached only when one of the three lookups returned null; getResourceName turns
        // missingId into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

}
