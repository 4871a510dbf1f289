package app.pharmacist.reservation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.z_2;
import androidx.lifecycle.Z_2;

import com.google.android.material.button.MaterialButton;

import app.auth.flow.StoreProviderLambda;
import app.sequences.TaskAction;
import app.ui.views.RequestBuilder;
import app.ui.views.ReservationDetailBinding;
import app.util.MapUtils;
import app.util.ViewModelFactories;
import checks.StateChecks;
import component.ComponentHolder;
import coroutines.CoroutineBuildersKt;
import dagger.hilt.android.internal.managers.f_2;
import dagger.hilt.android.internal.managers.l_2;
import lazy.LazyMode;
import lazy.LazyValue;
import numbers.NumberUtils;
import support.ContextFix;
import views.ViewLookup;

import td.lanretec.jampharma.ui.common.BoundedNestedScrollView;
import td.lanretec.jampharma.ui.common.StateView;
import td.lanretec.jampharma.ui.pharmacien.PhReservationDetailViewModel;

/**
 * Screen pharmacien : fiche détaillée d'une réservation.
 */
public final class PhReservationDetailFragment extends z_2 implements ComponentHolder {

    /**
     * Set only by B and cleared in C, so it is non-null only while the view exists. L reads it
     * without null checks.
     */
    public ReservationDetailBinding binding;
    public final RequestBuilder viewModel;

    public PhReservationDetailFragment() {
        // Un seul propriétaire paresseux alimente le store et les extras du ViewModel.
        OwnerProducer ownerProducer = new OwnerProducer(4, this);
        // The store and extras producers share this one lazy owner, so both resolve against the
        // same owner.
        LazyValue owner = MapUtils.createLazy(LazyMode.NONE, new OwnerProducer(5, ownerProducer));
        w3.d_2 viewModelClass = w3.q_2.a(PhReservationDetailViewModel.class);
        ViewModelAccessor storeProducer = new ViewModelAccessor(owner, 0);
        ViewModelAccessor extrasProducer = new ViewModelAccessor(owner, 1);
        StoreProviderLambda factoryProducer = new StoreProviderLambda(this, 15, owner);
        // Nothing is resolved here. getViewModel() reads the value on demand.
        viewModel = new RequestBuilder(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final View B(LayoutInflater inflater, ViewGroup container) {
        // Not attached to the container here; the caller adds the returned root.
        View view = inflater.inflate(2131492913, container, false);
        // Identifiant de la vue recherchée, repris dans l'erreur si elle est absente.
        int id;
        // Each required child is looked up in order. The first missing one breaks out with id
        // still holding its id, so id must be assigned before every lookup for the error to name
        // the right view.
        missing:
        {
            id = 2131296313;
            ProgressBar progressBar = (ProgressBar) ViewLookup.findChildViewById(view, id);
            if (progressBar == null) {
                break missing;
            }
            id = 2131296361;
            TextView textView = (TextView) ViewLookup.findChildViewById(view, id);
            if (textView == null) {
                break missing;
            }
            id = 2131296387;
            MaterialButton actionButton = (MaterialButton) ViewLookup.findChildViewById(view, id);
            if (actionButton == null) {
                break missing;
            }
            id = 2131296392;
            ImageButton backButton = (ImageButton) ViewLookup.findChildViewById(view, id);
            if (backButton == null) {
                break missing;
            }
            id = 2131296433;
            MaterialButton firstButton = (MaterialButton) ViewLookup.findChildViewById(view, id);
            if (firstButton == null) {
                break missing;
            }
            id = 2131296435;
            MaterialButton secondButton = (MaterialButton) ViewLookup.findChildViewById(view, id);
            if (secondButton == null) {
                break missing;
            }
            id = 2131296436;
            MaterialButton thirdButton = (MaterialButton) ViewLookup.findChildViewById(view, id);
            if (thirdButton == null) {
                break missing;
            }
            id = 2131296516;
            BoundedNestedScrollView scrollView = (BoundedNestedScrollView) ViewLookup.findChildViewById(view, id);
            if (scrollView == null) {
                break missing;
            }
            id = 2131296565;
            TextView textView2 = (TextView) ViewLookup.findChildViewById(view, id);
            if (textView2 == null) {
                break missing;
            }
            id = 2131296566;
            TextView textView3 = (TextView) ViewLookup.findChildViewById(view, id);
            if (textView3 == null) {
                break missing;
            }
            id = 2131296567;
            TextView textView4 = (TextView) ViewLookup.findChildViewById(view, id);
            if (textView4 == null) {
                break missing;
            }
            id = 2131296568;
            TextView textView5 = (TextView) ViewLookup.findChildViewById(view, id);
            if (textView5 == null) {
                break missing;
            }
            id = 2131296716;
            TextView textView6 = (TextView) ViewLookup.findChildViewById(view, id);
            if (textView6 == null) {
                break missing;
            }
            id = 2131296717;
            TextView textView7 = (TextView) ViewLookup.findChildViewById(view, id);
            if (textView7 == null) {
                break missing;
            }
            id = 2131296718;
            TextView textView8 = (TextView) ViewLookup.findChildViewById(view, id);
            if (textView8 == null) {
                break missing;
            }
            id = 2131296719;
            TextView textView9 = (TextView) ViewLookup.findChildViewById(view, id);
            if (textView9 == null) {
                break missing;
            }
            id = 2131296724;
            LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(view, id);
            if (linearLayout == null) {
                break missing;
            }
            id = 2131296872;
            TextView textView10 = (TextView) ViewLookup.findChildViewById(view, id);
            if (textView10 == null) {
                break missing;
            }
            id = 2131296873;
            TextView textView11 = (TextView) ViewLookup.findChildViewById(view, id);
            if (textView11 == null) {
                break missing;
            }
            id = 2131296874;
            TextView textView12 = (TextView) ViewLookup.findChildViewById(view, id);
            if (textView12 == null) {
                break missing;
            }
            id = 2131296929;
            TextView textView13 = (TextView) ViewLookup.findChildViewById(view, id);
            if (textView13 == null) {
                break missing;
            }
            id = 2131296944;
            LinearLayout linearLayout2 = (LinearLayout) ViewLookup.findChildViewById(view, id);
            if (linearLayout2 == null) {
                break missing;
            }
            id = 2131296993;
            View divider = ViewLookup.findChildViewById(view, id);
            if (divider == null) {
                break missing;
            }
            id = 2131296994;
            View divider2 = ViewLookup.findChildViewById(view, id);
            if (divider2 == null) {
                break missing;
            }
            id = 2131296995;
            View divider3 = ViewLookup.findChildViewById(view, id);
            if (divider3 == null) {
                break missing;
            }
            id = 2131297047;
            StateView stateView = (StateView) ViewLookup.findChildViewById(view, id);
            if (stateView == null) {
                break missing;
            }
            id = 2131297052;
            TextView textView14 = (TextView) ViewLookup.findChildViewById(view, id);
            if (textView14 == null) {
                break missing;
            }
            id = 2131297057;
            FrameLayout frameLayout = (FrameLayout) ViewLookup.findChildViewById(view, id);
            if (frameLayout == null) {
                break missing;
            }
            // The layout root must be a FrameLayout, or this cast throws ClassCastException.
            FrameLayout root = (FrameLayout) view;
            this.binding = new ReservationDetailBinding(root, progressBar, textView, actionButton, backButton,
                    firstButton, secondButton, thirdButton, scrollView, textView2, textView3, textView4,
                    textView5, textView6, textView7, textView8, textView9, linearLayout, textView10,
                    textView11, textView12, textView13, linearLayout2, divider, divider2, divider3,
                    stateView, textView14, frameLayout);
            return root;
        }
        // Reached only through a break, so id is the missing view's id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void L(View view) {
        ReservationDetailBinding binding = this.binding;
        // 8 hides the back button (GONE) when the flag is true; 0 shows it otherwise.
        binding.backButton.setVisibility(n().getBoolean(2131034115) ? 8 : 0);
        ReservationDetailBinding binding2 = this.binding;
        // The second argument selects the action, 0 to 4, one per button; two buttons given the
        // same index would run the same action.
        binding2.backButton.setOnClickListener(new ActionClickListener(this, 0));
        ReservationDetailBinding binding3 = this.binding;
        binding3.stateView.setOnRetry(new TaskAction(13, this));
        ReservationDetailBinding binding4 = this.binding;
        binding4.actionButton.setOnClickListener(new ActionClickListener(this, 1));
        ReservationDetailBinding binding5 = this.binding;
        binding5.thirdButton.setOnClickListener(new ActionClickListener(this, 2));
        ReservationDetailBinding binding6 = this.binding;
        binding6.firstButton.setOnClickListener(new ActionClickListener(this, 3));
        ReservationDetailBinding binding7 = this.binding;
        binding7.secondButton.setOnClickListener(new ActionClickListener(this, 4));
        // The collecting job is started before the load request below and is scoped to q().
        CoroutineBuildersKt.launch(androidx.lifecycle.T_2.f(q()), null, null, new ReservationLaunchJob(this, null), 3);
        PhReservationDetailViewModel viewModel = getViewModel();
        Bundle bundle = l;
        // A missing arguments bundle or a missing "slug" key both give "", so f never receives
        // null.
        String string = bundle != null ? bundle.getString("slug") : null;
        viewModel.f(string == null ? "" : string);
    }

    @Override
    public final void C() {
        L = true;
        // Drops the view references after the view is destroyed. Any later use of binding throws
        // until B runs again.
        this.binding = null;
    }

    /**
     * Rounds dp times density, e.g. density 2.625: 16dp gives 42px and 10dp gives 26.25, rounded
     * to 26.
     */
    public final int dpToPx(int dp) {
        return NumberUtils.roundToInt(dp * n().getDisplayMetrics().density);
    }

    public final PhReservationDetailViewModel getViewModel() {
        return (PhReservationDetailViewModel) viewModel.getValue();
    }

    @Override
    public final LayoutInflater E(Bundle bundle) {
        // The clone wraps the inflater's context, so views inflated by this fragment see the
        // component context.
        LayoutInflater E2 = super.E(bundle);
        return E2.cloneInContext(new l_2(E2, this));
    }

    public l_2 componentContext;
    public volatile f_2 componentManager;
    public boolean injected = false;
    public final Object componentLock = new Object();
    public boolean componentInjected;

    /**
     * Creates componentContext only once; later calls do nothing. componentInjected keeps the
     * ContextFix result for the base context.
     */
    public final void inject() {
        if (this.componentContext == null) {
            Context context = super.k();
            this.componentContext = new l_2(context, this);
            this.componentInjected = ContextFix.isDisabled(super.k());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets other threads see a fully built manager,
        // and at most one is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.c();
    }

    @Override
    public final Z_2 f() {
        return ViewModelFactories.forFragment(this, super.f());
    }

    @Override
    public final Context k() {
        // Returns null only when there is no base context and componentInjected is false.
        // Otherwise it ensures the wrapper exists and returns it.
        if (super.k() == null && !this.componentInjected) {
            return null;
        }
        inject();
        return this.componentContext;
    }

    @Override
    public final void y(Activity activity) {
        this.L = true;
        l_2 componentContext = this.componentContext;
        // A second attach with a different activity fails this check. A first attach, or one with
        // the same activity, passes.
        StateChecks.checkState(componentContext == null || f_2.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (this.injected) {
            return;
        }
        // The injected flag makes the injector step run at most once, although both y and z reach
        // it.
        this.injected = true;
        ((ReservationDetailInjector) generatedComponent()).getClass();
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        inject();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ReservationDetailInjector) generatedComponent()).getClass();
    }
}
