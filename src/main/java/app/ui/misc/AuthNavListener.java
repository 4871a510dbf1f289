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
        // kind picks the button: 0 opens AuthActivity with "dest" set to "register", 1 with "dest"
        // set to "login", and any other value only calls W on the host.
        switch (this.kind) {
            case 0:
                AuthChoiceFragment registerHost = this.fragment;
                registerHost.U(new Intent(registerHost.Q(), AuthActivity.class).putExtra("dest", "register"));
                // W runs after the start request in both auth branches, never before it.
                registerHost.W();
                return;
            case 1:
                AuthChoiceFragment loginHost = this.fragment;
                loginHost.U(new Intent(loginHost.Q(), AuthActivity.class).putExtra("dest", "login"));
                loginHost.W();
                return;
            default:
                this.fragment.W();
                return;
        }
    }
}
