/*
 * Routes a click from the auth chooser sheet. Kind 0 opens AuthActivity with extra "dest" set to
 * "register", kind 1 sets it to "login", and any other kind only dismisses the sheet.
 */
package app.ui.misc;

import android.content.Intent;
import android.view.View;

import td.lanretec.jampharma.ui.auth.AuthActivity;

/** Click handlers for the register / login / close buttons of [AuthChoiceFragment]. */
public final class AuthNavListener implements View.OnClickListener {
    public final int kind;
    public final AuthChoiceFragment fragment;

    public AuthNavListener(AuthChoiceFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AuthChoiceFragment registerHost = this.fragment;
                // requireContext throws if the fragment is no longer attached, so the intent is
                // built and started before the sheet is dismissed.
                registerHost.startActivity(new Intent(registerHost.requireContext(), AuthActivity.class).putExtra("dest", "register"));
                registerHost.dismiss();
                return;
            case 1:
                AuthChoiceFragment loginHost = this.fragment;
                loginHost.startActivity(new Intent(loginHost.requireContext(), AuthActivity.class).putExtra("dest", "login"));
                loginHost.dismiss();
                return;
            default:
                this.fragment.dismiss();
                return;
        }
    }
}
