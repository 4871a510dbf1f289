/*
 * A Hilt-enabled fragment with email and password inputs, three buttons, an error text and a
 * progress bar. The buttons share one click listener class, and state is observed through a
 * coroutine bound to the view lifecycle. A ViewModelLazy built in the constructor supplies the
 * view model on first read. The binding lives only between onCreateView and onDestroyView.
 * Attachment wraps the context for Hilt and runs the entry point check once, guarded by the
 * injected flag, whichever onAttach overload is called.
 */
package td.lanretec.jampharma.ui.auth;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.viewbinding.ViewBindings;

import functions.IndexedLambda;

import kotlinx.coroutines.BuildersKt;

import app.ui.views.CardViews;

import app.auth.flow.FragmentViewModelLambda;
import app.auth.flow.LoginClickListener;
import authflow.LoginFragmentEntryPoint;
import app.auth.flow.LoginStateObserver;
import app.auth.flow.StoreProviderLambda;
import androidx.lifecycle.ViewModelLazy;
import kotlin.Lazy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import kotlin.LazyKt;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class LoginFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Hilt context wrapper, created once in ensureComponentManager and returned by getContext.
     */
    public ContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * volatile so that the unlocked null check in generatedComponent cannot see a partly
     * constructed manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    /**
     * Set in onCreateView and cleared in onDestroyView; null at any other time.
     */
    public CardViews binding;
    public final Object componentLock = new Object();
    /**
     * Limits the entry point check in onAttach to one run per instance.
     */
    public boolean injected = false;

    public final Lazy<LoginViewModel> viewModel;

    public LoginFragment() {
        IndexedLambda ownerProducer = new IndexedLambda(5, this);
        // Computed once, on first access, by the indexed lambda wrapping ownerProducer. Mode NONE
        // has no locking, so a single thread is assumed. The store producer, factory producer and
        // store provider all share this one lazy value.
        Lazy lazyValue = LazyKt.lazy(LazyThreadSafetyMode.NONE, new IndexedLambda(6, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(LoginViewModel.class);
        FragmentViewModelLambda storeProducer = new FragmentViewModelLambda(lazyValue, 4);
        FragmentViewModelLambda factoryProducer = new FragmentViewModelLambda(lazyValue, 5);
        StoreProviderLambda storeProvider = new StoreProviderLambda(this, 2, lazyValue);
        // The view model is created or looked up only on the first viewModel.getValue() call.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, storeProvider, factoryProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(2131492947, container, false);
        // id always holds the view being looked up. For example, if the checkbox is missing, id
        // equals the fourth ID when the check fails, and the exception names the checkbox.
        int id = 2131296412;
        MaterialButton btnLogin = (MaterialButton) ViewBindings.findChildViewById(root, 2131296412);
        if (btnLogin != null) {
            id = 2131296417;
            MaterialButton btnSignup = (MaterialButton) ViewBindings.findChildViewById(root, 2131296417);
            if (btnSignup != null) {
                id = 2131296423;
                MaterialButton btnForgotPassword = (MaterialButton) ViewBindings.findChildViewById(root, 2131296423);
                if (btnForgotPassword != null) {
                    id = 2131296481;
                    // The checkbox must exist in the layout but is not kept; the CardViews binding
                    // below receives seven views plus the root.
                    if ((MaterialCheckBox) ViewBindings.findChildViewById(root, 2131296481) != null) {
                        id = 2131296608;
                        TextView tvErrorMessage = (TextView) ViewBindings.findChildViewById(root, 2131296608);
                        if (tvErrorMessage != null) {
                            id = 2131296691;
                            TextInputLayout inputEmailLayout = (TextInputLayout) ViewBindings.findChildViewById(root, 2131296691);
                            if (inputEmailLayout != null) {
                                id = 2131296697;
                                TextInputLayout inputPasswordLayout = (TextInputLayout) ViewBindings.findChildViewById(root, 2131296697);
                                if (inputPasswordLayout != null) {
                                    id = 2131296913;
                                    ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(root, 2131296913);
                                    if (progress != null) {
                                        // The cast requires a FrameLayout root; any other root
                                        // type throws ClassCastException.
                                        this.binding = new CardViews((FrameLayout) root, btnLogin, btnSignup, btnForgotPassword, tvErrorMessage, inputEmailLayout, inputPasswordLayout, progress);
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
        // The last attempted ID is turned into its resource name for the error text.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        CardViews binding = this.binding;
        // Throws if the view has already been destroyed, since binding is then null.
        Intrinsics.checkNotNull(binding);
        ((MaterialButton) binding.detailView).setOnClickListener(new LoginClickListener(this, 0));
        CardViews binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((MaterialButton) binding2.valueView).setOnClickListener(new LoginClickListener(this, 1));
        CardViews binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        ((MaterialButton) binding3.labelView).setOnClickListener(new LoginClickListener(this, 2));
        // Bound to the view lifecycle owner, so the observer is cancelled when the view is
        // destroyed and binding is cleared.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginStateObserver(this, null));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is null, and the inner
        // check stops two threads from both building one.
        if (this.generatedComponent == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        // The manager is cached; the component object is obtained from it on each call.
        return this.generatedComponent.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // super.getContext() keeps this from recursing through the overridden getContext. The
            // wrapper and the flag are fixed on the first call.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the fix enabled, null is returned instead of a wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // An existing wrapper must belong to the activity now attaching; a different activity
        // fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((LoginFragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone see a context wrapped for this fragment, so Hilt can
        // reach them.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Mirrors the Activity overload without the re-attach check. injected keeps the cast from
        // running twice when both overloads run.
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((LoginFragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates view models, falling back to the superclass default factory
        // passed in here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
