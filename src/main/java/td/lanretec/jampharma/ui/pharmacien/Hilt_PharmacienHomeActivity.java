/*
 * Provides Hilt injection for the pharmacist home activity. The constructor registers a listener
 * that injects once the activity has a context. The activity component manager is created lazily
 * with double-checked locking and serves both generatedComponent() and the saved-state holder.
 * After super.onCreate, the holder is taken from the manager and seeded with the default creation
 * extras when invalid. onDestroy releases it. View models come from Hilt's activity factory
 * wrapping the inherited factory.
 */
package td.lanretec.jampharma.ui.pharmacien;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import app.listeners.ActivityInjectionListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt's generated base of PharmacienHomeActivity, written by hand in the form of the Java screens: the injection
 * runs in ActivityInjectionListener (index 18) once a context is available, guarded by componentInjected.
 */
public abstract class Hilt_PharmacienHomeActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * volatile is needed for the double-checked creation, where the first read happens without
     * holding the lock.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * The lock object is final and private to this purpose, so the synchronized block never
     * contends with other locks on the activity.
     */
    public final Object componentManagerLock = new Object();
    public boolean componentInjected = false;

    public Hilt_PharmacienHomeActivity() {
        super();
        // Listeners added here run during ComponentActivity.onCreate, so injection is in place
        // before initSavedStateHandleHolder runs after super.onCreate.
        addOnContextAvailableListener(new ActivityInjectionListener(this, 18));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    private void initSavedStateHandleHolder() {
        // The holder is only obtained when the application is Hilt-generated; otherwise the field
        // stays null and onDestroy skips it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers activities whose application did not provide a component.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // A second thread that also saw null waits on the lock, then finds the manager already set
        // by the inner check.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Non-Hilt view models are created by the superclass factory passed in as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
