/*
 * Runs an account-deletion screen. onCreate inflates a layout, looks up five required views in a
 * fixed order, wraps them in a ComponentBundle and attaches one SupprimerCompteClickListener
 * (codes 0, 1 and 2) to each of the three buttons. It then starts
 * SupprimerCompteObserveContinuation. Unlike the profile screen, no load is started and the view
 * model is not read in onCreate; viewModelLazy is only built in the constructor. A single
 * component manager is created under componentManagerLock and shared by c() and initInjection, and
 * onDestroy resets it.
 */
package td.lanretec.jampharma.ui.patient.profil;

import A1.a_2;

import F3.y_2;

import account.SupprimerCompteClickListener;
import profile.SupprimerCompteObserveContinuation;
import account.SupprimerCompteProducer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.lifecycle.T_2;
import androidx.lifecycle.Z_2;

import app.ui.views.ComponentBundle;
import bindings.ObjectRequest;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import g.h;

import g3.b_2;

import app.listeners.ActivityInjectionListener;

import app.util.e;

import w3.g_2;
import w3.q_2;

public final class SupprimerCompteActivity extends h implements b_2 {
    /**
     * Assigned 0 in the static block and not read in this class.
     */
    public static final int STABLE;
    /**
     * Set only by initInjection when the application implements b_2. It stays null otherwise, so
     * onDestroy checks it.
     */
    public dagger.hilt.android.internal.managers.h componentManager;
    /**
     * volatile so that the unlocked first read in activityComponentManager never sees a half-built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.b_2 cachedActivityComponentManager;
    /**
     * Null until all five views are found. The image button is stored in its timestamp slot, and
     * the two material buttons in name and payload.
     */
    public ComponentBundle binding;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final ObjectRequest viewModelLazy;

    static {
        STABLE = 0;
    }

    public SupprimerCompteActivity() {
        super();
        this.i(new ActivityInjectionListener(this, 13));
        final SupprimerCompteProducer factoryProducer = new SupprimerCompteProducer(this, 0);
        // The factory producer with code 0 takes the third argument position. Codes 1 and 2 fill
        // the second and fourth.
        this.viewModelLazy = new ObjectRequest(q_2.a(SupprimerCompteViewModel.class), new SupprimerCompteProducer(this, 1), factoryProducer, new SupprimerCompteProducer(this, 2));
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // Calls the superclass onCreate, so it must precede inflation.
        this.initInjection(savedInstanceState);
        View inflate = this.getLayoutInflater().inflate(2131492922, null, false);
        // id follows the lookup in progress. The first lookup returning null leaves its id here
        // for the exception message.
        int id = 2131296392;
        final ImageButton timestamp = (ImageButton) a_2.k(inflate, 2131296392);
        if (timestamp != null) {
            id = 2131296396;
            final MaterialButton name = (MaterialButton) a_2.k(inflate, 2131296396);
            if (name != null) {
                id = 2131296406;
                final MaterialButton payload = (MaterialButton) a_2.k(inflate, 2131296406);
                if (payload != null) {
                    id = 2131296697;
                    final TextInputLayout bottomInputLayout = (TextInputLayout) a_2.k(inflate, 2131296697);
                    if (bottomInputLayout != null) {
                        id = 2131296913;
                        final ProgressBar emptyIcon = (ProgressBar) a_2.k(inflate, 2131296913);
                        if (emptyIcon != null) {
                            this.binding = new ComponentBundle((FrameLayout) inflate, timestamp, name, payload, bottomInputLayout, emptyIcon);
                            this.setContentView((View) inflate);
                            final ComponentBundle closeBinding = this.binding;
                            if (closeBinding == null) {
                                g_2.k("binding");
                                throw null;
                            }
                            ((ImageButton) closeBinding.timestamp).setOnClickListener(new SupprimerCompteClickListener(this, 0));
                            final ComponentBundle nameBinding = this.binding;
                            if (nameBinding == null) {
                                g_2.k("binding");
                                throw null;
                            }
                            ((MaterialButton) nameBinding.name).setOnClickListener(new SupprimerCompteClickListener(this, 1));
                            final ComponentBundle payloadBinding = this.binding;
                            if (payloadBinding == null) {
                                g_2.k("binding");
                                throw null;
                            }
                            ((MaterialButton) payloadBinding.payload).setOnClickListener(new SupprimerCompteClickListener(this, 2));
                            // Started after every listener is attached.
                            y_2.o(T_2.f(this), null, null, new SupprimerCompteObserveContinuation(this, null), 3);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The id is turned into a resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final Object c() {
        return this.activityComponentManager().c();
    }

    public final void initInjection(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both checks must pass before the manager's a field is set from this.a().
        if (this.getApplication() instanceof b_2 && (this.componentManager = this.activityComponentManager().b()).a()) {
            this.componentManager.a = this.a();
        }
    }

    /**
     * Double-checked creation. The inner null check keeps threads that raced past the outer check
     * from each creating a manager.
     */
    public final dagger.hilt.android.internal.managers.b_2 activityComponentManager() {
        // Created once, under the lock
        if (this.cachedActivityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.cachedActivityComponentManager == null) {
                    this.cachedActivityComponentManager = new dagger.hilt.android.internal.managers.b_2((Activity) this);
                }
            }
        }
        return this.cachedActivityComponentManager;
    }

    @Override
    public final void onDestroy() {
        // The manager's a field is cleared after the superclass teardown, and only if a manager
        // was assigned.
        super.onDestroy();
        final dagger.hilt.android.internal.managers.h componentManager = this.componentManager;
        if (componentManager != null) {
            componentManager.a = null;
        }
    }

    @Override
    public final Z_2 f() {
        return e.j(this, super.f());
    }
}
