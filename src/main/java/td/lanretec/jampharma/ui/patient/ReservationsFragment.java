/*
 * Shows a list of reservations in a RecyclerView and narrows it by a status chosen from three
 * tabs. onCreateView finds the required views and builds the binding. onViewCreated wires the
 * adapter, the swipe helper, the retry and empty actions, the tab and button listeners and a
 * child-fragment result listener, then starts a coroutine in the view's lifecycle scope; onResume
 * starts another coroutine every time the fragment resumes. applyStatusFilter reads the shared
 * reservations list and the selected tab, hands the matching items to the adapter and switches
 * between the list and the state view. The binding exists only between onCreateView and
 * onDestroyView, and the Hilt wiring at the bottom injects the repository during onAttach, before
 * any view callback runs.
 */
package td.lanretec.jampharma.ui.patient;

import androidx.viewbinding.ViewBindings;
import kotlin.ranges.RangesKt;

import functions.IndexedLambda;

import app.cache.EmailConfirmeBinding;

import app.data.repository.AuthRepository;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.ui.views.ForgotPasswordBinding;
import app.ui.views.RequestBuilder;

import app.lanretec.actions.DispatchAction;

import androidx.core.content.ContextCompat;

import app.auth.flow.FragmentViewModelLambda;
import app.auth.flow.StoreProviderLambda;

import app.patient.ComponentEntryPoint;
import app.patient.ReservationSwipeCallback;
import app.patient.ReservationsActionHandler;
import app.patient.ReservationsAuthCoroutine;
import app.patient.ReservationsClickListener;
import app.patient.TabSelectedListener;
import app.patient.ViewCreatedCoroutine;

import app.reservation.coroutines.ReservationAdapter;

import app.ui.misc.CallbackDispatcher;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import app.util.MapUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import com.google.android.material.tabs.TabLayout.Tab;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import app.di.ActivityComponentImpl;

import dagger.hilt.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

import td.lanretec.jampharma.data.api.dto.ReservationDto;
import td.lanretec.jampharma.ui.common.StateView;
import td.lanretec.jampharma.ui.patient.reservation.ReservationsViewModel;

/**
 * Implements GeneratedComponentManager so Hilt can reach this fragment's component through
 * generatedComponent().
 */
public final class ReservationsFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Holds the views found in onCreateView and is null before that and after onDestroyView, so
     * every reader checks it with Intrinsics.checkNotNull and throws if called outside the view's
     * lifetime.
     */
    public ForgotPasswordBinding binding;

    /**
     * Assigned once in onAttach from the authRepository provider of the singleton component,
     * reached through the activity component.
     */
    public AuthRepository repository;

    /**
     * Resolves the ReservationsViewModel through the producers set up in the constructor; read it
     * through getViewModel.
     */
    public final RequestBuilder viewModel;
    /**
     * Created with the fragment and kept across view recreations; each onViewCreated attaches it
     * to the new RecyclerView.
     */
    public final ReservationAdapter adapter =
            new ReservationAdapter(
                    new DispatchAction(
                            3,
                            this));
    /**
     * Full, unfiltered list that applyStatusFilter narrows; it starts empty, so a filter run
     * before any data arrives shows the empty state.
     */
    public List<ReservationDto> reservations = CollectionsKt.emptyList();
    public boolean pendingReload;
    public boolean restoredState;
    /**
     * Status value for each tab position: position 0 keeps only "en_attente", position 1 only
     * "validee", and the null at position 2 keeps every reservation.
     */
    public final String[] statusFilters = {"en_attente", "validee", null};

    /**
     * The view model owner is resolved through a Lazy in LazyThreadSafetyMode.NONE, which does no
     * locking, so the first access must come from one thread, as the main-thread fragment
     * callbacks do.
     */
    public ReservationsFragment() {
        IndexedLambda fragmentProducer = new IndexedLambda(20, this);
        Lazy ownerLazy = MapUtils.createStrategy(LazyThreadSafetyMode.NONE, new IndexedLambda(21, fragmentProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ReservationsViewModel.class);
        FragmentViewModelLambda storeProducer = new FragmentViewModelLambda(ownerLazy, 18);
        FragmentViewModelLambda extrasProducer = new FragmentViewModelLambda(ownerLazy, 19);
        StoreProviderLambda factoryProducer = new StoreProviderLambda(this, 9, ownerLazy);
        this.viewModel = new RequestBuilder(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching, because the fragment manager adds the returned root to the
        // container itself.
        View root = inflater.inflate(2131492957, container, false);
        // i always holds the ID currently being looked up, so when a lookup returns null the
        // exception at the end names that ID.
        int i = 2131296414;
        MaterialButton filterAll = (MaterialButton)ViewBindings.findChildViewById(root, 2131296414);
        if (filterAll != null){
            i = 2131296415;
            MaterialButton filterEnCours = (MaterialButton)ViewBindings.findChildViewById(root, 2131296415);
            if (filterEnCours != null){
                // This container is the only child not checked for null, so the binding can hold
                // null for it when the layout lacks it.
                FragmentContainerView launcherContainer = (FragmentContainerView)ViewBindings.findChildViewById(root, 2131296552);
                i = 2131296649;
                ScrollView loadingView = (ScrollView)ViewBindings.findChildViewById(root, 2131296649);
                if (loadingView != null){
                    i = 2131296837;
                    View emailConfirmView = ViewBindings.findChildViewById(root, 2131296837);
                    if (emailConfirmView != null){
                        EmailConfirmeBinding loadingEmailConfirm = EmailConfirmeBinding.bind(emailConfirmView);
                        i = 2131296927;
                        RecyclerView recycler = (RecyclerView)ViewBindings.findChildViewById(root, 2131296927);
                        if (recycler != null){
                            i = 2131297047;
                            StateView stateView = (StateView)ViewBindings.findChildViewById(root, 2131297047);
                            if (stateView != null){
                                i = 2131297086;
                                TabLayout statusTabs = (TabLayout)ViewBindings.findChildViewById(root, 2131297086);
                                if (statusTabs != null){
                                    this.binding =
                                            new ForgotPasswordBinding(root, filterAll, filterEnCours, launcherContainer, loadingView, loadingEmailConfirm, recycler, stateView, statusTabs);
                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; getResourceName turns the ID in i into a
        // readable name, so a layout without the tab bar reports the tab bar's ID.
        throw
                new NullPointerException(
                        ("Missing required view with ID: ".concat(root.getResources().getResourceName(i))));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the old view hierarchy be collected while the fragment lives
        // on; any later binding access before a new view exists fails its null check.
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater =
                super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a context wrapper tied to this fragment's Hilt component, so
        // views inflated through it get that context instead of the bare one.
        return
                layoutInflater.cloneInContext(
                        FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, in the view lifecycle scope, so each run is
        // cancelled when the view is destroyed and repeated resumes start separate runs.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new ReservationsAuthCoroutine(
                        this,
                        null));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ForgotPasswordBinding b = this.binding;
        Intrinsics.checkNotNull(b);
        RecyclerView rv = (RecyclerView)b.recycler;
        rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        ForgotPasswordBinding b2 = this.binding;
        Intrinsics.checkNotNull(b2);
        ((RecyclerView)b2.recycler).setAdapter(this.adapter);
        ForgotPasswordBinding b3 = this.binding;
        Intrinsics.checkNotNull(b3);
        StateView stateView = (StateView)b3.stateView;
        ReservationsActionHandler onRetry = new ReservationsActionHandler(this, 0);
        stateView.setOnRetry(onRetry);
        ForgotPasswordBinding b4 = this.binding;
        Intrinsics.checkNotNull(b4);
        ReservationsActionHandler onEmptyAction = new ReservationsActionHandler(this, 1);
        ((StateView)b4.stateView).setOnEmptyAction(onEmptyAction);
        Context context = requireContext();
        Context context2 = requireContext();
        String string = getString(2131952436);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Paint textPaint = new Paint();
        textPaint.setColor(ContextCompat.getColor(context2, 2131099788));
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so 14 is scaled by the user's font size; at a
        // scaled density of 2.0 the text size becomes 28 px.
        textPaint.setTextSize(TypedValue.applyDimension(2, 14.0f, getResources().getDisplayMetrics()));
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint bgPaint = new Paint();
        bgPaint.setColor(ContextCompat.getColor(context, 2131099765));
        // The two paints and the label string are built here and handed ready-made to the swipe
        // callback.
        ReservationSwipeCallback callback =
                new ReservationSwipeCallback(
                        this,
                        bgPaint,
                        textPaint,
                        string);
        ItemTouchHelper swipeHelper = new ItemTouchHelper(callback);
        ForgotPasswordBinding touchBinding = this.binding;
        Intrinsics.checkNotNull(touchBinding);
        // Attach the swipe helper to the list, detaching it from any previous one first
        swipeHelper.attachToRecyclerView((RecyclerView)touchBinding.recycler);
        // Registered on the child fragment manager, so only results set under this key by a child
        // fragment reach it; the view lifecycle owner removes the listener when the view is
        // destroyed.
        getChildFragmentManager().setFragmentResultListener(
                "resa_detail_result",
                getViewLifecycleOwner(),
                new CallbackDispatcher(
                        1,
                        this));
        ForgotPasswordBinding b5 = this.binding;
        Intrinsics.checkNotNull(b5);
        TabLayout tlb5 = (TabLayout)b5.statusTabs;
        // Tabs are added in the order statusFilters is indexed, so tab positions 0, 1 and 2 select
        // its first, second and third entry.
        Tab tabAll = tlb5.newTab();
        tabAll.setText(getString(2131952438));
        tlb5.addTab(tabAll);
        Tab tabEnCours = tlb5.newTab();
        tabEnCours.setText(getString(2131952440));
        tlb5.addTab(tabEnCours);
        Tab tabTermine = tlb5.newTab();
        tabTermine.setText(getString(2131952439));
        tlb5.addTab(tabTermine);
        // Added after the tabs: TabLayout selects the first tab as it is added, and registering
        // the listener last keeps that automatic selection from reaching it.
        tlb5.addOnTabSelectedListener(new TabSelectedListener(0, this));
        ForgotPasswordBinding b6 = this.binding;
        Intrinsics.checkNotNull(b6);
        ReservationsClickListener clickListener = new ReservationsClickListener(this, 0);
        b6.filterAll.setOnClickListener(clickListener);
        ForgotPasswordBinding b7 = this.binding;
        Intrinsics.checkNotNull(b7);
        b7.filterEnCours.setOnClickListener(new ReservationsClickListener(this, 1));
        // Launched last, once per view creation, so its code runs with the adapter, helpers and
        // listeners already in place, and it is cancelled when this view is destroyed.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new ViewCreatedCoroutine(
                        this,
                        null));
    }

    /**
     * Reads the value held by viewModel and casts it to the type passed to its constructor.
     */
    public final ReservationsViewModel getViewModel() {
        return (ReservationsViewModel)viewModel.getValue();
    }

    /**
     * Needs a live binding, so it may only be called between onCreateView and onDestroyView.
     */
    public final void applyStatusFilter() {
        ForgotPasswordBinding b = this.binding;
        Intrinsics.checkNotNull(b);
        // The last tab has no status and shows every reservation
        String status = this.statusFilters[RangesKt.coerceAtMost(((TabLayout)b.statusTabs).getSelectedTabPosition(), 2)];
        List filtered;
        // Example: with statuses [en_attente, validee, en_attente] and tab 0 selected, the two
        // en_attente items are kept in their original order.
        if (status != null){
            Iterable source = this.reservations;
            ArrayList matching = new ArrayList();
            for (Object element : source) {
                // Intrinsics.areEqual accepts null, so a reservation with a null status never
                // matches a non-null filter and causes no exception.
                if (Intrinsics.areEqual(((ReservationDto)element).getStatut(), status)){
                    matching.add(element);
                }
            }
            filtered = matching;
        } else {
            // With no filter the stored list is passed on as it is, not copied.
            filtered =
                    this.reservations;
        }
        // The adapter gets the list before the visibility switch, so it holds the same items
        // whether the list or the empty state ends up shown.
        this.adapter.submitList(filtered);
        // An empty result hides the list with GONE (8) and shows the empty message; otherwise the
        // state view is hidden and the list made VISIBLE (0).
        if (filtered.isEmpty()){
            ForgotPasswordBinding b2 = this.binding;
            Intrinsics.checkNotNull(b2);
            ((RecyclerView)b2.recycler).setVisibility(8);
            ForgotPasswordBinding b3 = this.binding;
            Intrinsics.checkNotNull(b3);
            StateView stateView = (StateView)b3.stateView;
            String string = getString(2131952445);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            StateView.showEmpty$default(
                    stateView,
                    string,
                    getString(2131952444),
                    12);
        } else {
            ForgotPasswordBinding b4 = this.binding;
            Intrinsics.checkNotNull(b4);
            ((StateView)b4.stateView).hide();
            ForgotPasswordBinding b5 = this.binding;
            Intrinsics.checkNotNull(b5);
            ((RecyclerView)b5.recycler).setVisibility(0);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no context unless Hilt's flag disabling that
        // behaviour is set; otherwise it returns the wrapper tied to this fragment's component.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.ensureInjected();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A later attach is accepted only to the same activity the wrapper was built for, because
        // the wrapper and component are kept across attaches.
        ContextWrapper viewComponentManager = this.componentManager;
        Preconditions.checkState(
                viewComponentManager == null || FragmentComponentManager.findActivity(viewComponentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureInjected();
        // Fragment.onAttach(Context) also calls this overload when the host is an activity, so
        // both can run for one attach; the injected flag keeps the repository lookup to a single
        // run.
        if (!this.injected) {
            this.injected = true;
            this.repository = (AuthRepository)((ActivityComponentImpl)(ComponentEntryPoint)this.generatedComponent()).singletonComponent.authRepository.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureInjected();
        if (!this.injected) {
            this.injected = true;
            this.repository = (AuthRepository)((ActivityComponentImpl)(ComponentEntryPoint)this.generatedComponent()).singletonComponent.authRepository.get();
        }
    }

    /**
     * Guards the single injection of repository across both onAttach overloads.
     */
    public boolean injected = false;

    /**
     * Lock for the double-checked creation of fragmentComponentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Volatile so a thread that reads it as non-null also sees the fully built manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;

    /**
     * Context wrapper built once by ensureInjected and returned by getContext.
     */
    public ContextWrapper componentManager;

    public boolean disableGetContextFix;

    @Override
    public final Object generatedComponent() {
        // The unlocked test skips locking once the manager exists, and the locked re-test keeps
        // two threads from each creating one.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.fragmentComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory, so view models requested through
        // this fragment can be built by Hilt, with the default factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Builds the wrapper from super.getContext() only while the field is unset, so it is called
     * after super.onAttach has provided that context.
     */
    public final void ensureInjected() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
