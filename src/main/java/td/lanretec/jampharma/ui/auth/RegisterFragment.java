/*
 * Builds and drives a two-step registration screen as a Hilt-enabled fragment. onCreateView
 * inflates the layout, checks that each required view exists and keeps them in the binding, which
 * onDestroyView clears again. onViewCreated wires the dropdown and the two buttons, renders the
 * current step through updateUi and starts collecting view-model state for the lifetime of the
 * view. The mode field picks the step that updateUi shows, and updateUi may only run while the
 * binding is set and the fragment is attached. The attach and context overrides create the
 * component context once and run the injection step at most once per instance.
 */
package td.lanretec.jampharma.ui.auth;

import androidx.lifecycle.ViewModelLazy;
import kotlin.Lazy;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;
import androidx.core.content.ContextCompat;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;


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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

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
import android.content.ContextWrapper;

import functions.IndexedLambda;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

import kotlin.collections.MapsKt;


/**
 * Registration screen, filled in over two steps.
 */
public final class RegisterFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Value of mode for the first step; updateUi treats any other value as the second step.
     */
    private static final int MODE_REGISTER = 1;

    /**
     * Wrapper around the fragment's base context, created lazily by initializeComponentContext and
     * handed out by getContext.
     */
    public ContextWrapper componentContext;
    /**
     * Cached fix flag read at the same moment the wrapper is built; when true, getContext skips
     * its null-base-context check and returns componentContext.
     */
    public boolean contextFixDisabled;
    /**
     * Created on the first generatedComponent call under componentManagerLock; volatile so the
     * unlocked first check sees a fully built instance.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * View references held between onCreateView and onDestroyView; null outside that window, which
     * is why each read below goes through checkNotNull.
     */
    public LayoutViews binding;
    public final Object componentManagerLock = new Object();
    /**
     * Guards the injection step in both onAttach overloads so it runs once per instance, even when
     * both overloads fire during one attach.
     */
    public boolean injected = false;
    /**
     * Resolved on first access by ViewModelLazy, using the store, factory and extras providers
     * built in the constructor, not at construction time.
     */
    public final Lazy<RegisterViewModel> viewModel;
    /**
     * Current step: MODE_REGISTER shows the first panel, anything else the second; updateUi also
     * passes it into the subtitle string as the format argument.
     */
    public int mode;
    /**
     * Map from neighbourhood name to arrondissement label, built once per instance; several names
     * share one label, e.g. Chagoua and Dembé both map to the 7e.
     */
    public final Object districts;

    public RegisterFragment() {
        IndexedLambda ownerProducer = new IndexedLambda(7, this);
        // The owner lookup is deferred and shared by the three providers below; NONE mode takes no
        // lock, so it must be read from a single thread.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new IndexedLambda(8, ownerProducer));
        KClass kClass = Reflection.getOrCreateKotlinClass(RegisterViewModel.class);
        FragmentViewModelLambda p1 = new FragmentViewModelLambda(lazy, 6);
        FragmentViewModelLambda p2 = new FragmentViewModelLambda(lazy, 7);
        StoreProviderLambda p3 = new StoreProviderLambda(this, 3, lazy);
        // ViewModelLazy takes its providers in store, factory, extras order, which is why p3 is
        // passed before p2.
        this.viewModel = new ViewModelLazy(kClass, p1, p3, p2);
        // A new fragment always starts on the first step.
        this.mode = MODE_REGISTER;
        this.districts = MapsKt.mapOf(new Pair[] {
            new Pair("Centre-ville",    "1er Arrondissement"),
            new Pair("Klemat",          "1er Arrondissement"),
            new Pair("Kabalaye",        "3e Arrondissement"),
            new Pair("Moursal",         "6e Arrondissement"),
            new Pair("Ardep-Djoumal",   "6e Arrondissement"),
            new Pair("Chagoua",         "7e Arrondissement"),
            new Pair("Dembé",           "7e Arrondissement"),
            new Pair("Diguel",          "8e Arrondissement")
        });
    }

    /**
     * Looks each required child up in turn, nesting the checks so the first absent view ends the
     * chain and falls through to the exception at the bottom. Several views are only checked for
     * presence and are not kept in the binding.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(2131492956, container, false);
        // Always holds the ID of the lookup in progress, so the exception below names exactly the
        // view that was absent.
        int missingId = 2131296416;

        MaterialButton firstButton = (MaterialButton)
            ViewBindings.findChildViewById(inflate, 2131296416);
        if (firstButton != null) {
            missingId = 2131296437;
            MaterialButton secondButton = (MaterialButton)
                ViewBindings.findChildViewById(inflate, 2131296437);
            if (secondButton != null) {
                missingId = 2131296578;
                MaterialAutoCompleteTextView dropdown = (MaterialAutoCompleteTextView)
                    ViewBindings.findChildViewById(inflate, 2131296578);
                if (dropdown != null) {
                    missingId = 2131296585;
                    TextInputEditText editText = (TextInputEditText)
                        ViewBindings.findChildViewById(inflate, 2131296585);
                    if (editText != null) {
                        missingId = 2131296608;
                        TextView firstText = (TextView) ViewBindings.findChildViewById(inflate, 2131296608);
                        if (firstText != null) {
                            missingId = 2131296652;
                            // Presence-only check: the layout must contain this view, but the
                            // binding never stores it.
                            if ((LinearLayout) ViewBindings.findChildViewById(inflate, 2131296652) != null) {
                                missingId = 2131296688;
                                if ((TextInputLayout) ViewBindings.findChildViewById(inflate, 2131296688) != null) {
                                    missingId = 2131296689;
                                    TextInputLayout firstInputLayout = (TextInputLayout)
                                        ViewBindings.findChildViewById(inflate, 2131296689);
                                    if (firstInputLayout != null) {
                                        missingId = 2131296691;
                                        TextInputLayout secondInputLayout = (TextInputLayout)
                                            ViewBindings.findChildViewById(inflate, 2131296691);
                                        if (secondInputLayout != null) {
                                            missingId = 2131296695;
                                            TextInputLayout thirdInputLayout = (TextInputLayout)
                                                ViewBindings.findChildViewById(inflate, 2131296695);
                                            if (thirdInputLayout != null) {
                                                missingId = 2131296697;
                                                TextInputLayout fourthInputLayout = (TextInputLayout)
                                                    ViewBindings.findChildViewById(inflate, 2131296697);
                                                if (fourthInputLayout != null) {
                                                    missingId = 2131296698;
                                                    TextInputLayout fifthInputLayout = (TextInputLayout)
                                                        ViewBindings.findChildViewById(inflate, 2131296698);
                                                    if (fifthInputLayout != null) {
                                                        missingId = 2131296701;
                                                        if ((TextInputLayout) ViewBindings.findChildViewById(inflate, 2131296701) != null) {
                                                            missingId = 2131296706;
                                                            TextInputLayout sixthInputLayout = (TextInputLayout)
                                                                ViewBindings.findChildViewById(inflate, 2131296706);
                                                            if (sixthInputLayout != null) {
                                                                missingId = 2131296913;
                                                                ProgressBar progressBar = (ProgressBar)
                                                                    ViewBindings.findChildViewById(inflate, 2131296913);
                                                                if (progressBar != null) {
                                                                    missingId = 2131296993;
                                                                    if (ViewBindings.findChildViewById(inflate, 2131296993) != null) {
                                                                        missingId = 2131296994;
                                                                        View indicatorView = ViewBindings.findChildViewById(inflate, 2131296994);
                                                                        if (indicatorView != null) {
                                                                            missingId = 2131296995;
                                                                            if (ViewBindings.findChildViewById(inflate, 2131296995) != null) {
                                                                                missingId = 2131297053;
                                                                                LinearLayout firstPanel = (LinearLayout)
                                                                                    ViewBindings.findChildViewById(inflate, 2131297053);
                                                                                if (firstPanel != null) {
                                                                                    missingId = 2131297054;
                                                                                    LinearLayout secondPanel = (LinearLayout)
                                                                                        ViewBindings.findChildViewById(inflate, 2131297054);
                                                                                    if (secondPanel != null) {
                                                                                        missingId = 2131297055;
                                                                                        TextView secondText = (TextView)
                                                                                            ViewBindings.findChildViewById(inflate, 2131297055);
                                                                                        if (secondText != null) {
                                                                                            missingId = 2131297056;
                                                                                            TextView thirdText = (TextView)
                                                                                                ViewBindings.findChildViewById(inflate, 2131297056);
                                                                                            if (thirdText != null) {
                                                                                                // Reached only when every lookup succeeded; the root
                                                                                                // is cast to FrameLayout, so the layout's root
                                                                                                // element must be one.
                                                                                                binding = new LayoutViews(
                                                                                                    (FrameLayout) inflate, firstButton,
                                                                                                    secondButton, dropdown, editText,
                                                                                                    firstText, firstInputLayout, secondInputLayout,
                                                                                                    thirdInputLayout, fourthInputLayout,
                                                                                                    fifthInputLayout, sixthInputLayout,
                                                                                                    progressBar, indicatorView, firstPanel,
                                                                                                    secondPanel, secondText, thirdText);
                                                                                                Intrinsics.checkNotNullExpressionValue((FrameLayout) inflate, "getRoot(...)");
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
        // Reached when any lookup returned null; e.g. if the first button is absent, missingId
        // still holds its ID and that resource name is reported.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding after super lets the destroyed views be collected; a later updateUi
        // call then fails its null check instead of touching stale views.
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment receive the component context wrapper rather than the
        // plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        LayoutViews current = this.binding;
        Intrinsics.checkNotNull(current);
        // The dropdown is filled from a string array resource; the binding field read as
        // closeButton is the one cast to the dropdown type here.
        String[] stringArray = getResources().getStringArray(2130903046);
        ((MaterialAutoCompleteTextView) current.closeButton).setSimpleItems(stringArray);
        current = this.binding;
        Intrinsics.checkNotNull(current);
        ((MaterialAutoCompleteTextView) current.closeButton).setOnItemClickListener(new DropdownItemClickListener(0, this));
        current = this.binding;
        Intrinsics.checkNotNull(current);
        // The two button listeners share one class and are told apart by the index 0 or 1.
        current.secondaryButton.setOnClickListener(new RegisterClickListener(this, 0));
        current = this.binding;
        Intrinsics.checkNotNull(current);
        current.primaryButton.setOnClickListener(new RegisterClickListener(this, 1));
        // Renders the current step before any state arrives, so the panels match mode from the
        // first frame.
        updateUi();
        // Collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and cannot reach the binding after onDestroyView has nulled it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterStateCollector(this, null));
    }

    /**
     * Shows the panel of the current step and updates its texts and colour.
     */
    public final void updateUi() {
        boolean isRegister = mode == MODE_REGISTER;

        LayoutViews current = this.binding;
        Intrinsics.checkNotNull(current);
        // The two panels are toggled in opposite directions, so exactly one of them is visible at
        // a time.
        current.leftPanel.setVisibility(isRegister ? View.VISIBLE : View.GONE);
        current = this.binding;
        Intrinsics.checkNotNull(current);
        current.rightPanel.setVisibility(isRegister ? View.GONE : View.VISIBLE);

        current = this.binding;
        Intrinsics.checkNotNull(current);
        // mode is the format argument, e.g. with mode 1 the subtitle string is formatted with the
        // number 1.
        current.subtitleView.setText(getString(2131952395, mode));

        current = this.binding;
        Intrinsics.checkNotNull(current);
        int captionRes = isRegister ? 2131952392 : 2131952394;
        current.captionView.setText(getString(captionRes));

        current = this.binding;
        Intrinsics.checkNotNull(current);
        // The button text follows the same step choice as the caption above.
        int primaryRes = isRegister ? 2131952391 : 2131952393;
        current.secondaryButton.setText(primaryRes);

        current = this.binding;
        Intrinsics.checkNotNull(current);
        int barColorRes = isRegister ? 2131099758 : 2131099772;
        // requireContext throws when the fragment is detached, which is another reason updateUi
        // must run only while attached.
        ColorStateList tint = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), barColorRes));
        Intrinsics.checkNotNullExpressionValue(tint, "valueOf(...)");
        current.stateView.setBackgroundTintList(tint);
    }

    /**
     * Does its work once: after the first call componentContext is non-null and later calls return
     * at once.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids the lock once the manager exists, and the
        // inner one stops two threads from both creating it.
        if (componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory gets the default factory to fall back on for view models it does
        // not handle itself.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With the fix enabled, a fragment whose base context is gone reports null instead of a
        // wrapper around an old context.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        // Re-attaching is accepted only to the activity the wrapper was built for; a different
        // activity fails this state check.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((RegisterFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The base onAttach(Context) also calls the Activity overload when the host is an
        // activity, so that overload may already have injected and this block is then skipped.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((RegisterFragmentInjector) generatedComponent()).getClass();
        }
    }
}
