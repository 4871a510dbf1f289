/*
 * Builds a settings-style screen with a notification switch and email, profile, password, logout,
 * delete, about, help and version rows. B inflates the layout into a CompteBinding, L attaches
 * listeners to those views and launches CompteLifecycleCoroutine, H copies the PhCompteViewModel
 * state with DetailLoading.INSTANCE and launches CompteResumeCoroutine, and C drops the binding.
 * The Hilt-style plumbing shares componentContext, injected and fragmentComponentManager: the
 * context wrapper is made once, the entry-point cast runs once, and the component manager is
 * created once under componentLock. openUrl sends a view intent for a path joined with '/'.
 */
package td.lanretec.jampharma.ui.pharmacien;

import views.CloseUtils;

import app.cache.EmailConfirmeBinding;

import app.auth.flow.FragmentViewModelLambda;
import app.auth.flow.StoreProviderLambda;

import app.ui.views.CompteBinding;
import app.ui.views.RequestBuilder;

import app.pharmacist.reservation.CompteClickListener;
import app.pharmacist.reservation.CompteEntryPoint;
import app.pharmacist.reservation.CompteLifecycleCoroutine;
import app.pharmacist.reservation.CompteResumeCoroutine;
import app.pharmacist.reservation.CompteSwitchListener;
import app.pharmacist.reservation.OwnerLambda;
import app.pharmacist.reservation.PhCompteState;

import app.ui.misc.DetailLoading;

import app.util.MapUtils;
import app.util.ViewModelUtils;

import app.text.StringUtils;

import strings.HashCombiner;

import checks.Preconditions;

import component.ComponentManager;

import contextfix.ContextFix;

import coroutines.CoroutineBuildersKt;

import flow.MutableState;

import lazy.LazyMode;
import lazy.LazyValue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.T_2;
import androidx.lifecycle.Z_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.l_2;

import runtime.ClassReference;
import runtime.Intrinsics;
import runtime.Reflection;

public final class PhCompteFragment extends Fragment implements ComponentManager {
    /**
     * Context wrapper shared by k() and the attach check in y; it is assigned only in
     * initComponentContext.
     */
    public l_2 componentContext;
    /**
     * Volatile for the double-checked locking in generatedComponent().
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock;
    /**
     * Captured once from ContextFix.isDisabled, at the same time as componentContext; when true,
     * k() keeps returning the wrapper even when the base context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Guards the entry-point cast in z and y so that it runs once per fragment instance.
     */
    public boolean injected;
    public String lastUrl;
    public boolean pendingClick;
    /**
     * Non-null only between a successful B and C; L asserts it with checkNotNull before every use.
     */
    public CompteBinding binding;
    public final RequestBuilder viewModel;

    public PhCompteFragment() {
        super();
        this.componentLock = new Object();
        this.injected = false;
        OwnerLambda ownerLambda = new OwnerLambda(0, this);

        // lazyValue is shared by the three lambdas below, so they all resolve the same owner,
        // built from OwnerLambda(1, ...) wrapped around OwnerLambda(0, this).
        LazyValue lazyValue = MapUtils.createStrategy(LazyMode.NONE, new OwnerLambda(1, ownerLambda));
        ClassReference viewModelClass = Reflection.getOrCreateKotlinClass(PhCompteViewModel.class);
        FragmentViewModelLambda fragmentLambda = new FragmentViewModelLambda(lazyValue, 26);
        FragmentViewModelLambda fragmentLambda2 = new FragmentViewModelLambda(lazyValue, 27);
        StoreProviderLambda storeProviderLambda = new StoreProviderLambda(this, 13, lazyValue);

        // Arguments go to RequestBuilder in the order fragmentLambda, storeProviderLambda,
        // fragmentLambda2; H reads the PhCompteViewModel through getValue().
        RequestBuilder viewModel = new RequestBuilder(viewModelClass,
                fragmentLambda, storeProviderLambda, fragmentLambda2);
        this.viewModel = viewModel;
    }

    @Override
    public final View B(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "i");
        // attachToRoot is false, so B only returns the root and leaves attaching it to the caller.
        View rootView = inflater.inflate(2131492949, container, false);

        // i always holds the id being looked up, so the exception at the end names the first
        // missing view.
        int i = 2131296271;
        TextView summaryTitle = (TextView) CloseUtils.findChildViewById(rootView, 2131296271);
        if (summaryTitle != null) {
            i = 2131296272;
            LinearLayout summaryContainer = (LinearLayout) CloseUtils.findChildViewById(rootView, 2131296272);
            if (summaryContainer != null) {
                i = 2131296273;
                TextView summarySubtitle = (TextView) CloseUtils.findChildViewById(rootView, 2131296273);
                if (summarySubtitle != null) {
                    i = 2131296274;
                    TextView summaryRating = (TextView) CloseUtils.findChildViewById(rootView, 2131296274);
                    if (summaryRating != null) {
                        i = 2131296364;
                        TextView summaryValue = (TextView) CloseUtils.findChildViewById(rootView, 2131296364);
                        if (summaryValue != null) {
                            i = 2131296424;
                            MaterialButton btnMaterial = (MaterialButton) CloseUtils.findChildViewById(rootView, 2131296424);
                            if (btnMaterial != null) {
                                i = 2131296646;
                                LinearLayout profileIconContainer = (LinearLayout) CloseUtils.findChildViewById(rootView, 2131296646);
                                if (profileIconContainer != null) {
                                    i = 2131296837;
                                    // This view is not cast; EmailConfirmeBinding.bind wraps it as
                                    // its own nested binding, and the lookups continue only after
                                    // that call returns.
                                    View sectionTitle = CloseUtils.findChildViewById(rootView, 2131296837);
                                    if (sectionTitle != null) {
                                        EmailConfirmeBinding emailConfirme = EmailConfirmeBinding.bind(sectionTitle);
                                        i = 2131296884;
                                        TextView summaryLabel = (TextView) CloseUtils.findChildViewById(rootView, 2131296884);
                                        if (summaryLabel != null) {
                                            i = 2131296945;
                                            LinearLayout sectionContainer = (LinearLayout) CloseUtils.findChildViewById(rootView, 2131296945);
                                            if (sectionContainer != null) {
                                                i = 2131296946;
                                                LinearLayout linearLayout5 = (LinearLayout) CloseUtils.findChildViewById(rootView, 2131296946);
                                                if (linearLayout5 != null) {
                                                    i = 2131296952;
                                                    LinearLayout linearLayout6 = (LinearLayout) CloseUtils.findChildViewById(rootView, 2131296952);
                                                    if (linearLayout6 != null) {
                                                        i = 2131296955;
                                                        LinearLayout linearLayout7 = (LinearLayout) CloseUtils.findChildViewById(rootView, 2131296955);
                                                        if (linearLayout7 != null) {
                                                            i = 2131296957;
                                                            LinearLayout linearLayout8 = (LinearLayout) CloseUtils.findChildViewById(rootView, 2131296957);
                                                            if (linearLayout8 != null) {
                                                                i = 2131296959;
                                                                LinearLayout linearLayout9 = (LinearLayout) CloseUtils.findChildViewById(rootView, 2131296959);
                                                                if (linearLayout9 != null) {
                                                                    i = 2131296962;
                                                                    LinearLayout linearLayout10 = (LinearLayout) CloseUtils.findChildViewById(rootView, 2131296962);
                                                                    if (linearLayout10 != null) {
                                                                        i = 2131296964;
                                                                        LinearLayout sectionEnd = (LinearLayout) CloseUtils.findChildViewById(rootView, 2131296964);
                                                                        if (sectionEnd != null) {
                                                                            i = 2131297080;
                                                                            MaterialSwitch switchMaterial = (MaterialSwitch) CloseUtils.findChildViewById(rootView, 2131297080);
                                                                            if (switchMaterial != null) {
                                                                                i = 2131297159;
                                                                                TextView txtHeaderMeta = (TextView) CloseUtils.findChildViewById(rootView, 2131297159);
                                                                                if (txtHeaderMeta != null) {
                                                                                    // The layout root must be a LinearLayout, or this
                                                                                    // cast throws ClassCastException.
                                                                                    LinearLayout root = (LinearLayout) rootView;
                                                                                    this.binding = new CompteBinding(root,
                                                                                            summaryTitle, summaryContainer, summarySubtitle, summaryRating,
                                                                                            summaryValue, btnMaterial, profileIconContainer, emailConfirme,
                                                                                            summaryLabel, sectionContainer, linearLayout5, linearLayout6,
                                                                                            linearLayout7, linearLayout8, linearLayout9, linearLayout10,
                                                                                            sectionEnd, switchMaterial, txtHeaderMeta);
                                                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                    return root;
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

        // Every failed lookup ends here, and getResourceName turns the id left in i into a
        // readable name for the message.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void C() {
        this.L = true;
        // Clearing the binding lets the views be released; any later read of binding must expect
        // null.
        this.binding = null;
    }

    @Override
    public final LayoutInflater E(Bundle savedInstanceState) {
        LayoutInflater inflater = super.E(savedInstanceState);
        // The inflater from super.E is cloned with an l_2 built from it and this fragment, so
        // views inflated through the clone receive that context.
        l_2 componentContext = new l_2(inflater, this);
        LayoutInflater cloned = inflater.cloneInContext(componentContext);
        return cloned;
    }

    @Override
    public final void H() {
        this.L = true;
        PhCompteViewModel value = (PhCompteViewModel) viewModel.getValue();

        MutableState state;
        Object current, updated;
        // The loop retries until compareAndSet succeeds, rebuilding the copy from the latest value
        // each time, so a change made by another thread between the read and the write is not
        // overwritten.
        do {
            state = value.mutableState;
            current = state.getValue();
            // The copy takes DetailLoading.INSTANCE and three false flags, and the last argument
            // is passed through as given.
            updated = PhCompteState.copy((PhCompteState) current,
                    DetailLoading.INSTANCE, false, false, false, 14);
        } while (!state.compareAndSet(current, updated));

        // The coroutine receives the view model and starts only after the state has been swapped
        // to the loading copy.
        CoroutineBuildersKt.launch(T_2.h(value), null, null, new CompteResumeCoroutine(value, null), 3);
    }

    @Override
    public final void L(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Each step re-reads binding and asserts it is non-null, so L must follow a successful B;
        // calling it after C throws.
        CompteBinding b = this.binding;
        Intrinsics.checkNotNull(b);
        // The switch gets a checked-change listener, CompteSwitchListener(0, this), instead of a
        // click listener.
        CompteSwitchListener switchListener = new CompteSwitchListener(0, this);
        ((MaterialSwitch) b.notificationSwitch).setOnCheckedChangeListener(switchListener);

        CompteBinding b2 = this.binding;
        Intrinsics.checkNotNull(b2);
        // Each row gets a CompteClickListener built from this fragment and a distinct index, 1
        // through 8 here.
        CompteClickListener clickListener = new CompteClickListener(this, 1);
        b2.emailRow.setOnClickListener(clickListener);

        CompteBinding b3 = this.binding;
        Intrinsics.checkNotNull(b3);
        CompteClickListener clickListener2 = new CompteClickListener(this, 2);
        b3.actionButton.setOnClickListener(clickListener2);

        CompteBinding b4 = this.binding;
        Intrinsics.checkNotNull(b4);
        CompteClickListener clickListener3 = new CompteClickListener(this, 3);
        ((LinearLayout) b4.profileRow).setOnClickListener(clickListener3);

        CompteBinding b5 = this.binding;
        Intrinsics.checkNotNull(b5);
        CompteClickListener clickListener4 = new CompteClickListener(this, 4);
        b5.passwordRow.setOnClickListener(clickListener4);

        CompteBinding b6 = this.binding;
        Intrinsics.checkNotNull(b6);
        CompteClickListener clickListener5 = new CompteClickListener(this, 5);
        b6.logoutRow.setOnClickListener(clickListener5);

        CompteBinding b7 = this.binding;
        Intrinsics.checkNotNull(b7);
        CompteClickListener clickListener6 = new CompteClickListener(this, 6);
        b7.deleteRow.setOnClickListener(clickListener6);

        CompteBinding b8 = this.binding;
        Intrinsics.checkNotNull(b8);
        CompteClickListener clickListener7 = new CompteClickListener(this, 7);
        b8.aboutRow.setOnClickListener(clickListener7);

        CompteBinding b9 = this.binding;
        Intrinsics.checkNotNull(b9);
        CompteClickListener clickListener8 = new CompteClickListener(this, 8);
        b9.helpRow.setOnClickListener(clickListener8);

        // clickListener9 is created once and set on both versionView and versionRow, so a click on
        // either runs the same listener.
        CompteClickListener clickListener9 = new CompteClickListener(this, 9);
        CompteBinding b10 = this.binding;
        Intrinsics.checkNotNull(b10);
        b10.versionView.setOnClickListener(clickListener9);

        CompteBinding b11 = this.binding;
        Intrinsics.checkNotNull(b11);
        ((LinearLayout) b11.versionRow).setOnClickListener(clickListener9);

        // Launched last, after every listener is in place.
        CoroutineBuildersKt.launch(T_2.f(this.q()), null, null, new CompteLifecycleCoroutine(this, null), 3);
    }

    public final void initComponentContext() {
        // The body runs only once; later calls find componentContext set, so disableGetContextFix
        // also keeps its first value.
        if (this.componentContext == null) {
            Context context = super.k();
            l_2 c = new l_2(context, this);
            this.componentContext = c;

            this.disableGetContextFix = ContextFix.isDisabled(super.k());
        }
    }

    @Override
    public final Context k() {
        // With no base context and disableGetContextFix false, this returns null without building
        // anything. With a base context, the first call builds the wrapper and every call returns
        // it.
        if (super.k() != null || this.disableGetContextFix) {
            initComponentContext();
            return this.componentContext;
        }
        return null;
    }

    @Override
    public final void z(Context context) {
        // Shares the injection step with y, and the injected flag makes the cast below run once
        // even when both methods run.
        super.z(context);
        this.initComponentContext();
        // The cast throws ClassCastException if the component is not a CompteEntryPoint;
        // getClass() only turns the cast into a statement.
        if (!this.injected) {
            this.injected = true;
            ((CompteEntryPoint) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void y(Activity activity) {
        this.L = true;
        l_2 n = this.componentContext;
        // The check passes when no wrapper exists yet, or when FragmentComponentManager.b(n) is
        // the given activity; otherwise checkState is given false together with the message.
        boolean flag = n == null || FragmentComponentManager.b(n) == activity;
        Preconditions.checkState(flag, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((CompteEntryPoint) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock: only the first caller creates the
        // FragmentComponentManager, and later calls skip the lock.
        if (this.fragmentComponentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.c();
    }

    @Override
    public final Z_2 f() {
        Z_2 factory = super.f();
        // The factory from super.f() is passed with this fragment to
        // ViewModelUtils.wrapFragmentFactory, and the wrapped result is returned.
        return ViewModelUtils.wrapFragmentFactory(this, factory);
    }

    public final void openUrl(String relativePath) {
        // The url is HashCombiner.combine of '/' as a string and relativePath, with relativePath
        // used as given.
        String url = HashCombiner.combine(StringUtils.charToString('/'), relativePath);
        // Any Throwable from Uri.parse, building the intent or U is passed to
        // ViewModelUtils.logError instead of reaching the caller.
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            this.U(intent);
        } catch (Throwable t) {
            ViewModelUtils.logError(t);
        }
    }
}
