/*
 * A Hilt-enabled fragment with an email input, a send-reset button and a back arrow, plus separate
 * error and success containers. Both buttons share one click listener class, and state arrives
 * through a coroutine bound to the view lifecycle. The view model comes from a ViewModelLazy built
 * in the constructor and is resolved on first read. The binding is valid only between onCreateView
 * and onDestroyView. Attachment wraps the context for Hilt and runs the entry point check once,
 * guarded by the injected flag, whichever onAttach overload runs.
 */
package td.lanretec.jampharma.ui.auth;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.viewbinding.ViewBindings;

import functions.IndexedLambda;

import kotlinx.coroutines.BuildersKt;

import app.ui.views.ForgotPasswordBinding;

import app.auth.flow.ForgotPasswordClickListener;
import authflow.ForgotPasswordFragmentEntryPoint;
import app.auth.flow.ForgotPasswordStateObserver;
import app.auth.flow.FragmentViewModelLambda;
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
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

public final class ForgotPasswordFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Hilt wrapper around the base context, created once in ensureComponentManager and returned
     * from getContext.
     */
    public ContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * volatile so that a thread passing the unlocked null check in generatedComponent sees a
     * completely constructed manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    /**
     * Cleared in onDestroyView so the fragment does not retain views of a destroyed hierarchy.
     */
    public ForgotPasswordBinding binding;
    public final Object componentLock = new Object();
    /**
     * Keeps the entry point check in onAttach to at most one run per instance.
     */
    public boolean injected = false;

    public final Lazy<ForgotPasswordViewModel> viewModel;

    public ForgotPasswordFragment() {
        IndexedLambda ownerProducer = new IndexedLambda(3, this);
        // The lazy value runs the indexed lambda around ownerProducer once, on first access. Mode
        // NONE skips locking, so it assumes a single thread. The store producer, factory producer
        // and store provider all read this one lazy value.
        Lazy lazyValue = LazyKt.lazy(LazyThreadSafetyMode.NONE, new IndexedLambda(4, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ForgotPasswordViewModel.class);
        FragmentViewModelLambda storeProducer = new FragmentViewModelLambda(lazyValue, 2);
        FragmentViewModelLambda factoryProducer = new FragmentViewModelLambda(lazyValue, 3);
        StoreProviderLambda storeProvider = new StoreProviderLambda(this, 1, lazyValue);
        // The view model is not created here; ViewModelLazy resolves it on the first
        // viewModel.getValue() call.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, storeProvider, factoryProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(2131492946, container, false);
        // id always holds the view currently being looked up. For example, if the first four views
        // exist but the email input layout does not, id is the fifth ID when the lookup fails, and
        // the exception names that view.
        int id = 2131296392;
        MaterialButton btnBackArrow = (MaterialButton) ViewBindings.findChildViewById(root, 2131296392);
        if (btnBackArrow != null) {
            id = 2131296446;
            MaterialButton btnSendReset = (MaterialButton) ViewBindings.findChildViewById(root, 2131296446);
            if (btnSendReset != null) {
                id = 2131296608;
                TextView tvBackToLogin = (TextView) ViewBindings.findChildViewById(root, 2131296608);
                if (tvBackToLogin != null) {
                    id = 2131296642;
                    LinearLayout errorContainer = (LinearLayout) ViewBindings.findChildViewById(root, 2131296642);
                    if (errorContainer != null) {
                        id = 2131296691;
                        TextInputLayout inputEmailLayout = (TextInputLayout) ViewBindings.findChildViewById(root, 2131296691);
                        if (inputEmailLayout != null) {
                            id = 2131296913;
                            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(root, 2131296913);
                            if (progress != null) {
                                id = 2131296999;
                                LinearLayout successContainer = (LinearLayout) ViewBindings.findChildViewById(root, 2131296999);
                                if (successContainer != null) {
                                    id = 2131297000;
                                    TextView tvSuccessMessage = (TextView) ViewBindings.findChildViewById(root, 2131297000);
                                    if (tvSuccessMessage != null) {
                                        // The cast requires the layout root to be a FrameLayout;
                                        // any other root type throws ClassCastException.
                                        this.binding = new ForgotPasswordBinding((FrameLayout) root, btnBackArrow, btnSendReset, tvBackToLogin, errorContainer, inputEmailLayout, progress, successContainer, tvSuccessMessage);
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
        // getResourceName converts the ID that failed into a readable resource name for the error
        // message.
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
        ForgotPasswordBinding binding = this.binding;
        // Throws if binding is null, which is the case once onDestroyView has run.
        Intrinsics.checkNotNull(binding);
        // Both buttons use ForgotPasswordClickListener, told apart by the index 0 or 1.
        binding.sendResetButton.setOnClickListener(new ForgotPasswordClickListener(this, 0));
        ForgotPasswordBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.backArrowButton.setOnClickListener(new ForgotPasswordClickListener(this, 1));
        // Scoped to the view lifecycle owner, so the observer stops when the view is destroyed and
        // binding goes null.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ForgotPasswordStateObserver(this, null));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops a duplicate from being created.
        if (this.generatedComponent == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        // Only the manager is cached here; the component itself is fetched from it on each call.
        return this.generatedComponent.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // super.getContext() is used to avoid recursing through this class's getContext. Both
            // fields are set only on the first call.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the fix enabled, this returns null rather than a wrapper.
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
        // An existing wrapper must point at the same activity now attaching; attaching to a
        // different activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((ForgotPasswordFragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a context wrapped for this fragment, so views inflated through it can
        // reach Hilt.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same as the Activity overload without the re-attach check. When both overloads are
        // called, injected stops a second cast.
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((ForgotPasswordFragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory handles view model creation, with the superclass default factory
        // passed in as fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
