/*
 * Reacts to the three buttons of the pharmacist partner screen, chosen by mode. Mode 0 closes the
 * activity. Mode 1 opens the pharmacist sign-up page in an external app through an ACTION_VIEW
 * intent and shows a snackbar if that fails. Any other mode starts AuthActivity with the login
 * destination.
 */
package app.auth.flow;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.Result;
import com.google.android.material.snackbar.Snackbar;
import td.lanretec.jampharma.ui.common.WebLinks;
import kotlin.Unit;
import td.lanretec.jampharma.R;
import td.lanretec.jampharma.databinding.PharmacienPartnerBinding;
import td.lanretec.jampharma.ui.auth.AuthActivity;
import td.lanretec.jampharma.ui.auth.PharmacienPartnerActivity;
import td.lanretec.jampharma.ui.common.BoundedNestedScrollView;

/**
 * Click handler for PharmacienPartnerActivity: closes the screen (mode 0), opens the pharmacist
 * sign-up page in a browser (mode 1) or opens the login screen (other modes).
 */
public final class PharmacienPartnerClickListener implements View.OnClickListener {
    public final PharmacienPartnerActivity activity;
    public final int mode;

    public PharmacienPartnerClickListener(PharmacienPartnerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PharmacienPartnerActivity activity = this.activity;
        switch (mode) {
            case 0: {
                int defaultIndex = PharmacienPartnerActivity.DEFAULT_VALUE;
                activity.finish();
                return;
            }
            case 1: {
                int defaultIndex = PharmacienPartnerActivity.DEFAULT_VALUE;
                // trimEnd strips every trailing slash from the base, so a base ending in "/" or
                // "//" still gets exactly one slash before "inscription".
                String url = StringsKt.trimEnd(WebLinks.WEB_BASE_URL, new char[]{'/'}) + "/inscription?type=pharmacien";
                Object result;
                // Any throwable from startActivity, such as ActivityNotFoundException when no app
                // handles the link, is kept as a failed Result instead of crashing the click.
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    result = Unit.INSTANCE;
                } catch (Throwable error) {
                    result = ResultKt.createFailure(error);
                }
                // Opening the browser failed: tell the user.
                if (result instanceof Result.Failure) {
                    PharmacienPartnerBinding binding = activity.binding;
                    if (binding == null) {
                        // binding must have been set, with the activity's content inflated, before
                        // this click; otherwise this throws instead of showing the message.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Snackbar.make((BoundedNestedScrollView) binding.root, R.string.error_link_open, Snackbar.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                int defaultIndex = PharmacienPartnerActivity.DEFAULT_VALUE;
                // This activity is not finished here, unlike mode 0; the "dest" extra names the
                // screen AuthActivity is asked to show.
                activity.startActivity(new Intent(activity, AuthActivity.class).putExtra("dest", "login"));
                return;
            }
        }
    }
}
