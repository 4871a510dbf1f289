/*
 * Shows the pharmacist's dashboard. onCreateView inflates the layout into a DashboardBinding,
 * onViewCreated wires the state view's retry hook and four action buttons and starts
 * DashboardLaunchJob on the view lifecycle, onResume asks PhDashboardViewModel to refresh, and
 * render draws each DetailUiState into the bound views. binding lives from onCreateView to
 * onDestroyView, and render drops states that arrive outside that window. The Hilt plumbing shares
 * componentContext, injected and fragmentComponentManager, so the context wrapper is made once,
 * the entry-point cast runs once and the component manager is created once under componentLock.
 * navigateToDestination moves the NavController to a destination unless it is already there.
 */
package td.lanretec.jampharma.ui.pharmacien;

import androidx.viewbinding.ViewBindings;

import kotlin.math.MathKt;

import app.sequences.TaskAction;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.auth.flow.FragmentViewModelLambda;
import app.auth.flow.StoreProviderLambda;

import app.ui.views.DashboardBinding;
import app.ui.views.RequestBuilder;

import app.pharmacist.reservation.DashboardClickListener;
import app.pharmacist.reservation.DashboardEntryPoint;
import app.pharmacist.reservation.DashboardLaunchJob;
import app.pharmacist.reservation.OwnerLambda;

import app.util.MapUtils;
import androidx.navigation.fragment.NavHostFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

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
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import td.lanretec.jampharma.ui.common.BoundedNestedScrollView;
import td.lanretec.jampharma.ui.common.StateView;
import td.lanretec.jampharma.R;
import td.lanretec.jampharma.data.api.dto.ATraiterDto;
import td.lanretec.jampharma.data.api.dto.DashboardDto;
import td.lanretec.jampharma.data.api.dto.VenteJourDto;
import app.ui.misc.DetailError;
import app.ui.misc.DetailLoading;
import app.ui.misc.DetailSuccess;
import app.ui.misc.DetailUiState;
import android.content.res.ColorStateList;
import android.view.Gravity;
import androidx.core.content.ContextCompat;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PhDashboardFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Hilt context wrapper around the base context; it is built once by initComponentContext and
     * returned by getContext.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock;
    /**
     * Read from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper even after the base context becomes null.
     */
    public boolean disableGetContextFix;
    public boolean injected;
    /**
     * Set in onCreateView and cleared in onDestroyView; render checks it for null, while
     * onViewCreated asserts it is non-null.
     */
    public DashboardBinding binding;
    public final RequestBuilder viewModel;

    public PhDashboardFragment() {
        super();

        this.componentLock = new Object();
        this.injected = false;

        OwnerLambda ownerLambda = new OwnerLambda(2, this);

        // Created with LazyThreadSafetyMode.NONE through MapUtils.createStrategy, and shared by
        // the three lambdas below so that each resolves the same owner.
        Lazy lazyValue = MapUtils.createStrategy(LazyThreadSafetyMode.NONE, new OwnerLambda(3, ownerLambda));

        KClass viewModelClass = Reflection.getOrCreateKotlinClass(PhDashboardViewModel.class);

        FragmentViewModelLambda fragmentLambda = new FragmentViewModelLambda(lazyValue, 28);
        FragmentViewModelLambda fragmentLambda2 = new FragmentViewModelLambda(lazyValue, 29);

        StoreProviderLambda storeProviderLambda = new StoreProviderLambda(this, 14, lazyValue);

        // The constructor only wires the lambdas; onResume reads the view model through
        // getValue().
        RequestBuilder viewModel = new RequestBuilder(viewModelClass, fragmentLambda,
                storeProviderLambda, fragmentLambda2);

        this.viewModel = viewModel;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "i");
        // attachToRoot is false because the fragment framework attaches the returned root to
        // container itself.
        View rootView = inflater.inflate(2131492950, container, false);

        // i always holds the id being looked up, so the exception at the end names the first view
        // that is missing.
        int i = 2131296270;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296270);
        if (linearLayout != null) {
            i = 2131296394;
            MaterialButton btnMaterial = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131296394);
            if (btnMaterial != null) {
                i = 2131296428;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, 2131296428);
                if (imageButton != null) {
                    i = 2131296451;
                    TextView txtTitleError = (TextView) ViewBindings.findChildViewById(rootView, 2131296451);
                    if (txtTitleError != null) {
                        i = 2131296470;
                        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, 2131296470);
                        if (materialCardView != null) {
                            i = 2131296490;
                            LinearLayout valueContent = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296490);
                            if (valueContent != null) {
                                i = 2131296516;
                                BoundedNestedScrollView ScrollView = (BoundedNestedScrollView) ViewBindings.findChildViewById(rootView, 2131296516);
                                if (ScrollView != null) {
                                    i = 2131296544;
                                    TextView txtSubtitlePendent = (TextView) ViewBindings.findChildViewById(rootView, 2131296544);
                                    if (txtSubtitlePendent != null) {
                                        i = 2131296884;
                                        TextView txtSubtitleNeedUpdate = (TextView) ViewBindings.findChildViewById(rootView, 2131296884);
                                        if (txtSubtitleNeedUpdate != null) {
                                            i = 2131297044;
                                            TextView txtStatPendent = (TextView) ViewBindings.findChildViewById(rootView, 2131297044);
                                            if (txtStatPendent != null) {
                                                i = 2131297045;
                                                TextView txtStatConfirmees = (TextView) ViewBindings.findChildViewById(rootView, 2131297045);
                                                if (txtStatConfirmees != null) {
                                                    i = 2131297046;
                                                    TextView txtStatAnnulees = (TextView) ViewBindings.findChildViewById(rootView, 2131297046);
                                                    if (txtStatAnnulees != null) {
                                                        i = 2131297047;
                                                        StateView stateView = (StateView) ViewBindings.findChildViewById(rootView, 2131297047);
                                                        if (stateView != null) {
                                                            // The layout root must be a FrameLayout, or this
                                                            // cast throws ClassCastException.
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

        // Every failed lookup ends here, and the message names the id left in i.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this, render returns early and onViewCreated's non-null check would fail until
        // onCreateView runs again.
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get the Hilt context wrapper as their
        // context.
        ContextWrapper component = FragmentComponentManager.createContextWrapper(inflater, this);
        LayoutInflater cloned = inflater.cloneInContext(component);
        return cloned;
    }

    @Override
    public final void onResume() {
        // Refreshes on every resume, so coming back to this screen from another one reloads the
        // dashboard.
        super.onResume();
        ((PhDashboardViewModel) viewModel.getValue()).refresh();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // onViewCreated runs after onCreateView has returned, so binding is set here, and
        // checkNotNull enforces that order.
        DashboardBinding b = this.binding;
        Intrinsics.checkNotNull(b);
        // The state view's retry hook gets a TaskAction built from this fragment.
        TaskAction retry = new TaskAction(12, this);
        b.stateView.setOnRetry(retry);

        DashboardBinding b2 = this.binding;
        Intrinsics.checkNotNull(b2);
        // Each action button gets a DashboardClickListener with this fragment and its own index, 0
        // through 3.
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

        // Uses the view lifecycle owner's scope instead of the fragment's, so the job is cancelled
        // when the view is destroyed and a recreated view starts a fresh one.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DashboardLaunchJob(this, null));
    }

    public final void initComponentContext() {
        // The wrapper is built and the fix flag read only once; later calls return immediately.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with a null base context and the fix enabled, this returns null. Once
        // attached, the first call builds the wrapper and every later call returns it.
        if (super.getContext() == null && !this.disableGetContextFix) return null;
        this.initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        // The base onAttach(Context) also calls this overload when the host is an activity, and
        // the injected flag keeps the entry-point cast to a single run.
        super.onAttach(activity);
        ContextWrapper n = this.componentContext;
        // The check passes when no wrapper exists yet or the wrapper's activity is this one, so a
        // second attach to a different activity fails with the message.
        boolean flag = n == null || FragmentComponentManager.findActivity(n) == activity;
        Preconditions.checkState(flag, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        if (!this.injected) {
            // The cast throws ClassCastException if the component is not a DashboardEntryPoint;
            // getClass() only turns the cast into a statement.
            this.injected = true;
            ((DashboardEntryPoint) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((DashboardEntryPoint) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field lets later calls skip the lock, and the inner check stops two threads
        // from creating two managers.
        if (this.fragmentComponentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // Hilt's fragment factory wraps the default one, so view models requested by this fragment
        // can be built with injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }

    public final void navigateToDestination(int destinationId) {
        NavController navController = NavHostFragment.findNavController(this);
        NavDestination currentDest = navController.getCurrentDestination();
        // Skips navigation when the current destination already has this id, so repeated taps
        // don't push a second copy onto the back stack.
        if (currentDest != null && currentDest.getId() == destinationId) return;
        navController.navigate(destinationId, null, null);
    }

    /**
     * Shows the dashboard's state (DashboardCollectJob): loading and failures in the state view;
     * once loaded, the pharmacy's name, the day's sales, the pending reservations and stock alerts,
     * the cash register button, the week's change and its daily sales as bars (the best day the
     * tallest, today's in the main colour), and the to-do list.
     */
    public final void render(DetailUiState state) {
        DashboardBinding b = this.binding;
        // States that arrive after onDestroyView find binding null and are dropped.
        if (b == null) return;
        if (state instanceof DetailLoading) {
            b.content.setVisibility(View.GONE);
            b.stateView.showLoading();
            return;
        }
        if (state instanceof DetailError) {
            b.content.setVisibility(View.GONE);
            b.stateView.showOffline(((DetailError) state).message);
            return;
        }
        // Any other DetailUiState leaves the views as they are.
        if (!(state instanceof DetailSuccess)) {
            return;
        }
        // The DetailSuccess payload must be a DashboardDto, or this cast throws
        // ClassCastException.
        DashboardDto dashboard = (DashboardDto) ((DetailSuccess) state).data;
        Context context = requireContext();
        b.stateView.hide();
        b.content.setVisibility(View.VISIBLE);
        b.pharmacieNom.setText(dashboard.getPharmacie());
        b.statVentesJour.setText(MapUtils.formatCurrency(dashboard.getVentesJour()));
        b.statEnAttente.setText(String.valueOf(dashboard.getNbEnAttente()));
        b.statAlertes.setText(String.valueOf(dashboard.getNbAlertes()));
        // The second action's label follows getCaisseSessionOuverte: ph_caisse_ouverte when it is
        // true and ph_caisse_fermee otherwise.
        b.secondAction.setText(dashboard.getCaisseSessionOuverte() ? R.string.ph_caisse_ouverte : R.string.ph_caisse_fermee);

        Integer delta = dashboard.getDeltaSemPct();
        // A null weekly change hides the view. Otherwise 12 shows as "+12" in jam_green, -3 as
        // "-3" in jam_red, and 0 as "0" in jam_green, because only negative values are red.
        b.deltaSemaine.setVisibility(delta == null ? View.GONE : View.VISIBLE);
        if (delta != null) {
            b.deltaSemaine.setText(getString(R.string.ph_delta_semaine, (delta > 0 ? "+" : "") + delta));
            b.deltaSemaine.setTextColor(ContextCompat.getColor(context, delta < 0 ? R.color.jam_red : R.color.jam_green));
        }

        // The chart is cleared before rebuilding, so repeated renders don't stack columns.
        b.chartVentes.removeAllViews();
        // The first pass finds the highest day total; with an empty list or all totals at 0, best
        // stays 0.
        int best = 0;
        for (VenteJourDto day : dashboard.getVentes7j()) {
            best = Math.max(best, day.getCa());
        }
        for (VenteJourDto day : dashboard.getVentes7j()) {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            View bar = new View(context);
            bar.setBackgroundResource(R.drawable.bg_chart_bar);
            bar.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, day.getToday() ? R.color.primary : R.color.primary_light)));
            // A day without sales keeps a thin bar, so the seven days always show.
            int height = best > 0 ? Math.max(dpToPx(2), dpToPx(64) * day.getCa() / best) : dpToPx(2);
            // Heights scale to best. At density 2, with best 5000 and a day at 1250, the height is
            // 128 * 1250 / 5000 = 32 px. A day at 30 gives 3840 / 5000 = 0 after integer division,
            // which is raised to the 4 px minimum.
            column.addView(bar, new LinearLayout.LayoutParams(dpToPx(16), height));
            TextView label = new TextView(context);
            label.setText(day.getJour());
            label.setTextSize(11f);
            label.setTextColor(ContextCompat.getColor(context, R.color.text_secondary));
            column.addView(label, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // Width 0 with weight 1 gives every column an equal share of the chart's width,
            // whatever the number of days.
            b.chartVentes.addView(column, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }

        // Cleared first so rows from an earlier render are not kept.
        b.aTraiterContainer.removeAllViews();
        for (ATraiterDto item : dashboard.getATraiter()) {
            TextView row = new TextView(context);
            row.setText(item.getLabel());
            row.setTextColor(ContextCompat.getColor(context, R.color.text_primary));
            row.setPadding(0, dpToPx(8), 0, dpToPx(8));
            b.aTraiterContainer.addView(row);
        }
    }

    public final int dpToPx(int dp) {
        // roundToInt rounds to the nearest pixel: 16 dp at density 2.625 gives 42.0, so 42 px, and
        // 2 dp at density 1.5 gives 3 px.
        float density = this.getResources().getDisplayMetrics().density;
        float pixels = (float) dp * density;
        return MathKt.roundToInt(pixels);
    }
}
