package td.lanretec.jampharma.ui.pharmacien;

import views.CloseUtils;

import math.SourceUtil;

import app.sequences.TaskAction;

import coroutines.CoroutineBuildersKt;

import app.auth.flow.FragmentViewModelLambda;
import app.auth.flow.StoreProviderLambda;

import app.ui.views.DashboardBinding;
import app.ui.views.RequestBuilder;

import app.pharmacist.reservation.DashboardClickListener;
import app.pharmacist.reservation.DashboardEntryPoint;
import app.pharmacist.reservation.DashboardLaunchJob;
import app.pharmacist.reservation.OwnerLambda;

import app.util.MapUtils;
import app.util.NavigationHelper;
import app.util.ViewModelUtils;

import checks.Preconditions;

import component.ComponentManager;

import contextfix.ContextFix;

import lazy.LazyMode;
import lazy.LazyValue;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.T_2;
import androidx.lifecycle.Z_2;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.l_2;

import td.lanretec.jampharma.ui.common.BoundedNestedScrollView;
import td.lanretec.jampharma.ui.common.StateView;

import runtime.ClassReference;
import runtime.Intrinsics;
import runtime.Reflection;

/**
 * Fragment that binds the dashboard layout, wires the retry action and four click actions, and
 * calls refresh on the view model on every H call.
 */
public final class PhDashboardFragment extends Fragment implements ComponentManager {
    public l_2 componentContext;
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock;
    public boolean disableGetContextFix;
    public boolean injected;
    public DashboardBinding binding;
    public final RequestBuilder viewModel;

    public PhDashboardFragment() {
        super();

        this.componentLock = new Object();
        this.injected = false;

        OwnerLambda ownerLambda = new OwnerLambda(2, this);

        // In NONE mode the lazy value's initialisation is unguarded, so it must be read from one
        // thread only.
        LazyValue lazyValue = MapUtils.createStrategy(LazyMode.NONE, new OwnerLambda(3, ownerLambda));

        ClassReference viewModelClass = Reflection.getOrCreateKotlinClass(PhDashboardViewModel.class);

        FragmentViewModelLambda fragmentLambda = new FragmentViewModelLambda(lazyValue, 28);
        FragmentViewModelLambda fragmentLambda2 = new FragmentViewModelLambda(lazyValue, 29);

        // The two lambdas and the store provider share lazyValue, so the owner is resolved once.
        StoreProviderLambda storeProviderLambda = new StoreProviderLambda(this, 14, lazyValue);

        RequestBuilder viewModel = new RequestBuilder(viewModelClass, fragmentLambda,
                storeProviderLambda, fragmentLambda2);

        this.viewModel = viewModel;
    }

    @Override
    public final View B(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "i");
        // The layout is not attached here; the caller adds the returned root to the container.
        View rootView = inflater.inflate(2131492950, container, false);

        // i holds the id being looked up, so the exception names the first missing view.
        int i = 2131296270;
        LinearLayout linearLayout = (LinearLayout) CloseUtils.findChildViewById(rootView, 2131296270);
        if (linearLayout != null) {
            i = 2131296394;
            MaterialButton btnMaterial = (MaterialButton) CloseUtils.findChildViewById(rootView, 2131296394);
            if (btnMaterial != null) {
                i = 2131296428;
                ImageButton imageButton = (ImageButton) CloseUtils.findChildViewById(rootView, 2131296428);
                if (imageButton != null) {
                    i = 2131296451;
                    TextView txtTitleError = (TextView) CloseUtils.findChildViewById(rootView, 2131296451);
                    if (txtTitleError != null) {
                        i = 2131296470;
                        MaterialCardView materialCardView = (MaterialCardView) CloseUtils.findChildViewById(rootView, 2131296470);
                        if (materialCardView != null) {
                            i = 2131296490;
                            LinearLayout valueContent = (LinearLayout) CloseUtils.findChildViewById(rootView, 2131296490);
                            if (valueContent != null) {
                                i = 2131296516;
                                // Here the scroll view is a child found by id, not the root.
                                BoundedNestedScrollView ScrollView = (BoundedNestedScrollView) CloseUtils.findChildViewById(rootView, 2131296516);
                                if (ScrollView != null) {
                                    i = 2131296544;
                                    TextView txtSubtitlePendent = (TextView) CloseUtils.findChildViewById(rootView, 2131296544);
                                    if (txtSubtitlePendent != null) {
                                        i = 2131296884;
                                        TextView txtSubtitleNeedUpdate = (TextView) CloseUtils.findChildViewById(rootView, 2131296884);
                                        if (txtSubtitleNeedUpdate != null) {
                                            i = 2131297044;
                                            TextView txtStatPendent = (TextView) CloseUtils.findChildViewById(rootView, 2131297044);
                                            if (txtStatPendent != null) {
                                                i = 2131297045;
                                                TextView txtStatConfirmees = (TextView) CloseUtils.findChildViewById(rootView, 2131297045);
                                                if (txtStatConfirmees != null) {
                                                    i = 2131297046;
                                                    TextView txtStatAnnulees = (TextView) CloseUtils.findChildViewById(rootView, 2131297046);
                                                    if (txtStatAnnulees != null) {
                                                        i = 2131297047;
                                                        StateView stateView = (StateView) CloseUtils.findChildViewById(rootView, 2131297047);
                                                        if (stateView != null) {
                                                            // The layout's root must be a FrameLayout, or this
                                                            // cast throws.
                                                            FrameLayout root = (FrameLayout) rootView;
                                                            this.binding = new DashboardBinding(root, linearLayout, btnMaterial, imageButton, txtTitleError, materialCardView, valueContent, ScrollView, txtSubtitlePendent, txtSubtitleNeedUpdate, txtStatPendent, txtStatConfirmees, txtStatAnnulees, stateView);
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

        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void C() {
        this.L = true;
        // binding becomes null here. L's checkNotNull calls throw if they run after this point.
        this.binding = null;
    }

    @Override
    public final LayoutInflater E(Bundle savedInstanceState) {
        LayoutInflater inflater = super.E(savedInstanceState);
        l_2 component = new l_2(inflater, this);
        LayoutInflater cloned = inflater.cloneInContext(component);
        return cloned;
    }

    @Override
    public final void H() {
        this.L = true;
        ((PhDashboardViewModel) viewModel.getValue()).refresh();
    }

    @Override
    public final void L(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        DashboardBinding b = this.binding;
        Intrinsics.checkNotNull(b);
        // The state view's retry action is wired before the click listeners.
        TaskAction retry = new TaskAction(12, this);
        b.stateView.setOnRetry(retry);

        DashboardBinding b2 = this.binding;
        Intrinsics.checkNotNull(b2);
        DashboardClickListener listener = new DashboardClickListener(this, 0);
        b2.firstAction.setOnClickListener(listener);

        DashboardBinding b3 = this.binding;
        Intrinsics.checkNotNull(b3);
        DashboardClickListener listener2 = new DashboardClickListener(this, 1);
        b3.secondAction.setOnClickListener(listener2);

        DashboardBinding b4 = this.binding;
        Intrinsics.checkNotNull(b4);
        DashboardClickListener listener3 = new DashboardClickListener(this, 2);
        b4.thirdAction.setOnClickListener(listener3);

        DashboardBinding b5 = this.binding;
        Intrinsics.checkNotNull(b5);
        DashboardClickListener listener4 = new DashboardClickListener(this, 3);
        b5.fourthAction.setOnClickListener(listener4);

        // A new coroutine is launched against q() each time L runs.
        CoroutineBuildersKt.launch(T_2.f(this.q()), null, null, new DashboardLaunchJob(this, null), 3);
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            Context context = super.k();
            this.componentContext = new l_2(context, this);
            // disableGetContextFix is captured only on the first call and never updated
            // afterwards.
            this.disableGetContextFix = ContextFix.isDisabled(super.k());
        }
    }

    @Override
    public final Context k() {
        // Returns null only when there is no base context and the fix is not disabled. When the
        // flag is true, the wrapper already exists.
        if (super.k() == null && !this.disableGetContextFix) return null;
        this.initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void y(Activity activity) {
        // Once componentContext exists, attaching to a different activity fails the check below.
        this.L = true;
        l_2 n = this.componentContext;
        boolean flag = n == null || FragmentComponentManager.b(n) == activity;
        Preconditions.checkState(flag, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        if (!this.injected) {
            // The flag is set before the component is fetched, so a failure there is not retried
            // on a later attach.
            this.injected = true;
            ((DashboardEntryPoint) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((DashboardEntryPoint) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so the manager is created at most once.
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
        return ViewModelUtils.wrapFragmentFactory(this, factory);
    }

    /**
     * Does nothing when the controller's destination from f() already matches destinationId, so
     * repeated taps do not stack duplicate entries. A null destination always navigates.
     */
    public final void navigateToDestination(int destinationId) {
        NavController navController = NavigationHelper.findNavController(this);
        NavDestination currentDest = navController.f();
        if (currentDest != null && currentDest.n == destinationId) return;
        navController.j(destinationId, null, null);
    }

    /**
     * Converts dp to whole pixels using the display density. For example, 16 dp at density 1.5
     * gives 24 px.
     */
    public final int dpToPx(int dp) {
        float density = this.n().getDisplayMetrics().density;
        float pixels = (float) dp * density;
        return SourceUtil.roundToInt(pixels);
    }
}
