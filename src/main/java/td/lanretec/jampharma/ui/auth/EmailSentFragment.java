/*
 * A Hilt-enabled fragment that reads an email address from its arguments and shows it inside an
 * HTML-formatted message. It wires three buttons to one click listener class and observes state
 * through a coroutine bound to the view lifecycle. The constructor builds a ViewModelLazy, so the
 * view model is created only when it is first read. The binding exists only between onCreateView
 * and onDestroyView. On attachment the fragment wraps its context for Hilt and runs the entry
 * point check once, guarded by the injected flag, whichever onAttach overload the framework calls.
 */
package td.lanretec.jampharma.ui.auth;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.viewbinding.ViewBindings;

import functions.IndexedLambda;

import kotlinx.coroutines.BuildersKt;

import app.auth.flow.EmailSentClickListener;
import authflow.EmailSentFragmentEntryPoint;
import app.auth.flow.EmailSentStateObserver;
import app.auth.flow.FragmentViewModelLambda;
import app.auth.flow.StoreProviderLambda;
import app.ui.views.ComponentBundle;
import androidx.lifecycle.ViewModelLazy;
import kotlin.Lazy;

import androidx.core.text.HtmlCompat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import kotlin.LazyKt;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import td.lanretec.jampharma.ui.common.BoundedNestedScrollView;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class EmailSentFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Hilt wrapper around the base context, created once by ensureComponentManager and handed out
     * by getContext.
     */
    public ContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * that another thread published.
     */
    public volatile FragmentComponentManager generatedComponent;
    /**
     * Non-null only while the view exists; onDestroyView clears it so the fragment does not hold
     * views from a destroyed hierarchy.
     */
    public ComponentBundle binding;
    public final Object componentLock = new Object();
    /**
     * Makes the entry point check in onAttach run at most once per instance.
     */
    public boolean injected = false;

    public final Lazy<EmailSentViewModel> viewModel;

    public EmailSentFragment() {
        IndexedLambda ownerProducer = new IndexedLambda(1, this);
        // The lazy value runs the indexed lambda around ownerProducer once, on first access. Mode
        // NONE does no locking, so it expects access from a single thread. The store producer,
        // factory producer and store provider below all read this same lazy value, so they share
        // one result.
        Lazy lazyValue = LazyKt.lazy(LazyThreadSafetyMode.NONE, new IndexedLambda(2, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(EmailSentViewModel.class);
        FragmentViewModelLambda storeProducer = new FragmentViewModelLambda(lazyValue, 0);
        FragmentViewModelLambda factoryProducer = new FragmentViewModelLambda(lazyValue, 1);
        StoreProviderLambda storeProvider = new StoreProviderLambda(this, 0, lazyValue);
        // No view model exists yet; it is looked up or created on the first viewModel.getValue()
        // call.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, storeProvider, factoryProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(2131492945, container, false);
        // id always holds the view being looked up. For example, if both buttons after the first
        // are present but the back text is missing, id equals the fourth ID when the lookup fails,
        // and that view is the one named in the exception.
        int id = 2131296393;
        MaterialButton btnOpenEmailApp = (MaterialButton) ViewBindings.findChildViewById(root, 2131296393);
        if (btnOpenEmailApp != null) {
            id = 2131296438;
            MaterialButton btnResend = (MaterialButton) ViewBindings.findChildViewById(root, 2131296438);
            if (btnResend != null) {
                id = 2131296455;
                MaterialButton btnSkip = (MaterialButton) ViewBindings.findChildViewById(root, 2131296455);
                if (btnSkip != null) {
                    id = 2131296769;
                    TextView tvBack = (TextView) ViewBindings.findChildViewById(root, 2131296769);
                    if (tvBack != null) {
                        id = 2131296913;
                        ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(root, 2131296913);
                        if (progress != null) {
                            id = 2131297050;
                            TextView tvDescription = (TextView) ViewBindings.findChildViewById(root, 2131297050);
                            if (tvDescription != null) {
                                this.binding = new ComponentBundle((BoundedNestedScrollView) root, btnOpenEmailApp, btnResend, btnSkip, tvBack, progress, tvDescription);
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the last attempted ID into its resource name for the error text.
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
        ComponentBundle componentBundle = this.binding;
        // checkNotNull throws if this runs when binding is null, which is the case after
        // onDestroyView.
        Intrinsics.checkNotNull(componentBundle);
        String emailStr = getEmail();
        // The email is passed as the format argument of the string resource. If the arguments are
        // missing, getEmail makes it the empty string.
        String fullString = getString(2131951821, emailStr);
        // Flag 0 is HtmlCompat's legacy mode, so markup in the formatted string becomes styled
        // text rather than literal tags.
        Spanned message = HtmlCompat.fromHtml(fullString, 0);
        ((TextView) componentBundle.metadata).setText(message);
        ComponentBundle componentBundle2 = this.binding;
        Intrinsics.checkNotNull(componentBundle2);
        ((MaterialButton) componentBundle2.name).setOnClickListener(new EmailSentClickListener(this, 0));
        ComponentBundle componentBundle3 = this.binding;
        Intrinsics.checkNotNull(componentBundle3);
        ((MaterialButton) componentBundle3.payload).setOnClickListener(new EmailSentClickListener(this, 1));
        ComponentBundle componentBundle4 = this.binding;
        Intrinsics.checkNotNull(componentBundle4);
        ((MaterialButton) componentBundle4.timestamp).setOnClickListener(new EmailSentClickListener(this, 2));
        // Uses the view lifecycle owner rather than the fragment, so the observer is cancelled
        // when the view is destroyed and binding is cleared.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmailSentStateObserver(this, null));
    }

    /**
     * Returns the "email" argument. It returns an empty string when there are no arguments or the
     * key is absent, so callers never receive null.
     */
    public final String getEmail() {
        Bundle args = getArguments();
        String email = args != null ? args.getString("email") : null;
        return email == null ? "" : email;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids the lock once the manager exists, and the
        // inner check stops two threads from both creating one.
        if (this.generatedComponent == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        // The manager is cached here; the component object itself comes from the manager on each
        // call.
        return this.generatedComponent.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // super.getContext() is used because this class's getContext calls back into this
            // method. Both assignments happen only on the first call, so later calls keep the
            // first wrapper and flag.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the fix enabled, this reports null instead of handing out a
        // wrapper.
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
        // If a wrapper already exists, it must belong to the activity now attaching; re-attaching
        // to a different activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((EmailSentFragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapped for it, so Hilt can reach them
        // through this inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same as the Activity overload but without the re-attach check. When both overloads run,
        // the injected flag keeps the entry point cast to a single run.
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((EmailSentFragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles view model creation, with the superclass default factory passed
        // in as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
