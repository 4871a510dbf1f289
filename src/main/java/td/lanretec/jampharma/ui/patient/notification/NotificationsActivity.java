/*
 * Shows the notifications list on an activity that takes part in Hilt injection. The constructor
 * adds an ActivityInjectionListener, builds the delegate that later yields NotificationsViewModel,
 * and creates the list adapter. onCreate then runs the injection setup and inflates and binds four
 * required views. It attaches the click listeners, the layout manager, the adapter and the retry
 * action, starts NotificationsCollector in lifecycleScope and last asks the view model to load.
 * The Hilt members share activityComponent, guarded by componentLock, and componentManager, which
 * initInjection sets and onDestroy clears.
 */
package td.lanretec.jampharma.ui.patient.notification;

import androidx.viewbinding.ViewBindings;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.listeners.ActivityInjectionListener;
import app.notification.ui.ActivityProvider;
import app.notification.ui.NotificationAdapter;
import app.notification.ui.NotificationClickListener;
import app.notification.ui.NotificationsCollector;
import app.sequences.MappingFunction;
import app.sequences.TaskAction;
import app.ui.views.RequestBuilder;

import td.lanretec.jampharma.databinding.PharmacienPartnerBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import td.lanretec.jampharma.ui.common.StateView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class NotificationsActivity extends AppCompatActivity implements GeneratedComponentManager {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Set only when the application is a Hilt component manager and stays null otherwise, which is
     * why onDestroy checks it.
     */
    public SavedStateHandleHolder componentManager;
    /**
     * volatile so that a thread seeing a non-null value in getActivityComponent also sees a fully
     * built manager.
     */
    public volatile ActivityComponentManager activityComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final RequestBuilder viewModel$delegate;
    public final NotificationAdapter adapter;
    /**
     * Assigned in onCreate once every required view has been found.
     */
    public PharmacienPartnerBinding binding;

    public NotificationsActivity() {
        super();
        // Registered in the constructor, before any lifecycle callback of this activity runs.
        addOnContextAvailableListener(new ActivityInjectionListener(this, 7));
        ActivityProvider factoryProducer = new ActivityProvider(this, 0);
        // The delegate is built from NotificationsViewModel's Kotlin class and three
        // ActivityProvider objects on this activity, indexed 0 to 2; onCreate reads it with
        // getValue and casts the result.
        this.viewModel$delegate = new RequestBuilder(
                Reflection.getOrCreateKotlinClass(NotificationsViewModel.class),
                new ActivityProvider(this, 1),
                factoryProducer,
                new ActivityProvider(this, 2));
        MappingFunction mapper = new MappingFunction(3);
        // One adapter per activity, built around a MappingFunction and attached to the
        // RecyclerView in onCreate.
        this.adapter = new NotificationAdapter(mapper);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come first: it calls super.onCreate and prepares the Hilt holder before any view or
        // view model is touched.
        initInjection(savedInstanceState);

        // Inflated with no parent and without attaching, so the root itself becomes the content
        // view through setContentView below.
        View root = getLayoutInflater().inflate(2131492904, null, false);
        // Each required child view is looked up in turn; the id of the first missing one is reported.
        int missingId = 2131296392;
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(root, 2131296392);
        if (backButton != null) {
            missingId = 2131296425;
            MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(root, 2131296425);
            if (primaryButton != null) {
                missingId = 2131296927;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131296927);
                if (recyclerView != null) {
                    missingId = 2131297047;
                    StateView stateView = (StateView) ViewBindings.findChildViewById(root, 2131297047);
                    if (stateView != null) {
                        // The root is cast to LinearLayout, so the layout's root element has to be
                        // one.
                        LinearLayout rootLayout = (LinearLayout) root;
                        this.binding = new PharmacienPartnerBinding(rootLayout, backButton, primaryButton,
                                recyclerView, stateView);
                        setContentView(rootLayout);

                        PharmacienPartnerBinding pharmacienPartnerBinding = this.binding;
                        // binding was assigned just above, so this guard does not throw here;
                        // throwUninitializedPropertyAccessException always throws, so the null
                        // assignment after it never runs. The same guard repeats before each read
                        // below.
                        if (pharmacienPartnerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            pharmacienPartnerBinding = null;
                        }
                        ((ImageButton) pharmacienPartnerBinding.backButton).setOnClickListener(new NotificationClickListener(this, 0));

                        PharmacienPartnerBinding pharmacienPartnerBinding2 = this.binding;
                        if (pharmacienPartnerBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            pharmacienPartnerBinding2 = null;
                        }
                        ((RecyclerView) pharmacienPartnerBinding2.recyclerView).setLayoutManager(new LinearLayoutManager(this));
                        PharmacienPartnerBinding pharmacienPartnerBinding3 = this.binding;
                        if (pharmacienPartnerBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            pharmacienPartnerBinding3 = null;
                        }
                        ((RecyclerView) pharmacienPartnerBinding3.recyclerView).setAdapter(this.adapter);

                        PharmacienPartnerBinding pharmacienPartnerBinding4 = this.binding;
                        if (pharmacienPartnerBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            pharmacienPartnerBinding4 = null;
                        }
                        ((StateView) pharmacienPartnerBinding4.stateView).setOnRetry(new TaskAction(7, this));

                        PharmacienPartnerBinding pharmacienPartnerBinding5 = this.binding;
                        if (pharmacienPartnerBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            pharmacienPartnerBinding5 = null;
                        }
                        ((MaterialButton) pharmacienPartnerBinding5.primaryButton).setOnClickListener(new NotificationClickListener(this, 1));

                        // Runs in lifecycleScope, so the collector is cancelled when the activity
                        // is destroyed; it is launched before loadNotifications is called.
                        BuildersKt.launch(
                                LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationsCollector(this, null));

                        ((NotificationsViewModel) this.viewModel$delegate.getValue()).loadNotifications();
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into the
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Read into a local before the null check; when the injection setup was skipped nothing is
        // cleared.
        SavedStateHandleHolder componentManager = this.componentManager;
        if (componentManager != null) {
            componentManager.clear();
        }
    }

    public final ActivityComponentManager getActivityComponent() {
        // Double-checked locking: the outer check skips componentLock once the manager exists, and
        // the inner one stops two threads that both saw null from creating two managers.
        if (this.activityComponent == null) {
            synchronized (this.componentLock) {
                if (this.activityComponent == null) {
                    this.activityComponent = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponent;
    }

    public final void initInjection(Bundle savedInstanceState) {
        // The superclass onCreate is called here, which is why onCreate itself never calls super.
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application takes part in Hilt; otherwise
        // componentManager stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder manager = getActivityComponent().getSavedStateHandleHolder();
            this.componentManager = manager;
            // Extras are supplied only when the holder reports itself invalid, taken from the
            // activity's default view model creation extras.
            if (manager.isInvalid()) {
                this.componentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponent().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's activity factory, so view models this activity
        // obtains without an explicit factory are created through it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
