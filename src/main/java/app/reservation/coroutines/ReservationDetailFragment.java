/*
 * Hosts the reservation detail screen as a Hilt-injected fragment. onCreateView inflates the
 * layout and gathers every required child view into a ScreenViews holder. onViewCreated wires the
 * back, retry and primary buttons, starts a coroutine on the view lifecycle scope and asks the
 * view model to load the reservation named by the "slug" argument. The binding and hasExpiration
 * fields are shared with ReservationDetailStateCollector, which reads binding only after
 * checkNotNull, so it must be set between onCreateView and onDestroyView. Injection state is
 * created lazily on the first attach or context request and reused afterwards.
 */
package app.reservation.coroutines;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import functions.IndexedLambda;
import app.sequences.TaskAction;
import app.cache.EmailConfirmeBinding;
import app.ui.views.ScreenViews;
import app.ui.views.RequestBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.util.MapUtils;
import app.auth.flow.FragmentViewModelLambda;
import app.auth.flow.StoreProviderLambda;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import td.lanretec.jampharma.ui.common.BoundedNestedScrollView;
import td.lanretec.jampharma.ui.common.StateView;
import td.lanretec.jampharma.ui.patient.reservation.ReservationDetailViewModel;

/**
 * Détail d'une réservation : affiche les infos, les lignes de médicaments,
 * le code de retrait et le délai si en attente.
 */
public final class ReservationDetailFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Non-null only from the end of onCreateView until onDestroyView clears it; callers unwrap it
     * with checkNotNull, so any access outside that window throws.
     */
    public ScreenViews binding;
    /**
     * Copied in inject from the Hilt flag; when true, getContext keeps going through inject even
     * while the fragment is detached.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully constructed manager
     * when another thread created it.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    /**
     * Written by the collector's timestamp branch; while true the primary button is kept hidden,
     * whichever of the two updates arrives first.
     */
    public boolean hasExpiration;
    /**
     * Guards the one-time component cast, which either onAttach overload may run first.
     */
    public boolean injected;
    public final Object lock;
    public final RequestBuilder viewModel$delegate;
    /**
     * Context wrapper made once by inject from the first attached context and returned by
     * getContext from then on.
     */
    public ContextWrapper componentManager;

    public ReservationDetailFragment() {
        this.lock = new Object();
        this.injected = false;
        final IndexedLambda indexedLambda = new IndexedLambda(28, this);
        // LazyThreadSafetyMode.NONE leaves this lazy unsynchronized, so its first read must not
        // race between threads; in practice it is read on the main thread.
        final Lazy lazyValueCreateStrategy = MapUtils.createStrategy(LazyThreadSafetyMode.NONE, new IndexedLambda(29, indexedLambda));
        this.viewModel$delegate = new RequestBuilder(Reflection.getOrCreateKotlinClass(ReservationDetailViewModel.class), new FragmentViewModelLambda(lazyValueCreateStrategy, 24), new StoreProviderLambda(this, 12, lazyValueCreateStrategy), new FragmentViewModelLambda(lazyValueCreateStrategy, 25));
    }

    @Override
    public final View onCreateView(LayoutInflater i, ViewGroup group, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(i, "i");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = i.inflate(2131492918, group, false);
        // id is updated before each lookup, so when a lookup returns null the exception below
        // names exactly that missing view.
        int id = 2131296392;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131296392);
        if (imageButton != null) {
            id = 2131296396;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296396);
            if (materialButton != null) {
                id = 2131296507;
                TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131296507);
                if (firstText != null) {
                    id = 2131296508;
                    LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296508);
                    if (firstLayout != null) {
                        id = 2131296516;
                        BoundedNestedScrollView scrollView = (BoundedNestedScrollView) ViewBindings.findChildViewById(view, 2131296516);
                        if (scrollView != null) {
                            id = 2131296616;
                            TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131296616);
                            if (secondText != null) {
                                id = 2131296724;
                                LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296724);
                                if (secondLayout != null) {
                                    id = 2131296837;
                                    View bannerRoot = ViewBindings.findChildViewById(view, 2131296837);
                                    if (bannerRoot != null) {
                                        // This child is an included layout, so it is bound as a
                                        // nested binding rather than as a single view.
                                        EmailConfirmeBinding bannerViews = EmailConfirmeBinding.bind(bannerRoot);
                                        id = 2131296884;
                                        TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131296884);
                                        if (thirdText != null) {
                                            id = 2131296885;
                                            TextView fourthText = (TextView) ViewBindings.findChildViewById(view, 2131296885);
                                            if (fourthText != null) {
                                                id = 2131296929;
                                                TextView fifthText = (TextView) ViewBindings.findChildViewById(view, 2131296929);
                                                if (fifthText != null) {
                                                    id = 2131297047;
                                                    StateView stateView = (StateView) ViewBindings.findChildViewById(view, 2131297047);
                                                    if (stateView != null) {
                                                        id = 2131297051;
                                                        TextView sixthText = (TextView) ViewBindings.findChildViewById(view, 2131297051);
                                                        if (sixthText != null) {
                                                            id = 2131297119;
                                                            LinearLayout thirdLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                    2131297119);
                                                            if (thirdLayout != null) {
                                                                FrameLayout root;
                                                                // The inflated root is cast to FrameLayout, so the
                                                                // layout's top element must be a FrameLayout or this
                                                                // cast throws ClassCastException.
                                                                binding = new ScreenViews(root = (FrameLayout) view, imageButton,
                                                                        materialButton, firstText, firstLayout, scrollView, secondText,
                                                                        secondLayout, bannerViews, thirdText, fourthText, fifthText,
                                                                        stateView, sixthText, thirdLayout);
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
        // Reached only when one of the lookups above returned null; id then still holds that
        // view's resource id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final ReservationDetailViewModel getViewModel() {
        // The delegate resolves the view model on first use, so calling this before the fragment
        // is attached can fail.
        return (ReservationDetailViewModel) this.viewModel$delegate.getValue();
    }

    public final void inject() {
        // Only the first call creates the wrapper; later calls do nothing, so a context that
        // changes after the first attach is not rewrapped.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final int dpToPx(int i) {
        // Multiplies by the display density and truncates toward zero: 24 dp at density 1.5 gives
        // 36 px, while 2 dp at density 1.75 gives 3.5, which becomes 3.
        return (int) (i * getResources().getDisplayMetrics().density);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test avoids taking the lock once the manager exists,
        // and the inner test stops two threads that both passed the outer test from creating two
        // managers.
        if (this.fragmentComponentManager == null) {
            synchronized (this.lock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform factory so Hilt-provided view models can be created through the
        // default provider.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // While detached, the fragment reports no context instead of building a wrapper around a
        // null one, unless the flag disables this behaviour.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        inject();
        return this.componentManager;
    }

    public final int resolveColor(int i) {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must only run while attached.
        return ContextCompat.getColor(requireContext(), i);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment that was already wrapped may only be attached again to the same activity; any
        // other activity fails this check.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // The cast forces the Hilt component into existence and fails with ClassCastException if
        // it does not implement GeneratedInjector; the flag stops repeated attaches from redoing
        // it.
        if (!this.injected) {
            this.injected = true;
            ((GeneratedInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!this.injected) {
            this.injected = true;
            ((GeneratedInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so that the view hierarchy is not kept alive after the view is destroyed; later
        // binding reads will fail their null check.
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflating through a clone whose context is the Hilt wrapper means views inflated by this
        // fragment receive that wrapper as their context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        String str;
        Intrinsics.checkNotNullParameter(view, "view");
        ScreenViews screenViewsV = this.binding;
        Intrinsics.checkNotNull(screenViewsV);
        // The back button is GONE (8) when the boolean resource is true and VISIBLE (0) otherwise.
        screenViewsV.backButton.setVisibility(getResources().getBoolean(2131034115) ? 8 : 0);
        ScreenViews screenViewsV2 = this.binding;
        Intrinsics.checkNotNull(screenViewsV2);
        screenViewsV2.backButton.setOnClickListener(new ReservationDialogClickListener(this, 0));
        ScreenViews screenViewsV3 = this.binding;
        Intrinsics.checkNotNull(screenViewsV3);
        ((StateView) screenViewsV3.resultsPanel).setOnRetry(new TaskAction(11, this));
        ScreenViews screenViewsV4 = this.binding;
        Intrinsics.checkNotNull(screenViewsV4);
        screenViewsV4.primaryButton.setOnClickListener(new ReservationDialogClickListener(this, 1));
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
        // Launched on the view lifecycle scope, so the coroutine is cancelled when the view
        // lifecycle is destroyed and does not outlive the binding.
        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DetailLifecycleCoroutine(this, null));
        ReservationDetailViewModel viewModel = getViewModel();
        // With no arguments, or no "slug" key, the view model is asked to load an empty slug
        // rather than null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            str = arguments.getString("slug");
        } else {
            str = null;
        }
        viewModel.loadDetail(str == null ? "" : str);
    }
}
