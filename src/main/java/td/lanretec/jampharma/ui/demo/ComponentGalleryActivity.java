package td.lanretec.jampharma.ui.demo;

import app.listeners.ActivityInjectionListener;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Z_2;

import g.h;

import g3.b_2;

import app.util.e;

import api.ApiService;

import td.lanretec.jampharma.R;

public final class ComponentGalleryActivity extends h implements b_2 {
    public dagger.hilt.android.internal.managers.h savedStateHandleHolder;
    /**
     * volatile lets the unlocked first read in componentManager() see a fully built instance
     * published by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.b_2 componentManager;
    public ApiService apiService;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public ComponentGalleryActivity() {
        // Registered in the constructor so the listener is in place before any lifecycle callback
        // runs.
        i(new ActivityInjectionListener(this, 2));
    }

    @Override
    public final Object c() {
        return componentManager().c();
    }

    @Override
    public final Z_2 f() {
        return e.j(this, super.f());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // This calls super.onCreate first, so the holder is set up before the layout is inflated.
        injectOnCreate(bundle);

        View rootView = getLayoutInflater().inflate(R.layout.activity_component_gallery, null, false);
        if (rootView != null) {
            setContentView((NestedScrollView) rootView);
        } else {
            throw new NullPointerException("rootView");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.h holder = savedStateHandleHolder;
        if (holder != null) {
            // Clears the holder's field on destroy so it does not outlive this activity.
            holder.a = null;
        }
    }

    // Lazily creates the component manager with double-checked locking.
    public final dagger.hilt.android.internal.managers.b_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.b_2((Activity) this);
                }
            }
        }
        return componentManager;
    }

    public final void injectOnCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is stored and filled only when the Application implements b_2 and the
        // holder's a() returns true.
        if (getApplication() instanceof b_2 && (savedStateHandleHolder = componentManager().b()).a()) {
            savedStateHandleHolder.a = a();
        }
    }
}
