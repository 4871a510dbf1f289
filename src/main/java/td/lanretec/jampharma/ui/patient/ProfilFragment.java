/*
 * Shows the patient profile screen. onCreateView inflates the layout and gathers its required
 * child views into a ProfilBinding. onViewCreated wires nine click listeners and starts a
 * collector tied to the view lifecycle. onResume starts a refresh on ProfilViewModel and sets the
 * status line from whether the app may post notifications. The view model is reached through the
 * RequestBuilder field, whose factory comes from Hilt, while the remaining members wrap the
 * context once, build the component once under a lock and run a one-time injection step from
 * whichever onAttach overload is called.
 */
package td.lanretec.jampharma.ui.patient;

import androidx.viewbinding.ViewBindings;

import functions.IndexedLambda;

import app.cache.EmailConfirmeBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.ui.views.ProfilBinding;
import app.ui.views.RequestBuilder;

import androidx.core.app.NotificationManagerCompat;

import app.auth.flow.FragmentViewModelLambda;
import app.auth.flow.StoreProviderLambda;

import app.patient.Marker;
import app.patient.ProfilFragmentCollector;
import app.patient.ProfilMenuClickListener;
import app.patient.ProfilRefreshTask;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import app.util.MapUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import dagger.hilt.internal.Preconditions;

/**
 * Implements GeneratedComponentManager so Hilt can ask this fragment for its component through
 * generatedComponent.
 */
public final class ProfilFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Written only under componentLock but read without it in generatedComponent; volatile makes a
     * fully built manager visible to threads that skip the lock.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    /**
     * Context wrapper created by inject on its first call and returned by getContext from then on;
     * onAttach(Activity) also compares its activity with the one attaching.
     */
    public ContextWrapper componentManager;
    /**
     * Holder for the screen's view model; onResume reads it with getValue and casts the result to
     * ProfilViewModel.
     */
    public final RequestBuilder viewModel;
    /**
     * Set by whichever onAttach runs first, so the injection step runs at most once even when both
     * overloads are called.
     */
    public boolean injected = false;
    /**
     * Set by inject and read in getContext to decide whether a fragment with no platform context
     * returns null.
     */
    public boolean disableGetContextFallback;
    /**
     * Non-null only between onCreateView and onDestroyView; every read passes
     * Intrinsics.checkNotNull, which throws outside that window.
     */
    public ProfilBinding binding;

    public ProfilFragment() {
        IndexedLambda ownerProducer = new IndexedLambda(16, this);
        // One Lazy value is shared by the store, factory and extras producers below, so all three
        // resolve the same object; the mode passed, LazyThreadSafetyMode.NONE, means Kotlin
        // applies no locking to it.
        Lazy lazy = MapUtils.createStrategy(LazyThreadSafetyMode.NONE, new IndexedLambda(17, ownerProducer));
        FragmentViewModelLambda storeProducer = new FragmentViewModelLambda(lazy, 14);
        FragmentViewModelLambda extrasProducer = new FragmentViewModelLambda(lazy, 15);
        // RequestBuilder gets the Kotlin class of ProfilViewModel together with the three
        // producers; the fragment only ever reads it through getValue.
        this.viewModel = new RequestBuilder(Reflection.getOrCreateKotlinClass(ProfilViewModel.class), storeProducer, new StoreProviderLambda(this, 7, lazy), extrasProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(2131492954, container, false);
        // id always holds the ID of the lookup in progress, so the exception below names exactly
        // the missing view; for example, if the statusChip lookup returns null, id was just set to
        // its ID and the message reports that resource name.
        int id = 2131296364;

        // Required views are looked up in a fixed order and each nested block runs only if the
        // previous view was found, so the first null falls straight through to the throw at the
        // end.
        TextView displayName = (TextView) ViewBindings.findChildViewById(rootView, 2131296364);
        if (displayName != null) {
            id = 2131296423;
            MaterialButton statusChip = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131296423);
            if (statusChip != null) {
                id = 2131296424;
                MaterialButton primaryAction = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131296424);
                if (primaryAction != null) {
                    id = 2131296610;
                    TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, 2131296610);
                    if (statusText != null) {
                        id = 2131296662;
                        LinearLayout statusDot = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296662);
                        if (statusDot != null) {
                            id = 2131296832;
                            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, 2131296832);
                            if (subtitle != null) {
                                id = 2131296837;
                                View emailView = ViewBindings.findChildViewById(rootView, 2131296837);
                                if (emailView != null) {
                                    // This ID belongs to an included layout, so it is bound as a
                                    // whole with EmailConfirmeBinding.bind rather than kept as a
                                    // plain view.
                                    EmailConfirmeBinding email = EmailConfirmeBinding.bind(emailView);
                                    id = 2131296856;
                                    TextView phone = (TextView) ViewBindings.findChildViewById(rootView, 2131296856);
                                    if (phone != null) {
                                        id = 2131296913;
                                        ProgressBar title = (ProgressBar) ViewBindings.findChildViewById(rootView, 2131296913);
                                        if (title != null) {
                                            id = 2131296934;
                                            TextView statsRow = (TextView) ViewBindings.findChildViewById(rootView, 2131296934);
                                            if (statsRow != null) {
                                                id = 2131296947;
                                                LinearLayout menuCard = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296947);
                                                if (menuCard != null) {
                                                    id = 2131296950;
                                                    LinearLayout menuRow = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296950);
                                                    if (menuRow != null) {
                                                        id = 2131296956;
                                                        LinearLayout dividerOne = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296956);
                                                        if (dividerOne != null) {
                                                            id = 2131296959;
                                                            LinearLayout dividerTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296959);
                                                            if (dividerTwo != null) {
                                                                id = 2131296960;
                                                                LinearLayout dividerThree = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296960);
                                                                if (dividerThree != null) {
                                                                    id = 2131296963;
                                                                    LinearLayout menuRow2 = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296963);
                                                                    if (menuRow2 != null) {
                                                                        id = 2131296964;
                                                                        LinearLayout menuRow3 = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296964);
                                                                        if (menuRow3 != null) {
                                                                            id = 2131297157;
                                                                            TextView msg = (TextView) ViewBindings.findChildViewById(rootView, 2131297157);
                                                                            if (msg != null) {
                                                                                id = 2131297158;
                                                                                LinearLayout cancelContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131297158);
                                                                                if (cancelContainer != null) {
                                                                                    id = 2131297159;
                                                                                    TextView cancelMessage = (TextView) ViewBindings.findChildViewById(rootView, 2131297159);
                                                                                    if (cancelMessage != null) {
                                                                                        // The cast needs the layout root to be a
                                                                                        // LinearLayout; any other root type would throw
                                                                                        // ClassCastException here.
                                                                                        LinearLayout root = (LinearLayout) rootView;
                                                                                        // Stored in the field so onViewCreated and onResume
                                                                                        // can reach the views; the arguments are positional
                                                                                        // and must follow the order ProfilBinding's
                                                                                        // constructor declares.
                                                                                        binding = new ProfilBinding(root, displayName, statusChip, primaryAction, statusText, statusDot, subtitle, email, phone, title, statsRow, menuCard, menuRow, dividerOne, dividerTwo, dividerThree, menuRow2, menuRow3, msg, cancelContainer, cancelMessage);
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
        }

        // Reached only when a lookup returned null; getResourceName turns the ID left in id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        // Dropping the binding releases the views while the fragment itself may live on; any later
        // read trips the checkNotNull guards.
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the Hilt context wrapper as their context,
        // which lets them reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Read through the RequestBuilder holder and cast to ProfilViewModel.
        ProfilViewModel vm = (ProfilViewModel) this.viewModel.getValue();

        // The refresh runs in the view model's scope, not the view's, so it keeps running if the
        // view is destroyed and stops only when the view model is cleared; it is launched again on
        // every resume.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ProfilRefreshTask(vm, null));

        // requireContext throws IllegalStateException if the fragment is not attached.
        Context context = requireContext();
        // Recomputed on every call, so the status follows changes to the notification setting.
        boolean screenReaderActif = NotificationManagerCompat.from(context).areNotificationsEnabled();
        // Mettre à jour statusText selon screenReaderActif
        ProfilBinding binding = this.binding;
        // The binding is set here because onResume runs after onCreateView and before
        // onDestroyView.
        Intrinsics.checkNotNull(binding);

        // One of two status strings, chosen by whether notifications are on.
        String statusText = getString(screenReaderActif ? 2131952366 : 2131952365);
        binding.statusText.setText(statusText);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        ProfilBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // All nine listeners are ProfilMenuClickListener instances given this fragment and an
        // index from 0 to 8, so one class serves every target and the index tells them apart;
        // titleText gets 0.
        binding.titleText.setOnClickListener(new ProfilMenuClickListener(this, 0));

        ProfilBinding binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        ((MaterialButton) binding1.primaryButton).setOnClickListener(new ProfilMenuClickListener(this, 1));

        ProfilBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.secondaryButton.setOnClickListener(new ProfilMenuClickListener(this, 2));

        ProfilBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        binding3.reservationsRow.setOnClickListener(new ProfilMenuClickListener(this, 3));

        ProfilBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        binding4.ordonnancesRow.setOnClickListener(new ProfilMenuClickListener(this, 4));

        ProfilBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        binding5.historyRow.setOnClickListener(new ProfilMenuClickListener(this, 5));

        ProfilBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        binding6.favoritesRow.setOnClickListener(new ProfilMenuClickListener(this, 6));

        ProfilBinding binding7 = this.binding;
        Intrinsics.checkNotNull(binding7);
        binding7.settingsRow.setOnClickListener(new ProfilMenuClickListener(this, 7));

        ProfilBinding binding8 = this.binding;
        Intrinsics.checkNotNull(binding8);
        binding8.helpRow.setOnClickListener(new ProfilMenuClickListener(this, 8));

        // The collector runs in the view lifecycle's scope, so it is cancelled when the view is
        // destroyed and a new one is launched for each new view.
        ProfilFragmentCollector collector = new ProfilFragmentCollector(this, null);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, collector);
    }

    /**
     * Builds the wrapper only on the first call; later calls leave both fields unchanged, so the
     * wrapper and the flag stay tied to the first context seen.
     */
    public final void inject() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both passed the outer one from each creating a
        // manager.
        if (this.component == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }

        // Returns whatever the manager's generatedComponent yields; the manager itself is created
        // only once.
        return this.component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory so view models with injected
        // constructor parameters, such as ProfilViewModel's three repositories, can be built.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no platform context and the fallback is not disabled;
        // otherwise it makes sure the wrapper exists and returns it instead of the platform
        // context.
        if (super.getContext() == null && !this.disableGetContextFallback) {
            return null;
        }
        this.inject();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // Throws IllegalStateException with this message when a wrapper already exists for a
        // different activity; on a first attach there is no wrapper, so the check passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.inject();
        // The cast result is discarded; the flag limits this step to one run, and a component that
        // is not a Marker would throw ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((Marker) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // This overload has no activity check; it only ensures the wrapper and the one-time step.
        super.onAttach(context);
        this.inject();
        if (!this.injected) {
            this.injected = true;
            ((Marker) this.generatedComponent()).getClass();
        }
    }
}
