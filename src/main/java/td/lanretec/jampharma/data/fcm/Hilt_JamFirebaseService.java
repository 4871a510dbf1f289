/*
 * Gives JamFirebaseService its injected fields as the messaging service is created. onCreate calls
 * inject, which gets the generated component from a lazily built ServiceComponentManager, treats
 * it as a ServiceEntryPoint and hands it the service.
 */
package td.lanretec.jampharma.data.fcm;

import app.service.ServiceEntryPoint;
import com.google.firebase.messaging.FirebaseMessagingService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of JamFirebaseService, written by hand: the service component fills the
 * service's fields (ServiceComponentImpl) when the service is created.
 */
public abstract class Hilt_JamFirebaseService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
    /**
     * This is built on first use by componentManager. It is volatile so that a thread seeing it
     * non-null also sees it fully built.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so the fields are already filled when the base
        // service's creation work runs.
        inject();
        super.onCreate();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // This is checked again inside the lock, so two threads racing here create only
                // one manager.
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    protected void inject() {
        // The flag turns any later call into a no-op, so the service is injected at most once.
        if (!injected) {
            injected = true;
            ((ServiceEntryPoint) generatedComponent()).injectJamFirebaseService(UnsafeCasts.<JamFirebaseService>unsafeCast(this));
        }
    }
}
