/*
 * Base Application that owns the app's dependency graph. componentManager builds AppComponent2
 * through its supplier when the component is first asked for. onCreate injects JamApp's fields
 * from that component before any subclass code runs.
 */
package td.lanretec.jampharma;

import android.app.Application;
import app.di.AppComponent2;
import app.di.AppEntryPoint;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of JamApp, written by hand: it holds the singleton component
 * (AppComponent2), built on first use from the application context.
 */
public abstract class Hilt_JamApp extends Application implements GeneratedComponentManagerHolder {
    private boolean injected = false;

    /**
     * ApplicationComponentManager calls get when the component is first requested, and the module
     * receives this application as its context.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponent2(new ApplicationContextModule(Hilt_JamApp.this));
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate, so JamApp's @Inject fields are set by the time
        // its onCreate, which calls super first, reads them.
        hiltInternalInject();
        super.onCreate();
    }

    protected void hiltInternalInject() {
        // The flag stops a second call from injecting again.
        if (!injected) {
            injected = true;
            ((AppEntryPoint) generatedComponent()).injectJamApp(UnsafeCasts.<JamApp>unsafeCast(this));
        }
    }
}
