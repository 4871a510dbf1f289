/*
 * Hosts a static gallery layout inside a Hilt-managed activity. The constructor registers an
 * injection listener for when the context becomes available, onCreate prepares the saved-state
 * holder and inflates the layout, and onDestroy clears the holder. One component manager, created
 * on first use, serves both generatedComponent and the holder setup.
 */
package td.lanretec.jampharma.ui.demo;

import app.listeners.ActivityInjectionListener;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;


import td.lanretec.jampharma.data.api.ApiService;

import td.lanretec.jampharma.R;

public final class ComponentGalleryActivity extends AppCompatActivity implements GeneratedComponentManager {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * volatile, so a thread that skips the lock still sees a fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public ApiService apiService;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public ComponentGalleryActivity() {
        addOnContextAvailableListener(new ActivityInjectionListener(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Runs super.onCreate itself, so it must stay first, and super.onCreate must not be called
        // a second time here.
        injectOnCreate(bundle);

        View rootView = getLayoutInflater().inflate(R.layout.activity_component_gallery, null, false);
        if (rootView != null) {
            // The root is cast to NestedScrollView, so the layout's root must be one or this
            // throws ClassCastException.
            setContentView((NestedScrollView) rootView);
        } else {
            throw new NullPointerException("rootView");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    public final void injectOnCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application is a GeneratedComponentManager, and
        // otherwise the field stays null, which onDestroy allows for. Extras are set only while
        // the holder reports itself invalid.
        if (getApplication() instanceof GeneratedComponentManager && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
}
