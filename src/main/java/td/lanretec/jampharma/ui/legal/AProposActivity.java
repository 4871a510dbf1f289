/*
 * Shows an about screen. onCreate inflates the layout, checks that four buttons and a version text
 * exist, wraps them in a ComponentBundle stored in binding, fills in the version line and gives
 * each button a StateViewListener with its own index. openUrl appends a path to the site base URL
 * and opens it with whatever app handles viewing URLs, showing a short snackbar if that fails.
 * binding must be set by onCreate before openUrl runs.
 */
package td.lanretec.jampharma.ui.legal;

import com.google.android.material.snackbar.Snackbar;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import td.lanretec.jampharma.ui.common.WebLinks;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;


import actions.StateViewListener;

import kotlin.text.StringsKt;

import app.ui.views.ComponentBundle;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.AppCompatActivity;




import td.lanretec.jampharma.R;
import td.lanretec.jampharma.ui.common.BoundedNestedScrollView;



public final class AProposActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    public ComponentBundle binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View viewInflate = getLayoutInflater().inflate(R.layout.a_propos_activity, null, false);
        // i tracks the ID being looked up, so the exception at the end names the first missing
        // child.
        int i = R.id.btnLicenses;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.btnLicenses);
        if (materialButton != null) {
            i = R.id.btnPrivacy;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.btnPrivacy);
            if (materialButton2 != null) {
                i = R.id.btnSource;
                MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.btnSource);
                if (materialButton3 != null) {
                    i = R.id.btnTerms;
                    MaterialButton materialButton4 = (MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.btnTerms);
                    if (materialButton4 != null) {
                        i = R.id.tvVersion;
                        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvVersion);
                        if (textView != null) {
                            // The inflated root is cast to BoundedNestedScrollView, so the layout
                            // root must be that view.
                            this.binding = new ComponentBundle((BoundedNestedScrollView) viewInflate, materialButton, materialButton2, materialButton3, materialButton4, textView);
                            setContentView((View) viewInflate);

                            // All four buttons share one listener class and differ only by the
                            // index, 0 to 3, passed along with this activity. The version text
                            // formats the app_version string with two arguments.
                            ComponentBundle propos = this.binding;
                            if (propos == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((TextView) propos.extra).setText(getString(R.string.app_version, "0.1.4", 5));

                            ((MaterialButton) propos.payload).setOnClickListener(new StateViewListener(this, 0));
                            ((MaterialButton) propos.name).setOnClickListener(new StateViewListener(this, 1));
                            ((MaterialButton) propos.timestamp).setOnClickListener(new StateViewListener(this, 2));
                            ((MaterialButton) propos.metadata).setOnClickListener(new StateViewListener(this, 3));
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void openUrl(String str) {
        // Trailing slashes are trimmed from the base before str is appended, so a str that starts
        // with '/' leaves exactly one slash between them: a base "B/" plus "/terms" gives
        // "B/terms".
        String url = StringsKt.trimEnd(WebLinks.WEB_BASE_URL, new char[]{'/'}) + str;

        Object result;
        // Any Throwable from building the intent or starting the activity, such as no app being
        // able to view the URL, is caught and becomes a failure result instead of a crash.
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            startActivity(intent);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        if (result instanceof Result.Failure) {
            ComponentBundle componentBundle = this.binding;
            if (componentBundle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The snackbar is anchored to the root scroll view held in the binding.
            Snackbar.make((BoundedNestedScrollView) componentBundle.source, R.string.cannot_open_page, Snackbar.LENGTH_SHORT).show();
        }
    }
}
