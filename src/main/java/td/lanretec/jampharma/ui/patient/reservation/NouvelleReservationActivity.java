/*
 * Runs a screen for composing a reservation. onCreate finds eight required views and reads the
 * "slug", "nom" and "med_slugs" intent extras, each with a fallback. It shows the title, installs
 * a vertical RecyclerView backed by a lazily created StockAdapter and wires the close, retry and
 * action handlers. Finally it launches NewReservationLifecycleCoroutine and calls loadReservation
 * on the view model. The retry action and the initial load receive the same slug and list. Hilt
 * state lives in a single ActivityComponentManager created under componentManagerLock and in a
 * SavedStateHandleHolder that initInjection sets and onDestroy clears.
 */
package td.lanretec.jampharma.ui.patient.reservation;

import androidx.viewbinding.ViewBindings;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.sequences.TaskAction;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.views.ListViewBinding;
import app.ui.views.RequestBuilder;

import app.reservation.coroutines.ActivityProvider;
import app.reservation.coroutines.NewReservationLifecycleCoroutine;
import app.reservation.coroutines.NouvelleReservationClickListener;
import app.reservation.coroutines.ReservationSubmitAction;
import app.reservation.coroutines.StockAdapter;

import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.listeners.ActivityInjectionListener;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import td.lanretec.jampharma.ui.common.StateView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class NouvelleReservationActivity extends AppCompatActivity implements GeneratedComponentManager {
    public static final int DEFAULT_CODE;
    /**
     * Assigned in initInjection only when the application implements GeneratedComponentManager. It
     * stays null otherwise, hence the check in onDestroy.
     */
    public SavedStateHandleHolder componentManager;
    /**
     * volatile so the double-checked creation in activityComponentManager publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager cachedActivityComponentManager;
    /**
     * ListViewBinding is reused here with different view types. The RecyclerView sits in its
     * topInputLayout slot and the StateView in bottomInputLayout, which is why later code casts
     * those fields.
     */
    public ListViewBinding binding;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Built from ActivityProvider codes 0, 1 and 2. Code 0, the factory producer, goes in third
     * position.
     */
    public final RequestBuilder viewModelLazy;
    /**
     * kotlin.lazy defaults to synchronized initialization. The TaskAction built with code 10 runs
     * once, on the first getValue in onCreate.
     */
    public final Lazy adapterLazy;

    static {
        DEFAULT_CODE = 0;
    }

    public NouvelleReservationActivity() {
        super();
        this.addOnContextAvailableListener(new ActivityInjectionListener(this, 14));
        final ActivityProvider factoryProducer = new ActivityProvider(this, 0);
        this.viewModelLazy = new RequestBuilder(Reflection.getOrCreateKotlinClass(NouvelleReservationViewModel.class), new ActivityProvider(this, 1), factoryProducer, new ActivityProvider(this, 2));
        final TaskAction adapterFactory = new TaskAction(10, this);
        this.adapterLazy = LazyKt.lazy(adapterFactory);
    }

    /**
     * Each call goes through viewModelLazy.getValue, so all callers get the same instance once it
     * has been created.
     */
    public final NouvelleReservationViewModel getViewModel() {
        return (NouvelleReservationViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // Calls the superclass onCreate, which must happen before inflation and view lookups.
        this.initInjection(savedInstanceState);
        // Inflated without a parent. setContentView attaches it only after every lookup has
        // succeeded.
        View inflate = this.getLayoutInflater().inflate(2131492906, null, false);
        // id always tracks the view being looked up, so a null result leaves the missing view's id
        // for the exception at the end.
        int id = 2131296381;
        final LinearLayout backButton = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131296381);
        if (backButton != null) {
            id = 2131296392;
            final ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(inflate, 2131296392);
            if (closeButton != null) {
                id = 2131296446;
                final MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131296446);
                if (actionButton != null) {
                    id = 2131296913;
                    final ProgressBar emptyIcon = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131296913);
                    if (emptyIcon != null) {
                        id = 2131296927;
                        final RecyclerView topInputLayout = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131296927);
                        if (topInputLayout != null) {
                            id = 2131297047;
                            final StateView bottomInputLayout = (StateView) ViewBindings.findChildViewById(inflate, 2131297047);
                            if (bottomInputLayout != null) {
                                id = 2131297125;
                                final TextView materialDatePicker = (TextView) ViewBindings.findChildViewById(inflate, 2131297125);
                                if (materialDatePicker != null) {
                                    id = 2131297130;
                                    final TextView emptyText = (TextView) ViewBindings.findChildViewById(inflate, 2131297130);
                                    if (emptyText != null) {
                                        // Argument order maps the views into the binding's slots.
                                        // The last TextView, kept as emptyText, becomes the title.
                                        this.binding = new ListViewBinding((FrameLayout) inflate, backButton, closeButton, actionButton, emptyIcon, topInputLayout, bottomInputLayout, materialDatePicker, emptyText);
                                        this.setContentView((View) inflate);
                                        // A missing "slug" extra becomes "", so loadReservation
                                        // and ReservationSubmitAction never receive null.
                                        final String stringExtra = this.getIntent().getStringExtra("slug");
                                        String s;
                                        if ((s = stringExtra) == null) {
                                            s = "";
                                        }
                                        final String slug = s;
                                        final ListViewBinding titleBinding = this.binding;
                                        if (titleBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // Without a "nom" extra the title falls back to a string
                                        // resource. The not-null check guards the value that
                                        // getString returns.
                                        String stringExtra2 = this.getIntent().getStringExtra("nom");
                                        if (stringExtra2 == null) {
                                            stringExtra2 = this.getString(2131952441);
                                            Intrinsics.checkNotNullExpressionValue(stringExtra2, "getString(...)");
                                        }
                                        titleBinding.emptyText.setText(stringExtra2);
                                        final ListViewBinding closeBinding = this.binding;
                                        if (closeBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        closeBinding.closeButton.setOnClickListener(new NouvelleReservationClickListener(this, 0));
                                        final ListViewBinding listBinding = this.binding;
                                        if (listBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((RecyclerView) listBinding.topInputLayout).setLayoutManager(new LinearLayoutManager(this, 1, false));
                                        final ListViewBinding adapterBinding = this.binding;
                                        if (adapterBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((RecyclerView) adapterBinding.topInputLayout).setAdapter((StockAdapter) this.adapterLazy.getValue());
                                        // A missing "med_slugs" extra becomes a new empty list.
                                        // The same list object is shared by the retry action and
                                        // loadReservation.
                                        final ArrayList<String> stringArrayListExtra = this.getIntent().getStringArrayListExtra("med_slugs");
                                        ArrayList<String> medSlugs;
                                        if ((medSlugs = stringArrayListExtra) == null) {
                                            medSlugs = new ArrayList<>();
                                        }
                                        final ArrayList<String> arrayList = medSlugs;
                                        final ListViewBinding retryBinding = this.binding;
                                        if (retryBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((StateView) retryBinding.bottomInputLayout).setOnRetry(new ReservationSubmitAction(this, slug, arrayList));
                                        final ListViewBinding actionBinding = this.binding;
                                        if (actionBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        actionBinding.actionButton.setOnClickListener(new NouvelleReservationClickListener(this, 1));
                                        // Launched on the activity's lifecycleScope, which is
                                        // cancelled when the activity is destroyed. It starts
                                        // before loadReservation changes the state.
                                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NewReservationLifecycleCoroutine(this, null));
                                        // Runs on every onCreate, including recreation, because
                                        // nothing checks savedInstanceState first. Each recreation
                                        // therefore sets the state to loading again and launches a
                                        // new load.
                                        this.getViewModel().loadReservation(slug, arrayList);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any findChildViewById returns null. getResourceName turns the tracked id
        // into a readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the single cached ActivityComponentManager.
        return this.activityComponentManager().generatedComponent();
    }

    public final void initInjection(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder gets this activity's default view-model creation extras only when the
        // application is a GeneratedComponentManager and the holder reports itself invalid.
        if (this.getApplication() instanceof GeneratedComponentManager && (this.componentManager = this.activityComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.componentManager.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    /**
     * Double-checked locking. The outer check avoids locking after creation, and the inner one
     * prevents duplicate managers when two threads see null at once.
     */
    public final ActivityComponentManager activityComponentManager() {
        // Created once, under the lock
        if (this.cachedActivityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.cachedActivityComponentManager == null) {
                    this.cachedActivityComponentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.cachedActivityComponentManager;
    }

    @Override
    public final void onDestroy() {
        // The holder is cleared after the superclass teardown, and only if initInjection assigned
        // it.
        super.onDestroy();
        final SavedStateHandleHolder componentManager = this.componentManager;
        if (componentManager != null) {
            componentManager.clear();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default one, so view models with injected
        // constructors, such as one taking ReservationRepository, can be created through
        // viewModelLazy.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
