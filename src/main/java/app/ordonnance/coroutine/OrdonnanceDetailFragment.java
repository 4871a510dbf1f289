/*
 * Shows one prescription in a Hilt-injected fragment. onCreateView looks up every required view
 * and keeps them in shapeBuilder. onViewCreated wires the back, delete and retry actions, launches
 * OrdonnanceDetailObserver on the view lifecycle and asks the view model to load the "slug"
 * argument. getContext, onGetLayoutInflater and both onAttach overloads go through a component
 * context wrapper that inject builds once. setLoading closes the detail, with a fragment result in
 * the two-pane layout or by finishing the activity otherwise.
 */
package app.ordonnance.coroutine;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import app.auth.flow.FragmentViewModelLambda;
import app.auth.flow.StoreProviderLambda;
import app.sequences.TaskAction;
import app.ui.views.RequestBuilder;
import app.ui.views.ShapeBuilder;
import app.util.MapUtils;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import functions.IndexedLambda;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import td.lanretec.jampharma.R;
import td.lanretec.jampharma.ui.common.StateView;
import td.lanretec.jampharma.ui.patient.ordonnance.OrdonnanceDetailViewModel;

/**
 * Détail d'une ordonnance : médecin, date et notes, la photo (ou son substitut), les lignes et le
 * bouton qui cherche ces médicaments. Hosted by OrdonnanceDetailActivity, or by the detail pane of
 * the prescriptions list, with the "slug" argument.
 */
public final class OrdonnanceDetailFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Set in onCreateView and cleared in onDestroyView. The fields hold, by role: topLeftCorner
     * the back button, bottomRightCorner the delete button, topLeftSize the content, leftEdge the
     * state view, bottomRightSize the doctor, topRightSize the notes and date, bottomEdge the
     * photo, rightEdge and bottomLeftSize the placeholder shown without a photo, topRightCorner the
     * button that opens the photo, topEdge the lines and bottomLeftCorner the search button.
     */
    public ShapeBuilder shapeBuilder;
    /**
     * Read in inject. While it is false, getContext returns null once the fragment has no base
     * context, instead of the kept wrapper.
     */
    public boolean disableGetContextFix;
    /**
     * volatile so that the double-checked locking in generatedComponent sees a fully built manager
     * without taking lock on every call.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    /**
     * Makes the injection step in the two onAttach overloads run once, whichever of them comes
     * first.
     */
    public boolean injected;
    /**
     * Monitor used only while generatedComponent creates its manager.
     */
    public final Object lock;
    public final RequestBuilder viewModel$delegate;
    /**
     * Wrapper context that getContext returns and onAttach checks against the new activity; inject
     * builds it from the first base context.
     */
    public ContextWrapper componentManager;

    public OrdonnanceDetailFragment() {
        this.lock = new Object();
        this.injected = false;
        final IndexedLambda indexedLambda = new IndexedLambda(24, this);
        // LazyThreadSafetyMode.NONE takes no lock, so this owner must be reached from one thread
        // only, as the fragment's main-thread callbacks do.
        final Lazy owner = MapUtils.createStrategy(LazyThreadSafetyMode.NONE, new IndexedLambda(25, indexedLambda));
        this.viewModel$delegate = new RequestBuilder(Reflection.getOrCreateKotlinClass(OrdonnanceDetailViewModel.class), new FragmentViewModelLambda(owner, 22), new StoreProviderLambda(this, 11, owner), new FragmentViewModelLambda(owner, 23));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_ordonnance_detail, group, false);
        ShapeBuilder views = new ShapeBuilder(0);
        views.topLeftCorner = requireView(view, R.id.btn_back);
        views.bottomRightCorner = requireView(view, R.id.btn_delete);
        views.topLeftSize = requireView(view, R.id.content_scroll);
        views.leftEdge = requireView(view, R.id.state_view);
        views.bottomRightSize = requireView(view, R.id.tv_doctor);
        views.topRightSize = requireView(view, R.id.tv_ordonnance_summary);
        views.bottomEdge = requireView(view, R.id.iv_ordonnance_photo);
        views.rightEdge = requireView(view, R.id.layout_photo_placeholder);
        views.bottomLeftSize = requireView(view, R.id.tv_photo_placeholder);
        views.topRightCorner = requireView(view, R.id.btn_open_photo);
        views.topEdge = requireView(view, R.id.layout_lines);
        views.bottomLeftCorner = requireView(view, R.id.btn_find_medicaments);
        // Stored only after every lookup succeeded, so a missing view leaves shapeBuilder unset
        // and the exception leaves onCreateView.
        this.shapeBuilder = views;
        return view;
    }

    /**
     * Looks a view of the layout up, and names the first missing one as a view binding would.
     */
    public static View requireView(View root, int id) {
        View child = root.findViewById(id);
        if (child == null) {
            // getResourceName gives the id in the form package:id/name, so the message tells which
            // view the layout lacks.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    /**
     * The observer reads the view model through this getter, and each call goes through
     * viewModel$delegate.
     */
    public final OrdonnanceDetailViewModel getViewModel() {
        return (OrdonnanceDetailViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Leaves the detail: in the list's detail pane, tells the list through "ordo_detail_result"
     * (deleted true after a deletion); on its own screen, finishes the activity.
     */
    public final void setLoading(boolean deleted) {
        // The same resource flag hides the back button in onViewCreated, so the pane layout and
        // this exit path agree.
        if (getResources().getBoolean(R.bool.two_pane)) {
            // The fragment manager holds a result until a listener for "ordo_detail_result" is
            // set, so the list receives it even if it registers later.
            FragmentKt.setFragmentResult(this, "ordo_detail_result", BundleKt.bundleOf(new Pair("deleted", deleted)));
        } else {
            // In this branch the deleted value is not passed on. Finishing the activity is the
            // whole exit.
            requireActivity().finish();
        }
    }

    public final int dpToPx(int dp) {
        // The cast truncates rather than rounds: 10 dp at density 2.75 gives 27 px, not 28.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    public final void inject() {
        // Only the first call builds the wrapper and reads the fix flag; later calls, including
        // those from getContext, keep both.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null test inside the lock stops two threads from each
        // creating a manager.
        if (this.fragmentComponentManager == null) {
            synchronized (this.lock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every call after the first asks the same manager for its component.
        return this.fragmentComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's default factory so that Hilt view models can be created here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Detached with the fix enabled, this answers null as a plain fragment would, rather than
        // a wrapper of a former activity.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Makes sure the wrapper exists, then returns it in place of the base context.
        inject();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach must come from the activity the wrapper was built for. A fragment moved
        // to another activity fails here instead of keeping the old wrapper.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!this.injected) {
            this.injected = true;
            ((ViewingConditions) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        // Same one-time step as the Activity overload; the injected flag stops it from running
        // twice when both overloads are called.
        if (!this.injected) {
            this.injected = true;
            ((ViewingConditions) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The views belong to the view lifecycle, so dropping the holder keeps a fragment on the
        // back stack from pointing at destroyed views. The next onCreateView fills it again.
        this.shapeBuilder = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the wrapper context, not the bare activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ShapeBuilder views = this.shapeBuilder;
        // Fails at once if onCreateView did not fill shapeBuilder.
        Intrinsics.checkNotNull(views);
        // As in the reservation detail, the back button is hidden in the list's detail pane.
        ((View) views.topLeftCorner).setVisibility(getResources().getBoolean(R.bool.two_pane) ? 8 : 0);
        ((View) views.topLeftCorner).setOnClickListener(new ConfirmClickListener(this, 0));
        ((View) views.bottomRightCorner).setOnClickListener(new ConfirmClickListener(this, 1));
        ((StateView) views.leftEdge).setOnRetry(new TaskAction(8, this));
        // On the view lifecycle scope the observer is cancelled with the view and launched again
        // for each new view.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OrdonnanceDetailObserver(this, null));
        Bundle arguments = getArguments();
        String slug = arguments != null ? arguments.getString("slug") : null;
        // A missing argument or slug becomes an empty string, which is still passed to
        // loadOrdonnance.
        getViewModel().loadOrdonnance(slug == null ? "" : slug);
    }
}
