package td.lanretec.jampharma.ui.auth;

import A1.a_2;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.z_2;
import androidx.lifecycle.T_2;
import androidx.lifecycle.Z_2;

import app.auth.flow.DropdownItemClickListener;
import app.auth.flow.FragmentViewModelLambda;
import app.auth.flow.RegisterClickListener;
import auth.RegisterFragmentInjector;
import auth.RegisterStateCollector;
import app.auth.flow.StoreProviderLambda;

import app.ui.views.LayoutViews;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import functions.IndexedLambda;

import g3.b_2;

import j3.d_2;
import j3.e;

import k3.u_2;

import w3.g_2;
import w3.q_2;

/**
 * Registration screen, filled in over two steps.
 */
public final class RegisterFragment extends z_2 implements b_2 {

    /**
     * Starting mode. updateUi treats only this value as the register step and any other value as
     * the second step.
     */
    private static final int MODE_REGISTER = 1;

    public FragmentContextWrapper componentContext;
    public boolean contextFixDisabled;
    /**
     * Volatile because c() reads it outside the lock as part of a double-checked initialisation.
     */
    public volatile FragmentComponentManager componentManager;
    public LayoutViews binding;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads, so injection runs at most once whichever overload is
     * called.
     */
    public boolean injected = false;
    public final G4.f_2 viewModel;
    public int mode;
    /**
     * Each pair below holds a district name followed by its arrondissement, and several districts
     * share one arrondissement.
     */
    public final Object districts;

    public RegisterFragment() {
        IndexedLambda ownerProducer = new IndexedLambda(7, this);
        // The same lazy value feeds all three providers below, so they resolve against one shared
        // owner.
        d_2 lazy = m4.d_2.s(e.NONE, new IndexedLambda(8, ownerProducer));
        w3.d_2 kClass = q_2.a(RegisterViewModel.class);
        FragmentViewModelLambda p1 = new FragmentViewModelLambda(lazy, 6);
        FragmentViewModelLambda p2 = new FragmentViewModelLambda(lazy, 7);
        StoreProviderLambda p3 = new StoreProviderLambda(this, 3, lazy);
        this.viewModel = new G4.f_2(kClass, p1, p3, p2);
        // The screen always opens on the register step.
        this.mode = MODE_REGISTER;
        this.districts = u_2.I(new j3.f_2[] {
            new j3.f_2("Centre-ville",    "1er Arrondissement"),
            new j3.f_2("Klemat",          "1er Arrondissement"),
            new j3.f_2("Kabalaye",        "3e Arrondissement"),
            new j3.f_2("Moursal",         "6e Arrondissement"),
            new j3.f_2("Ardep-Djoumal",   "6e Arrondissement"),
            new j3.f_2("Chagoua",         "7e Arrondissement"),
            new j3.f_2("Dembé",           "7e Arrondissement"),
            new j3.f_2("Diguel",          "8e Arrondissement")
        });
    }

    @Override
    public final View B(LayoutInflater inflater, ViewGroup container) {
        g_2.e(inflater, "inflater");
        View inflate = inflater.inflate(2131492956, container, false);
        // Updated before each lookup so that, when a lookup returns null, the exception at the end
        // names the view that was missing.
        int missingId = 2131296416;

        MaterialButton firstButton = (MaterialButton)
            a_2.k(inflate, 2131296416);
        if (firstButton != null) {
            missingId = 2131296437;
            MaterialButton secondButton = (MaterialButton)
                a_2.k(inflate, 2131296437);
            if (secondButton != null) {
                missingId = 2131296578;
                MaterialAutoCompleteTextView dropdown = (MaterialAutoCompleteTextView)
                    a_2.k(inflate, 2131296578);
                if (dropdown != null) {
                    missingId = 2131296585;
                    TextInputEditText editText = (TextInputEditText)
                        a_2.k(inflate, 2131296585);
                    if (editText != null) {
                        missingId = 2131296608;
                        TextView firstText = (TextView) a_2.k(inflate, 2131296608);
                        if (firstText != null) {
                            missingId = 2131296652;
                            // This view is only checked for presence and is not passed to the
                            // binding; a few later lookups are treated the same way.
                            if ((LinearLayout) a_2.k(inflate, 2131296652) != null) {
                                missingId = 2131296688;
                                if ((TextInputLayout) a_2.k(inflate, 2131296688) != null) {
                                    missingId = 2131296689;
                                    TextInputLayout firstInputLayout = (TextInputLayout)
                                        a_2.k(inflate, 2131296689);
                                    if (firstInputLayout != null) {
                                        missingId = 2131296691;
                                        TextInputLayout secondInputLayout = (TextInputLayout)
                                            a_2.k(inflate, 2131296691);
                                        if (secondInputLayout != null) {
                                            missingId = 2131296695;
                                            TextInputLayout thirdInputLayout = (TextInputLayout)
                                                a_2.k(inflate, 2131296695);
                                            if (thirdInputLayout != null) {
                                                missingId = 2131296697;
                                                TextInputLayout fourthInputLayout = (TextInputLayout)
                                                    a_2.k(inflate, 2131296697);
                                                if (fourthInputLayout != null) {
                                                    missingId = 2131296698;
                                                    TextInputLayout fifthInputLayout = (TextInputLayout)
                                                        a_2.k(inflate, 2131296698);
                                                    if (fifthInputLayout != null) {
                                                        missingId = 2131296701;
                                                        if ((TextInputLayout) a_2.k(inflate, 2131296701) != null) {
                                                            missingId = 2131296706;
                                                            TextInputLayout sixthInputLayout = (TextInputLayout)
                                                                a_2.k(inflate, 2131296706);
                                                            if (sixthInputLayout != null) {
                                                                missingId = 2131296913;
                                                                ProgressBar progressBar = (ProgressBar)
                                                                    a_2.k(inflate, 2131296913);
                                                                if (progressBar != null) {
                                                                    missingId = 2131296993;
                                                                    if (a_2.k(inflate, 2131296993) != null) {
                                                                        missingId = 2131296994;
                                                                        View indicatorView = a_2.k(inflate, 2131296994);
                                                                        if (indicatorView != null) {
                                                                            missingId = 2131296995;
                                                                            if (a_2.k(inflate, 2131296995) != null) {
                                                                                missingId = 2131297053;
                                                                                LinearLayout firstPanel = (LinearLayout)
                                                                                    a_2.k(inflate, 2131297053);
                                                                                if (firstPanel != null) {
                                                                                    missingId = 2131297054;
                                                                                    LinearLayout secondPanel = (LinearLayout)
                                                                                        a_2.k(inflate, 2131297054);
                                                                                    if (secondPanel != null) {
                                                                                        missingId = 2131297055;
                                                                                        TextView secondText = (TextView)
                                                                                            a_2.k(inflate, 2131297055);
                                                                                        if (secondText != null) {
                                                                                            missingId = 2131297056;
                                                                                            TextView thirdText = (TextView)
                                                                                                a_2.k(inflate, 2131297056);
                                                                                            if (thirdText != null) {
                                                                                                // Built only after every required view was found.
                                                                                                // The argument order must match the LayoutViews
                                                                                                // constructor.
                                                                                                binding = new LayoutViews(
                                                                                                    (FrameLayout) inflate, firstButton,
                                                                                                    secondButton, dropdown, editText,
                                                                                                    firstText, firstInputLayout, secondInputLayout,
                                                                                                    thirdInputLayout, fourthInputLayout,
                                                                                                    fifthInputLayout, sixthInputLayout,
                                                                                                    progressBar, indicatorView, firstPanel,
                                                                                                    secondPanel, secondText, thirdText);
                                                                                                g_2.d((FrameLayout) inflate, "getRoot(...)");
                                                                                                return (FrameLayout) inflate;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; missingId still holds that view's ID.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void C() {
        this.L = true;
        // binding stays null until B runs again, so updateUi and the listeners must not touch it
        // after this.
        this.binding = null;
    }

    @Override
    public final LayoutInflater E(Bundle savedInstanceState) {
        LayoutInflater inflater = super.E(savedInstanceState);
        // Inflating through the wrapped context lets views created by this inflater reach the
        // fragment's Hilt component.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void L(View view) {
        g_2.e(view, "view");
        LayoutViews current = this.binding;
        g_2.b(current);
        // The dropdown items come from this string array.
        String[] stringArray = n().getStringArray(2130903046);
        ((MaterialAutoCompleteTextView) current.cityDropdown).setSimpleItems(stringArray);
        current = this.binding;
        g_2.b(current);
        ((MaterialAutoCompleteTextView) current.cityDropdown).setOnItemClickListener(new DropdownItemClickListener(0, this));
        current = this.binding;
        g_2.b(current);
        // Index 0 is bound to the secondary button and index 1 to the primary one. Swapping the
        // indices swaps the buttons' actions.
        current.secondaryButton.setOnClickListener(new RegisterClickListener(this, 0));
        current = this.binding;
        g_2.b(current);
        current.primaryButton.setOnClickListener(new RegisterClickListener(this, 1));
        // Runs before the state collector starts, so the panels already match mode before any
        // state arrives.
        updateUi();
        F3.y_2.o(T_2.f(q()), null, null, new RegisterStateCollector(this, null), 3);
    }

    /**
     * Shows the panel of the current step and updates its texts and colour.
     */
    public final void updateUi() {
        // Only MODE_REGISTER counts as the register step; every other value shows the second step.
        boolean isRegister = mode == MODE_REGISTER;

        LayoutViews current = this.binding;
        g_2.b(current);
        // The district input and the email input are shown one at a time, never together.
        current.districtInput.setVisibility(isRegister ? View.VISIBLE : View.GONE);
        current = this.binding;
        g_2.b(current);
        current.emailInp.setVisibility(isRegister ? View.GONE : View.VISIBLE);

        current = this.binding;
        g_2.b(current);
        // mode itself is passed with this string, so with mode 1 the text is built with the value
        // 1.
        current.guideWidth.setText(p(2131952395, mode));

        current = this.binding;
        g_2.b(current);
        int captionRes = isRegister ? 2131952392 : 2131952394;
        current.headerText.setText(o(captionRes));

        current = this.binding;
        g_2.b(current);
        int primaryRes = isRegister ? 2131952391 : 2131952393;
        // The secondary button's label changes with the step, while the primary button keeps its
        // text.
        current.secondaryButton.setText(primaryRes);

        current = this.binding;
        g_2.b(current);
        // The colour is looked up on every call, so the tint follows a change of mode.
        int barColorRes = isRegister ? 2131099758 : 2131099772;
        ColorStateList tint = ColorStateList.valueOf(I.b_2.a(Q(), barColorRes));
        g_2.d(tint, "valueOf(...)");
        current.labelStatus.setBackgroundTintList(tint);
    }

    public final void initializeComponentContext() {
        // Runs only on the first call. Later calls keep the wrapper and the flag from that first
        // call.
        if (componentContext == null) {
            Context context = super.k();
            componentContext = new FragmentContextWrapper(context, this);
            contextFixDisabled = q.a_2.n(super.k());
        }
    }

    @Override
    public final Object c() {
        if (componentManager == null) {
            Object lock = this.componentManagerLock;
            // The second null check inside the lock stops two threads from each creating a
            // manager.
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final Z_2 f() {
        return m4.e.k(this, super.f());
    }

    @Override
    public final Context k() {
        // When no base context exists yet, null is returned unless contextFixDisabled is set.
        // Otherwise the wrapper is created if needed and returned.
        if (super.k() == null && !contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        this.L = true;
        FragmentContextWrapper context = this.componentContext;
        // The condition holds when no wrapper exists yet or when the existing wrapper belongs to
        // this same activity.
        X3.d_2.d(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            // No member is called here; the cast alone checks the component's type and throws
            // ClassCastException if it does not match.
            injected = true;
            ((RegisterFragmentInjector) c()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Super runs first so the base context exists before the wrapper is built from it.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((RegisterFragmentInjector) c()).getClass();
        }
    }
}
