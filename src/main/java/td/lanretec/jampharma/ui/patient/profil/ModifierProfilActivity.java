/*
 * Runs a profile-editing screen. onCreate inflates a layout, looks up each required child view in
 * a fixed order and wraps them in a ListViewBinding. It then wires the close and action buttons,
 * fills the auto-complete list, moves the view model's uiState to DetailLoading and starts
 * ModifierProfilLoadContinuation on that view model. The view model comes lazily from
 * viewModelLazy, which is built from ModifierProfilProducer instances with codes 0, 1 and 2. One
 * component manager is created under componentManagerLock and shared by c() and initInjection.
 * initInjection must run first in onCreate because it is where the superclass onCreate is called.
 */
package td.lanretec.jampharma.ui.patient.profil;

import A1.a_2;

import F3.y_2;

import I3.E_2;

import account.ModifierProfilClickListener;
import profile.ModifierProfilLoadContinuation;
import account.ModifierProfilProducer;
import profile.ModifierProfilStartContinuation;
import account.ModifierProfilState;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.T_2;
import androidx.lifecycle.Z_2;

import app.ui.views.ListViewBinding;
import bindings.ObjectRequest;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import g.h;

import g3.b_2;

import app.listeners.ActivityInjectionListener;

import app.util.e;

import app.ui.misc.DetailLoading;

import w3.g_2;
import w3.q_2;

public final class ModifierProfilActivity extends h implements b_2 {
    /**
     * Assigned 0 in the static block and not read anywhere in this class.
     */
    public static final int STABLE;
    /**
     * Set only in initInjection, and only when the application implements b_2. Otherwise it stays
     * null, which is why onDestroy checks it before resetting its a field.
     */
    public dagger.hilt.android.internal.managers.h componentManager;
    /**
     * volatile so that the unlocked first check in activityComponentManager sees a fully
     * constructed manager once another thread has published it.
     */
    public volatile dagger.hilt.android.internal.managers.b_2 cachedActivityComponentManager;
    /**
     * Null until onCreate has found every required view. Each later use checks it and throws if it
     * is still null.
     */
    public ListViewBinding binding;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Resolved on its first getValue call in onCreate. After that it yields the
     * ModifierProfilViewModel whose uiState this screen drives.
     */
    public final ObjectRequest viewModelLazy;

    static {
        STABLE = 0;
    }

    public ModifierProfilActivity() {
        super();
        this.i(new ActivityInjectionListener(this, 12));
        // Code 0 is passed as the third constructor argument. Codes 1 and 2 go in the second and
        // fourth places, so the code order here does not match the argument order.
        final ModifierProfilProducer factoryProducer = new ModifierProfilProducer(this, 0);
        this.viewModelLazy = new ObjectRequest(q_2.a(ModifierProfilViewModel.class), new ModifierProfilProducer(this, 1), factoryProducer, new ModifierProfilProducer(this, 2));
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // Must come first, because the superclass onCreate is called inside it before any view is
        // inflated.
        this.initInjection(savedInstanceState);
        // Inflated without a parent and not attached. The view is attached later through
        // setContentView.
        View inflate = this.getLayoutInflater().inflate(2131492902, null, false);
        // id always holds the id of the view currently being looked up. When a lookup returns
        // null, control falls through every nested if to the final throw, which reports that id,
        // so the message names the first missing view.
        int id = 2131296364;
        final TextView cancelButton = (TextView) a_2.k(inflate, 2131296364);
        if (cancelButton != null) {
            id = 2131296392;
            final ImageButton closeButton = (ImageButton) a_2.k(inflate, 2131296392);
            if (closeButton != null) {
                id = 2131296441;
                final MaterialButton actionButton = (MaterialButton) a_2.k(inflate, 2131296441);
                if (actionButton != null) {
                    id = 2131296578;
                    final MaterialAutoCompleteTextView listView = (MaterialAutoCompleteTextView) a_2.k(inflate, 2131296578);
                    if (listView != null) {
                        id = 2131296695;
                        final TextInputLayout topInputLayout = (TextInputLayout) a_2.k(inflate, 2131296695);
                        if (topInputLayout != null) {
                            id = 2131296698;
                            final TextInputLayout bottomInputLayout = (TextInputLayout) a_2.k(inflate, 2131296698);
                            if (bottomInputLayout != null) {
                                id = 2131296701;
                                final TextInputLayout materialDatePicker = (TextInputLayout) a_2.k(inflate, 2131296701);
                                if (materialDatePicker != null) {
                                    id = 2131296706;
                                    final TextInputLayout actionFab = (TextInputLayout) a_2.k(inflate, 2131296706);
                                    if (actionFab != null) {
                                        id = 2131296913;
                                        final ProgressBar emptyIcon = (ProgressBar) a_2.k(inflate, 2131296913);
                                        if (emptyIcon != null) {
                                            // The root is cast to FrameLayout. The TextInputLayout
                                            // looked up as materialDatePicker is checked for
                                            // presence but not passed into the binding.
                                            this.binding = new ListViewBinding((FrameLayout) inflate, cancelButton, closeButton, actionButton, listView, topInputLayout, bottomInputLayout, actionFab, emptyIcon);
                                            // Only reached after all nine lookups succeed, so a
                                            // partly bound layout is never shown.
                                            this.setContentView((View) inflate);
                                            final ListViewBinding closeBinding = this.binding;
                                            if (closeBinding == null) {
                                                g_2.k("binding");
                                                throw null;
                                            }
                                            // Listener code 0 goes to the close button and code 1
                                            // to the action button below.
                                            // ModifierProfilClickListener receives the activity in
                                            // both cases.
                                            closeBinding.closeButton.setOnClickListener(new ModifierProfilClickListener(this, 0));
                                            final ListViewBinding itemsBinding = this.binding;
                                            if (itemsBinding == null) {
                                                g_2.k("binding");
                                                throw null;
                                            }
                                            ((MaterialAutoCompleteTextView) itemsBinding.listView).setSimpleItems(this.getResources().getStringArray(2130903046));
                                            final ListViewBinding actionBinding = this.binding;
                                            if (actionBinding == null) {
                                                g_2.k("binding");
                                                throw null;
                                            }
                                            actionBinding.actionButton.setOnClickListener(new ModifierProfilClickListener(this, 1));
                                            y_2.o(T_2.f(this), null, null, new ModifierProfilStartContinuation(this, null), 3);
                                            // The first getValue call here creates or fetches the
                                            // view model, after all listeners are in place.
                                            final ModifierProfilViewModel viewModel = (ModifierProfilViewModel) this.viewModelLazy.getValue();
                                            final E_2 uiState = viewModel.uiState;
                                            // Retry until the state is switched to loading
                                            while (true) {
                                                // Reads the current state. If g rejects the copy
                                                // because the value no longer matches, the loop
                                                // reads again and rebuilds the copy, and it exits
                                                // only when g returns true.
                                                final Object current = uiState.h();
                                                if (uiState.g(current, ModifierProfilState.copy((ModifierProfilState) current, DetailLoading.INSTANCE, false, null, false, 14))) {
                                                    break;
                                                }
                                            }
                                            // Started after the state already shows DetailLoading,
                                            // so anything observing uiState sees loading before
                                            // any result the continuation produces.
                                            y_2.o(T_2.h(viewModel), null, null, new ModifierProfilLoadContinuation(viewModel, null), 3);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returns null. getResourceName turns the held id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final Object c() {
        // Delegates to the single cached manager, so repeated calls share one component.
        return this.activityComponentManager().c();
    }

    public final void initInjection(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both conditions must hold: the application implements b_2 and the manager's a() returns
        // true. Only then is the manager's a field set from this.a().
        if (this.getApplication() instanceof b_2 && (this.componentManager = this.activityComponentManager().b()).a()) {
            this.componentManager.a = this.a();
        }
    }

    /**
     * Double-checked locking. The outer check skips the lock once the manager exists, and the
     * inner check stops two threads that both saw null from creating two managers.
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
        // The superclass teardown runs first. The manager's a field is cleared afterwards, and
        // only if initInjection assigned a manager.
        super.onDestroy();
        final dagger.hilt.android.internal.managers.h componentManager = this.componentManager;
        if (componentManager != null) {
            componentManager.a = null;
        }
    }

    @Override
    public final Z_2 f() {
        // Passes this activity and the superclass's f() result to e.j and returns whatever that
        // yields.
        return e.j(this, super.f());
    }
}
