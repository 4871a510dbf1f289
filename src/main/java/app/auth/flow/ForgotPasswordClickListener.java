/*
 * Handles two kinds of click on the forgot-password screen, chosen by kind. Kind 0 reads the email
 * field and, if it is blank, writes an error into the view model's state flow. Otherwise it marks
 * the state as loading and launches the submit coroutine in the view model's scope. Any other kind
 * leaves the screen by popping the current destination off the navigation back stack.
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
import td.lanretec.jampharma.ui.auth.ForgotPasswordFragment;
import td.lanretec.jampharma.ui.auth.ForgotPasswordViewModel;
import app.ui.views.ForgotPasswordBinding;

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
                // A null binding makes checkNotNull throw here instead of reading the input field.
                Intrinsics.checkNotNull(forgotPasswordBinding);
                EditText editText = ((TextInputLayout) forgotPasswordBinding.container).getEditText();
                Editable text = editText != null ? editText.getText() : null;
                // A missing edit text or text gives null, which becomes the empty string and is
                // then rejected as blank.
                String email = text != null ? text.toString() : null;
                if (email == null) {
                    email = "";
                }
                if (StringsKt.isBlank(email)) {
                    MutableStateFlow mutableState = forgotPasswordViewModel.state;
                    Object value;
                    // Compare-and-set loop: if another writer changes the state between the read
                    // and the write, it reads again so no update is lost. Mask 13 (1+4+8) keeps
                    // loading, sent and message, so only error is replaced and the false passed
                    // for loading is ignored.
                    do {
                        value = mutableState.getValue();
                    } while (!mutableState.compareAndSet(value, ForgotUiState.copy$default((ForgotUiState) value, false, "Entrez votre adresse email.", false, null, 13)));
                    return;
                }
                MutableStateFlow mutableState2 = forgotPasswordViewModel.state;
                Object value2;
                // Mask 12 (4+8) keeps sent and message, sets loading to true and clears error.
                // This happens before the coroutine is launched, so the loading state is published
                // first.
                do {
                    value2 = mutableState2.getValue();
                } while (!mutableState2.compareAndSet(value2, ForgotUiState.copy$default((ForgotUiState) value2, true, null, false, null, 12)));
                BuildersKt.launch(ViewModelKt.getViewModelScope(forgotPasswordViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ForgotPasswordSubmitCoroutine(forgotPasswordViewModel, email, null));
                return;
            default:
                androidx.navigation.NavController navController = NavHostFragment.findNavController(this.fragment);
                // With an empty back stack the click does nothing. Otherwise the current
                // destination must exist, or checkNotNull throws.
                if (!navController.getCurrentBackStack().getValue().isEmpty()) {
                    androidx.navigation.NavDestination destination = navController.getCurrentDestination();
                    Intrinsics.checkNotNull(destination);
                    // With inclusive set to true, the current destination itself is popped, which
                    // returns to the entry beneath it.
                    navController.popBackStack(destination.getId(), true);
                    return;
                }
                return;
        }
    }
}
