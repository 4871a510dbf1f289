/*
 * Displays the outcome screen for the reservation named by the intent's "slug" extra. onCreate
 * inflates the layout into a ComponentBundle, gives its two buttons their listeners, starts
 * ReservationSuccessCoroutine in the lifecycle scope, and then asks ReservationDetailViewModel to
 * load that slug. The Hilt plumbing keeps state across calls: componentManager() creates one
 * ActivityComponentManager on first use, inject() stores its saved-state holder and gives it
 * creation extras, and onDestroy() clears that holder. Order matters because super.onCreate runs
 * inside inject(), so inject() has to come before any view work and onCreate must not call super
 * again.
 */
package td.lanretec.jampharma.ui.patient.reservation;

import androidx.viewbinding.ViewBindings;

import app.listeners.ActivityInjectionListener;
import app.listeners.MultiActionClickListener;
import app.listeners.ViewActionClickListener;

import app.reservation.coroutines.ReservationSuccessAccessor;
import app.reservation.coroutines.ReservationSuccessCoroutine;

import app.ui.views.ComponentBundle;
import app.ui.views.RequestBuilder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import td.lanretec.jampharma.ui.common.BoundedNestedScrollView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ReservationSuccessActivity extends AppCompatActivity implements GeneratedComponentManager {
    public static final int DEFAULT_STATE = 0;
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so that the double-checked locking in componentManager() sees a fully built manager
     * written by another thread without taking the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public ComponentBundle binding;
    /**
     * Dedicated lock for componentManager(), so the activity object itself is never used as the
     * monitor.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final RequestBuilder viewModel;

    public ReservationSuccessActivity() {
        super();
        // addOnContextAvailableListener fires its listener once a context is available, which for
        // AppCompatActivity happens inside super.onCreate, so the listener runs before the rest of
        // onCreate's body.
        ActivityInjectionListener listener2 = new ActivityInjectionListener(this, 16);
        this.addOnContextAvailableListener(listener2);

        ReservationSuccessAccessor lambda1 = new ReservationSuccessAccessor(this, 0);
        ReservationSuccessAccessor lambda2 = new ReservationSuccessAccessor(this, 1);
        ReservationSuccessAccessor lambda3 = new ReservationSuccessAccessor(this, 2);
        // The three ReservationSuccessAccessor callbacks go to RequestBuilder in the order
        // lambda2, lambda1, lambda3, so swapping them changes which accessor fills which
        // constructor slot; onCreate reads the view model through getValue().
        this.viewModel = new RequestBuilder(Reflection.getOrCreateKotlinClass(ReservationDetailViewModel.class),
                lambda2, lambda1, lambda3);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's activity factory, so view models this activity
        // requests can be built with their injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // inject() calls super.onCreate(bundle) itself, so this call takes the place of the usual
        // super call.
        this.inject(bundle);

        // Inflated with no parent and attachToRoot false; setContentView attaches the root below.
        View rootView = this.getLayoutInflater().inflate(2131492919, null, false);

        // i always holds the id of the view being looked up, so when a lookup returns null the
        // exception after the nested ifs names that exact view through getResourceName.
        int i = 2131296420;
        MaterialButton btnMaterial = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131296420);
        if (btnMaterial != null) {
            i = 2131296456;
            MaterialButton btnMaterial2 = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131296456);
            if (btnMaterial2 != null) {
                i = 2131296507;
                TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, 2131296507);
                if (txtTitle != null) {
                    i = 2131296508;
                    LinearLayout llCombination = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296508);
                    if (llCombination != null) {
                        i = 2131296612;
                        TextView txtMessage = (TextView) ViewBindings.findChildViewById(rootView, 2131296612);
                        if (txtMessage != null) {
                            i = 2131297070;
                            TextView txtTip = (TextView) ViewBindings.findChildViewById(rootView, 2131297070);
                            if (txtTip != null) {
                                // The layout's root must be a BoundedNestedScrollView; any other
                                // root type fails here with ClassCastException.
                                BoundedNestedScrollView scrollView = (BoundedNestedScrollView) rootView;
                                this.binding = new ComponentBundle(scrollView, btnMaterial, btnMaterial2, txtTitle, llCombination, txtMessage, txtTip);
                                this.setContentView(scrollView);

                                // A missing extra becomes the empty string, so the click listener
                                // and loadDetail below always receive a non-null slug.
                                String slug = this.getIntent().getStringExtra("slug");
                                if (slug == null) slug = "";

                                ComponentBundle b = this.binding;
                                if (b != null) {
                                    // The listener on payload carries the slug, while the one on
                                    // name gets only the activity.
                                    MultiActionClickListener listener = new MultiActionClickListener(14, this, slug);
                                    ((MaterialButton) b.payload).setOnClickListener(listener);
                                    ComponentBundle b2 = this.binding;
                                    if (b2 != null) {
                                        ViewActionClickListener listener2 = new ViewActionClickListener(6, this);
                                        ((MaterialButton) b2.name).setOnClickListener(listener2);
                                        // The coroutine is launched before loadDetail is
                                        // requested, and because it runs in the lifecycle scope it
                                        // is cancelled when the activity is destroyed.
                                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReservationSuccessCoroutine(this, null));
                                        ((ReservationDetailViewModel) this.viewModel.getValue()).loadDetail(slug);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through to here, and the message carries the resource name of
        // the id left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder is assigned only when inject() ran with a GeneratedComponentManager
        // application, so it can be null here.
        SavedStateHandleHolder handler = this.savedStateHandleHolder;
        if (handler != null) {
            handler.clear();
        }
    }

    public final ActivityComponentManager componentManager() {
        // The unsynchronised check keeps later calls lock-free, and the second check inside the
        // lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    // Supplies the creation extras to the saved-state holder when it has none yet.
    public final void inject(Bundle bundle) {
        // This must run first because AppCompatActivity needs super.onCreate before views are set,
        // and the call also fires the context-available listener registered in the constructor.
        super.onCreate(bundle);
        // The && short-circuits, so the holder is fetched and stored only when the application is
        // a GeneratedComponentManager; otherwise the field stays null.
        if (getApplication() instanceof GeneratedComponentManager
                && (this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
}
