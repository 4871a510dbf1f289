/*
 * Keeps the reset-password form's views as public final fields set once by the constructor. Each
 * of the three requirement rows pairs an ImageView icon with a TextView, and the four indicator
 * views are bound alongside strengthBars and strengthLabel. Any filling or toggling of these views
 * is done by the code that reads the fields.
 */
package app.ui.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of fragment_reset_password, written by hand in the generated form: the views in
 * id order, the layout root kept as root.
 */
public final class ResetPasswordBinding {
    public final FrameLayout root;
    /**
     * backButton is an ImageView rather than an ImageButton, so it has no button styling; setting
     * a click listener on it still makes it clickable.
     */
    public final ImageView backButton;
    /** "back to login" */
    public final MaterialButton cancelButton;
    public final MaterialButton submitButton;
    public final ImageView requirement1Icon;
    public final TextView requirement1Text;
    public final ImageView requirement2Icon;
    public final TextView requirement2Text;
    public final ImageView requirement3Icon;
    public final TextView requirement3Text;
    public final LinearLayout strengthBars;
    public final TextInputEditText passwordInput;
    public final TextView errorText;
    public final LinearLayout formContainer;
    /**
     * Both text input layouts are bound, but only the password field's inner edit text has its own
     * field; the confirm field's text has to be reached through confirmLayout's edit text.
     */
    public final TextInputLayout confirmLayout;
    public final TextInputLayout passwordLayout;
    public final ProgressBar progress;
    public final TextView strengthLabel;
    public final View indicator1;
    public final View indicator2;
    public final View indicator3;
    public final View indicator4;

    /**
     * The twenty-two arguments are stored in order without checks. The four View indicators and
     * the three icon and text pairs can easily be passed out of order, and such a call still
     * compiles.
     */
    public ResetPasswordBinding(FrameLayout root, ImageView backButton, MaterialButton cancelButton, MaterialButton submitButton,
            ImageView requirement1Icon, TextView requirement1Text, ImageView requirement2Icon, TextView requirement2Text,
            ImageView requirement3Icon, TextView requirement3Text, LinearLayout strengthBars, TextInputEditText passwordInput,
            TextView errorText, LinearLayout formContainer, TextInputLayout confirmLayout, TextInputLayout passwordLayout,
            ProgressBar progress, TextView strengthLabel, View indicator1, View indicator2, View indicator3, View indicator4) {
        this.root = root;
        this.backButton = backButton;
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.requirement1Icon = requirement1Icon;
        this.requirement1Text = requirement1Text;
        this.requirement2Icon = requirement2Icon;
        this.requirement2Text = requirement2Text;
        this.requirement3Icon = requirement3Icon;
        this.requirement3Text = requirement3Text;
        this.strengthBars = strengthBars;
        this.passwordInput = passwordInput;
        this.errorText = errorText;
        this.formContainer = formContainer;
        this.confirmLayout = confirmLayout;
        this.passwordLayout = passwordLayout;
        this.progress = progress;
        this.strengthLabel = strengthLabel;
        this.indicator1 = indicator1;
        this.indicator2 = indicator2;
        this.indicator3 = indicator3;
        this.indicator4 = indicator4;
    }
}
