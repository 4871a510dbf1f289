/*
 * Handles taps on the email-sent screen, and kind picks the action. Kind 0 retries login with the
 * screen's email and the password from the fragment arguments. Kind 1 asks for the verification
 * email to be sent again. Any other kind pops the navigation stack back to the login destination.
 * Both network actions first replace the view model's state value with compareAndSet in a loop,
 * retrying until no concurrent update came between the read and the write, and only then launch
 * their coroutine in the view model's scope.
 */
package app.auth.flow;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.os.BaseBundle;
import android.view.View;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.text.StringsKt;
import androidx.navigation.fragment.NavHostFragment;
import td.lanretec.jampharma.R;
import td.lanretec.jampharma.ui.auth.EmailSentFragment;
import td.lanretec.jampharma.ui.auth.EmailSentViewModel;

public final class EmailSentClickListener implements View.OnClickListener {

    public final int kind;
    public final EmailSentFragment fragment;

    /**
     * kind is fixed at construction, and any value other than 0 or 1 selects the back-navigation
     * branch.
     */
    public EmailSentClickListener(EmailSentFragment emailSentFragment, int i) {
        this.kind = i;
        this.fragment = emailSentFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EmailSentFragment emailSentFragment = this.fragment;
                EmailSentViewModel viewModel = (EmailSentViewModel) emailSentFragment.viewModel.getValue();
                String email = emailSentFragment.getEmail();
                BaseBundle arguments = emailSentFragment.getArguments();
                String password;
                // A missing arguments bundle and a missing "password" key both become "", which
                // the blank check below treats like an absent password.
                if (arguments == null || (password = arguments.getString("password")) == null) {
                    password = "";
                }
                // If either value is blank, no coroutine starts: only the re-login message is
                // written into the state, and the loop returns once that write succeeds.
                if (StringsKt.isBlank(email) || StringsKt.isBlank(password)) {
                    while (true) {
                        MutableStateFlow mutableState2 = viewModel.state;
                        Object current;
                        if (mutableState2.compareAndSet(current = mutableState2.getValue(), EmailSentUiState.copy$default((EmailSentUiState) current, false, "Reconnectez-vous pour finaliser la vérification.", null, false, null, 29))) {
                            return;
                        }
                    }
                } else {
                    while (true) {
                        MutableStateFlow mutableState = viewModel.state;
                        Object current;
                        if (mutableState.compareAndSet(current = mutableState.getValue(), EmailSentUiState.copy$default((EmailSentUiState) current, true, null, null, false, null, 16))) {
                            // Launched only after the state write succeeds, so the state change is
                            // applied before the login coroutine starts.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmailSentLoginCoroutine(viewModel, email, password, null));
                            return;
                        }
                    }
                }
            case 1:
                EmailSentFragment emailSentFragment2 = this.fragment;
                EmailSentViewModel viewModel2 = (EmailSentViewModel) emailSentFragment2.viewModel.getValue();
                String email2 = emailSentFragment2.getEmail();
                // A blank email does nothing at all: no state change and no request.
                if (!StringsKt.isBlank(email2)) {
                    while (true) {
                        MutableStateFlow mutableState3 = viewModel2.state;
                        Object current;
                        if (mutableState3.compareAndSet(current = mutableState3.getValue(), EmailSentUiState.copy$default((EmailSentUiState) current, true, null, null, false, null, 16))) {
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmailSentResendCoroutine(viewModel2, email2, null));
                            return;
                        }
                    }
                } else {
                    return;
                }
            default:
                // Passing false keeps the login destination itself on the stack and removes only
                // what sits above it.
                NavHostFragment.findNavController(this.fragment).popBackStack(R.id.loginFragment, false);
                return;
        }
    }

}
