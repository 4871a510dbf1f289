package td.lanretec.jampharma.ui.pharmacien;

import app.listeners.ActivityInjectionListener;

import app.pharmacist.reservation.PhReservationDetailFragment;

import g.h;

import g3.b_2;

import j3.f_2;

import k3.j_2;

import app.util.e;

import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Hosts a PhReservationDetailFragment for the reservation named by the "slug" intent extra.
 */
public final class PhReservationDetailActivity extends h implements b_2 {
    public static final int ZERO = 0;
    public volatile ActivityComponentManager componentCache;
    public final Object lock;
    public boolean injected;
    public SavedStateHandleHolder hiltManager;

    public PhReservationDetailActivity() {
        super();
        this.lock = new Object();
        this.injected = false;
        i(new ActivityInjectionListener(this, 17));
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked creation: componentCache is volatile, so a manager built under lock is
        // fully visible to other threads, and at most one is ever stored.
        ActivityComponentManager result = this.componentCache;
        if (result == null) {
            synchronized (this.lock) {
                result = this.componentCache;
                if (result == null) {
                    result = new ActivityComponentManager(this);
                    this.componentCache = result;
                }
            }
        }
        return result;
    }

    /**
     * This calls super.onCreate itself, so onCreate must call inject instead of super.onCreate, or
     * the superclass runs twice.
     */
    public final void inject(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the Application implements b_2; otherwise hiltManager
        // stays null, which onDestroy allows for.
        if (getApplication() instanceof b_2) {
            SavedStateHandleHolder manager = getComponentManager().b();
            this.hiltManager = manager;
            // hand the creation extras to a holder that has none yet
            if (manager.a()) {
                this.hiltManager.a = a();
            }
        }
    }

    @Override
    public final Object c() {
        return getComponentManager().c();
    }

    @Override
    public final ViewModelProvider.Factory f() {
        return e.j(this, super.f());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        inject(savedInstanceState);
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            String slug = getIntent().getStringExtra("slug");
            // A missing extra becomes an empty slug, so the fragment never receives null.
            if (slug == null) slug = "";
            FragmentManager fm = n();
            BackStackRecord ft = new BackStackRecord(fm);
            Fragment fragment = new PhReservationDetailFragment();
            fragment.T(j_2.b(new f_2("slug", slug)));
            ft.j(android.R.id.content, fragment, null);
            ft.e();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // hiltManager is null when inject skipped the holder; otherwise the field set in inject is
        // cleared so the holder keeps no extras past destroy.
        if (this.hiltManager != null) {
            this.hiltManager.a = null;
        }
    }
}
