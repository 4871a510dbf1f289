package app.auth.flow;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.T_2;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;
import td.lanretec.jampharma.ui.auth.ForgotPasswordFragment;
import td.lanretec.jampharma.ui.auth.ForgotPasswordViewModel;
import app.ui.views.ForgotPasswordBinding;

/**
 * kind 0 submits the reset request; any other kind navigates back.
 */
public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final int kind;
    public final ForgotPasswordFragment fragment;

    public ForgotPasswordClickListener(ForgotPasswordFragment forgotPasswordFragment, int kind) {
        this.kind = kind;
        this.fragment = forgotPasswordFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ForgotPasswordFragment forgotPasswordFragment = this.fragment;
                ForgotPasswordViewModel forgotPasswordViewModel = (ForgotPasswordViewModel) forgotPasswordFragment.viewModel.getValue();
                ForgotPasswordBinding forgotPasswordBinding = forgotPasswordFragment.binding;
                // Throws NullPointerException if the binding is null, so the listener must not
                // fire while it is unset.
                Intrinsics.checkNotNull(forgotPasswordBinding);
                EditText editText = ((TextInputLayout) forgotPasswordBinding.container).getEditText();
                Editable text = editText != null ? editText.getText() : null;
                String email = text != null ? text.toString() : null;
                // A missing EditText or text becomes "", so the check below never sees null.
                if (email == null) {
                    email = "";
                }
                // When R holds for the email, only error is set and no request starts. Mask 13
                // keeps loading, sent and message.
                if (E3.f_2.R(email)) {
                    I3.E_2 mutableState = forgotPasswordViewModel.state;
                    Object value;
                    // Retried with a fresh h() value until g returns true, so each attempt copies
                    // the latest value read.
                    do {
                        value = mutableState.h();
                    } while (!mutableState.g(value, ForgotUiState.copy$default((ForgotUiState) value, false, "Entrez votre adresse email.", false, null, 13)));
                    return;
                }
                // Mask 12 sets loading to true and clears error, keeping sent and message. This
                // happens before the coroutine is started, so loading is already true when the
                // submission begins.
                I3.E_2 mutableState2 = forgotPasswordViewModel.state;
                Object value2;
                do {
                    value2 = mutableState2.h();
                } while (!mutableState2.g(value2, ForgotUiState.copy$default((ForgotUiState) value2, true, null, false, null, 12)));
                F3.y_2.o(T_2.h(forgotPasswordViewModel), null, null, new ForgotPasswordSubmitCoroutine(forgotPasswordViewModel, email, null), 3);
                return;
            default:
                androidx.navigation.A_2 navController = m4.f_2.g(this.fragment);
                // With an empty g the click does nothing. Otherwise f() must return a destination,
                // or checkNotNull throws.
                if (!navController.g.isEmpty()) {
                    androidx.navigation.w_2 destination = navController.f();
                    Intrinsics.checkNotNull(destination);
                    navController.l(destination.n, true);
                    return;
                }
                return;
        }
    }
}
