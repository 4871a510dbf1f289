/*
 * Handles clicks on the registration screen. In mode 0 the behaviour depends on the fragment's own
 * step field. On step 1 it checks first name, last name, email, password length and confirmation,
 * and when all pass it moves the fragment to step 2 and redraws it. On any other step it reads the
 * same fields plus one more and validates them again. It then either reports the first error
 * through the view model, or marks the state as loading and launches the registration coroutine in
 * the view model's scope. Any other mode returns to the login destination.
 */
package app.auth.flow;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelKt;

import com.google.android.material.textfield.TextInputLayout;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.text.StringsKt;
import app.ui.views.LayoutViews;
import td.lanretec.jampharma.R;
import td.lanretec.jampharma.ui.auth.RegisterFragment;
import td.lanretec.jampharma.ui.auth.RegisterViewModel;

/**
 * Click handler for RegisterFragment: validates the form and goes to the next step or submits it
 * (mode 0), or navigates (other modes).
 */
public final class RegisterClickListener implements View.OnClickListener {
    /**
     * Shared with the fragment: onClick reads its binding and viewModel and writes its mode field,
     * so the fragment's view must exist when a click arrives, or checkNotNull throws.
     */
    public final RegisterFragment fragment;
    public final int mode;

    public RegisterClickListener(RegisterFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                RegisterFragment registerFragment = this.fragment;
                // Step 1 shows errors itself in titleView; the submit step instead passes each
                // error to the view model together with the key of the failing field.
                if (registerFragment.mode == 1) {
                    LayoutViews layoutViews = registerFragment.binding;
                    Intrinsics.checkNotNull(layoutViews);
                    // Each field is read the same way: a layout without an edit text, or with null
                    // text, counts as the empty string. A missing field therefore fails the blank
                    // check rather than throwing.
                    EditText prenomEdit = ((TextInputLayout) layoutViews.footerText).getEditText();
                    CharSequence prenomText = prenomEdit != null ? prenomEdit.getText() : null;
                    String prenomValue = prenomText != null ? prenomText.toString() : null;
                    String prenom = prenomValue != null ? prenomValue : "";
                    LayoutViews layoutViews2 = registerFragment.binding;
                    Intrinsics.checkNotNull(layoutViews2);
                    EditText nomEdit = ((TextInputLayout) layoutViews2.midPanel).getEditText();
                    CharSequence nomText = nomEdit != null ? nomEdit.getText() : null;
                    String nomValue = nomText != null ? nomText.toString() : null;
                    String nom = nomValue != null ? nomValue : "";
                    LayoutViews layoutViews3 = registerFragment.binding;
                    Intrinsics.checkNotNull(layoutViews3);
                    EditText emailEdit = ((TextInputLayout) layoutViews3.bottomPanel).getEditText();
                    CharSequence emailText = emailEdit != null ? emailEdit.getText() : null;
                    String emailValue = emailText != null ? emailText.toString() : null;
                    String email = emailValue != null ? emailValue : "";
                    LayoutViews layoutViews4 = registerFragment.binding;
                    Intrinsics.checkNotNull(layoutViews4);
                    EditText passwordEdit = ((TextInputLayout) layoutViews4.contentScroll).getEditText();
                    CharSequence passwordText = passwordEdit != null ? passwordEdit.getText() : null;
                    String password = passwordText != null ? passwordText.toString() : null;
                    if (password == null) {
                        password = "";
                    }
                    LayoutViews layoutViews5 = registerFragment.binding;
                    Intrinsics.checkNotNull(layoutViews5);
                    EditText confirmEdit = ((TextInputLayout) layoutViews5.tertiaryButton).getEditText();
                    CharSequence confirmEditable = confirmEdit != null ? confirmEdit.getText() : null;
                    String confirmText = confirmEditable != null ? confirmEditable.toString() : null;
                    String confirm = confirmText != null ? confirmText : "";
                    String err = null;
                    // Checks stop at the first failure in this order, so only one message shows; a
                    // blank first name together with a short password reports only the first name.
                    if (StringsKt.isBlank(prenom)) {
                        err = "Le prénom est obligatoire.";
                    } else if (StringsKt.isBlank(nom)) {
                        err = "Le nom est obligatoire.";
                    } else if (!(!StringsKt.isBlank(email))) {
                        err = "L'email est obligatoire.";
                    } else if (password.length() < 8) {
                        err = "Le mot de passe doit faire au moins 8 caractères.";
                    } else if (!password.equals(confirm)) {
                        err = "Les mots de passe ne correspondent pas.";
                    }
                    // Shows the validation error, if any.
                    LayoutViews layoutViews6 = registerFragment.binding;
                    Intrinsics.checkNotNull(layoutViews6);
                    // 0 is View.VISIBLE and 8 is View.GONE, so the label takes space only when
                    // there is a message; a null err also clears its text on the next line.
                    layoutViews6.titleView.setVisibility(err != null ? 0 : 8);
                    LayoutViews layoutViews7 = registerFragment.binding;
                    Intrinsics.checkNotNull(layoutViews7);
                    layoutViews7.titleView.setText(err);
                    if (err == null) {
                        // Only a fully valid step 1 moves the fragment to step 2. updateUi then
                        // redraws it for that step, so the next tap on this button takes the
                        // submit path below.
                        registerFragment.mode = 2;
                        LayoutViews layoutViews8 = registerFragment.binding;
                        Intrinsics.checkNotNull(layoutViews8);
                        layoutViews8.titleView.setVisibility(8);
                        registerFragment.updateUi();
                        return;
                    }
                    return;
                }
                // Reached whenever the fragment's mode is not 1, such as after step 1 has set it
                // to 2.
                RegisterViewModel viewModel = (RegisterViewModel) registerFragment.viewModel.getValue();
                LayoutViews layoutViews9 = registerFragment.binding;
                Intrinsics.checkNotNull(layoutViews9);
                EditText nomEdit = ((TextInputLayout) layoutViews9.midPanel).getEditText();
                CharSequence nomText = nomEdit != null ? nomEdit.getText() : null;
                String nomValue = nomText != null ? nomText.toString() : null;
                String nom = nomValue != null ? nomValue : "";
                LayoutViews layoutViews10 = registerFragment.binding;
                Intrinsics.checkNotNull(layoutViews10);
                EditText prenomEdit = ((TextInputLayout) layoutViews10.footerText).getEditText();
                CharSequence prenomText = prenomEdit != null ? prenomEdit.getText() : null;
                String prenomValue = prenomText != null ? prenomText.toString() : null;
                String prenom = prenomValue != null ? prenomValue : "";
                LayoutViews layoutViews11 = registerFragment.binding;
                Intrinsics.checkNotNull(layoutViews11);
                EditText emailEdit = ((TextInputLayout) layoutViews11.bottomPanel).getEditText();
                CharSequence emailText = emailEdit != null ? emailEdit.getText() : null;
                String emailValue = emailText != null ? emailText.toString() : null;
                String email = emailValue != null ? emailValue : "";
                LayoutViews layoutViews12 = registerFragment.binding;
                Intrinsics.checkNotNull(layoutViews12);
                // This field is read only on the submit step and is not validated, so an empty
                // value is passed on to the request.
                EditText contentEdit = ((TextInputLayout) layoutViews12.content).getEditText();
                CharSequence contentText = contentEdit != null ? contentEdit.getText() : null;
                String contentValue = contentText != null ? contentText.toString() : null;
                String content = contentValue != null ? contentValue : "";
                LayoutViews layoutViews13 = registerFragment.binding;
                Intrinsics.checkNotNull(layoutViews13);
                EditText passwordEdit = ((TextInputLayout) layoutViews13.contentScroll).getEditText();
                CharSequence passwordText = passwordEdit != null ? passwordEdit.getText() : null;
                String passwordValue = passwordText != null ? passwordText.toString() : null;
                String password = passwordValue != null ? passwordValue : "";
                LayoutViews layoutViews14 = registerFragment.binding;
                Intrinsics.checkNotNull(layoutViews14);
                EditText confirmEdit = ((TextInputLayout) layoutViews14.tertiaryButton).getEditText();
                CharSequence confirmText = confirmEdit != null ? confirmEdit.getText() : null;
                String confirmValue = confirmText != null ? confirmText.toString() : null;
                String confirmPassword = confirmValue != null ? confirmValue : "";
                // This step checks last name before first name, the reverse of step 1. Each
                // failure passes the message and a field key to updateFormFields, then stops.
                if (StringsKt.isBlank(nom)) {
                    viewModel.updateFormFields("Le nom est obligatoire.", "nom");
                    return;
                }
                if (StringsKt.isBlank(prenom)) {
                    viewModel.updateFormFields("Le prénom est obligatoire.", "prenom");
                    return;
                }
                if (!(!StringsKt.isBlank(email))) {
                    viewModel.updateFormFields("L'email est obligatoire.", "email");
                    return;
                }
                if (password.length() < 8) {
                    viewModel.updateFormFields("Le mot de passe doit faire au moins 8 caractères.", "password");
                    return;
                } else if (!password.equals(confirmPassword)) {
                    viewModel.updateFormFields("Les mots de passe ne correspondent pas.", "confirm");
                    return;
                } else {
                    // Mark the state as loading, then start the registration request.
                    while (true) {
                        // Compare-and-set retry loop: if another writer changes the state between
                        // getValue and compareAndSet, the copy is rebuilt from the newer value, so
                        // no concurrent update is lost. The coroutine starts only after the
                        // loading state has been stored.
                        MutableStateFlow mutableState = viewModel.mutableState;
                        Object current = mutableState.getValue();
                        RegisterUiState updated = RegisterUiState.copy((RegisterUiState) current, true, null, null, null, 8);
                        if (mutableState.compareAndSet(current, updated)) {
                            // The request receives email, password, last name, first name and the
                            // extra field in that order. It runs in viewModelScope, so clearing
                            // the view model cancels it.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterRequest(viewModel, email, password, nom, prenom, content, null));
                            return;
                        }
                    }
                }
            default:
                // "J'ai déjà un compte": back to the login screen, or on to it when this screen
                // was the first one (AuthActivity opened with "dest" = "register").
                NavController navController = NavHostFragment.findNavController(this.fragment);
                // With inclusive false, popBackStack keeps the login destination and drops
                // everything above it, returning true. It returns false when login is not on the
                // back stack, and only then does navigate add it as a new entry.
                if (!navController.popBackStack(R.id.loginFragment, false)) {
                    navController.navigate(R.id.loginFragment);
                }
                return;
        }
    }
}
