/*
 * Handles three kinds of click on the login screen, chosen by kind. Kind 0 reads email and
 * password and writes an error into the view model's state flow when either is blank. Otherwise it
 * sets the state to loading and launches the login coroutine in the view model's scope. Kind 1
 * navigates to the register screen, and any other kind navigates to the forgot-password screen.
 */
package app.auth.flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;


import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;
import td.lanretec.jampharma.R;
import td.lanretec.jampharma.ui.auth.LoginFragment;
import td.lanretec.jampharma.ui.auth.LoginViewModel;
import app.ui.views.CardViews;

public final class LoginClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment loginFragment, int kind) {
        this.kind = kind;
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LoginFragment loginFragment = this.fragment;
                LoginViewModel loginViewModel = (LoginViewModel) loginFragment.viewModel.getValue();
                CardViews cardViews = loginFragment.binding;
                Intrinsics.checkNotNull(cardViews);
                EditText editText = ((TextInputLayout) cardViews.badgeView).getEditText();
                Editable text = editText != null ? editText.getText() : null;
                // password starts as the empty string and also serves as the fallback for email,
                // so a missing field reads as empty and fails the blank check.
                String password = "";
                String email = text != null ? text.toString() : password;
                CardViews cardViews2 = loginFragment.binding;
                Intrinsics.checkNotNull(cardViews2);
                EditText editText2 = ((TextInputLayout) cardViews2.actionView).getEditText();
                Editable text2 = editText2 != null ? editText2.getText() : null;
                String passwordText = text2 != null ? text2.toString() : null;
                if (passwordText != null) {
                    password = passwordText;
                }
                // Blank means empty or whitespace only, so a password made only of spaces is
                // rejected too.
                if (StringsKt.isBlank(email) || StringsKt.isBlank(password)) {
                    MutableStateFlow mutableState = loginViewModel.state;
                    Object value;
                    // Retries until compare-and-set succeeds, so concurrent writes are not lost.
                    // Mask 13 (1+4+8) keeps loading, emailNotVerified and role, so only error
                    // changes.
                    do {
                        value = mutableState.getValue();
                    } while (!mutableState.compareAndSet(value, LoginUiState.copy$default((LoginUiState) value, false, "Email et mot de passe requis.", false, null, 13)));
                    return;
                }
                MutableStateFlow mutableState2 = loginViewModel.state;
                Object value2;
                // Mask 8 keeps only role. Loading becomes true, error is cleared and
                // emailNotVerified is reset to false before the login coroutine is launched.
                do {
                    value2 = mutableState2.getValue();
                } while (!mutableState2.compareAndSet(value2, LoginUiState.copy$default((LoginUiState) value2, true, null, false, null, 8)));
                BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginSubmitCoroutine(loginViewModel, email, password, null));
                return;
            case 1:
                // Navigates by action id with no arguments or options; the clicked view is not
                // read.
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_login_to_register, null, null);
                return;
            default:
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_login_to_forgotPassword, null, null);
                return;
        }
    }
}
