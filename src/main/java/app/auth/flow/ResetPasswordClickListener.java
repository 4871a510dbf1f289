/*
 * Handles taps on the reset-password screen: kinds 0 and 1 go back to login, and any other kind
 * validates the form and submits it. Validation reads the token from the fragment arguments and
 * both passwords from the binding. It then checks, in order, the token, the password strength and
 * the confirmation match; the first failure writes its message into the view model state and
 * stops. Only when all checks pass is the state set to loading and ResetPasswordTask launched in
 * the view model's scope.
 */
package app.auth.flow;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.os.BaseBundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;


import com.google.android.material.textfield.TextInputLayout;

import kotlinx.coroutines.BuildersKt;
import app.ui.views.ResetPasswordBinding;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import td.lanretec.jampharma.ui.auth.ResetPasswordFragment;
import td.lanretec.jampharma.ui.auth.ResetPasswordViewModel;

public final class ResetPasswordClickListener implements View.OnClickListener {

    public final int kind;
    public final ResetPasswordFragment fragment;

    public ResetPasswordClickListener(ResetPasswordFragment resetPasswordFragment, int kind) {
        this.kind = kind;
        this.fragment = resetPasswordFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                this.fragment.navigateToLogin();
                return;
            case 1:
                this.fragment.navigateToLogin();
                return;
            default:
                // Breaking out of the switch, rather than returning, sends every other kind into
                // the submit path below.
                break;
        }
        ResetPasswordFragment resetPasswordFragment = this.fragment;
        ResetPasswordViewModel viewModel = (ResetPasswordViewModel) resetPasswordFragment.viewModel.getValue();
        BaseBundle arguments = resetPasswordFragment.getArguments();
        String confirmation = "";
        String tokenArgument;
        // A missing bundle or "token" key becomes "", which the first check then reports as an
        // invalid link.
        String token = (arguments == null || (tokenArgument = arguments.getString("token")) == null) ? "" : tokenArgument;
        ResetPasswordBinding binding = resetPasswordFragment.binding;
        Editable editable;
        // Throws if the binding is null, rather than submitting empty fields.
        Intrinsics.checkNotNull(binding);
        EditText editText1 = ((TextInputLayout) binding.passwordLayout).getEditText();
        String password = (editText1 == null || (editable = editText1.getText()) == null) ? null : editable.toString();
        if (password == null) {
            password = "";
        }

        ResetPasswordBinding binding2 = resetPasswordFragment.binding;
        Intrinsics.checkNotNull(binding2);
        EditText editText2 = binding2.confirmLayout.getEditText();
        Editable editable2;
        String confirmationText = (editText2 == null || (editable2 = editText2.getText()) == null) ? null : editable2.toString();
        if (confirmationText != null) {
            confirmation = confirmationText;
        }


        if (StringsKt.isBlank(token)) {
            while (true) {
                MutableStateFlow mutableState = viewModel.mutableState;
                Object current;
                // Mask 5 keeps the current loading and done values and replaces only the error.
                // The loop retries until compareAndSet succeeds against any concurrent update.
                if (mutableState.compareAndSet(current = mutableState.getValue(), ResetUiState.copy((ResetUiState) current, false, "Lien invalide ou expiré.", false, 5))) {
                    return;
                }
            }
        }

        // Password needs at least 8 characters, an upper-case letter and a digit
        boolean hasUpperCase = false;
        for (int i = 0; i < password.length(); i++) {
            if (Character.isUpperCase(password.charAt(i))) {
                hasUpperCase = true;
                break;
            }
        }
        boolean hasDigit = false;
        for (int i = 0; i < password.length(); i++) {
            if (Character.isDigit(password.charAt(i))) {
                hasDigit = true;
                break;
            }
        }

        // Example: "Abcdefg1" passes, "abcdefg1" fails for lack of an upper-case letter, and
        // "Abcdef1" fails for being only 7 characters long.
        if (password.length() < 8 || !hasUpperCase || !hasDigit) {
            while (true) {
                MutableStateFlow mutableState = viewModel.mutableState;
                Object current;
                if (mutableState.compareAndSet(current = mutableState.getValue(), ResetUiState.copy((ResetUiState) current, false, "8 caractères min., avec une majuscule et un chiffre.", false, 5))) {
                    return;
                }
            }
        }

        // Checked only after the strength rule, so a weak password reports the strength message
        // even when the two fields differ.
        if (!Intrinsics.areEqual(password, confirmation)) {
            while (true) {
                MutableStateFlow mutableState = viewModel.mutableState;
                Object current;
                if (mutableState.compareAndSet(current = mutableState.getValue(), ResetUiState.copy((ResetUiState) current, false, "Les mots de passe ne correspondent pas.", false, 5))) {
                    return;
                }
            }
        }

        while (true) {
            MutableStateFlow mutableState = viewModel.mutableState;
            Object current;
            // Mask 4 keeps done while setting loading to true and clearing the error.
            if (mutableState.compareAndSet(current = mutableState.getValue(), ResetUiState.copy((ResetUiState) current, true, null, false, 4))) {
                break;
            }
        }

        // Started after the loop breaks, so the loading state is in place before the task runs.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetPasswordTask(viewModel, token, password, null));
    }

}
