package app.ui.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import app.cache.EmailConfirmeBinding;
import td.lanretec.jampharma.ui.common.StateView;

/**
 * View bindings of fragment_forgot_password and of fragment_reservations, which R8 merged into one
 * class, written by hand in the generated form: the views in id order. Each constructor sets the
 * fields of its own layout and leaves the others null.
 */
public final class ForgotPasswordBinding {
    public final FrameLayout root;
    public MaterialButton backArrowButton;
    public MaterialButton sendResetButton;
    public TextView errorText;
    public LinearLayout formContainer;
    /** the email field */
    public TextInputLayout container;
    public ProgressBar progress;
    public LinearLayout successContainer;
    public TextView successMessage;

    public ForgotPasswordBinding(FrameLayout root, MaterialButton backArrowButton, MaterialButton sendResetButton, TextView errorText,
            LinearLayout formContainer, TextInputLayout container, ProgressBar progress, LinearLayout successContainer,
            TextView successMessage) {
        this.root = root;
        this.backArrowButton = backArrowButton;
        this.sendResetButton = sendResetButton;
        this.errorText = errorText;
        this.formContainer = formContainer;
        this.container = container;
        this.progress = progress;
        this.successContainer = successContainer;
        this.successMessage = successMessage;
    }

    /** fragment_reservations: the guest's login and register buttons. */
    public MaterialButton filterAll;
    public MaterialButton filterEnCours;
    /** The detail pane, present only in the two-pane layout. */
    public FragmentContainerView detailContainer;
    /** What a guest sees instead of the list. */
    public ScrollView scroll;
    /** The offline banner. */
    public EmailConfirmeBinding header;
    public RecyclerView list;
    public StateView stateView;
    public TabLayout tabs;
    /** The same list and tabs under the names the fragment reads. */
    public RecyclerView recycler;
    public TabLayout statusTabs;

    public ForgotPasswordBinding(View root, MaterialButton filterAll, MaterialButton filterEnCours, FragmentContainerView detailContainer,
            ScrollView scroll, EmailConfirmeBinding header, RecyclerView list, StateView stateView, TabLayout tabs) {
        this.root = null;
        this.filterAll = filterAll;
        this.filterEnCours = filterEnCours;
        this.detailContainer = detailContainer;
        this.scroll = scroll;
        this.header = header;
        this.list = list;
        this.stateView = stateView;
        this.tabs = tabs;
        this.recycler = list;
        this.statusTabs = tabs;
    }
}
