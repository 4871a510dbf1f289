package td.lanretec.jampharma.ui.patient.reservation;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Y_2;
import androidx.fragment.app.a_2;
import androidx.fragment.app.z_2;
import androidx.lifecycle.Z_2;

import app.reservation.coroutines.ReservationDetailFragment;

import g.h;

import g3.b_2;

import app.listeners.ActivityInjectionListener;

import j3.f_2;

import k3.j_2;

import app.util.e;

/**
 * Hosts ReservationDetailFragment full screen. It sets no layout of its own.
 */
public final class ReservationDetailActivity extends h implements b_2 {
    public static final int STABLE;
    public dagger.hilt.android.internal.managers.h componentManager;
    public volatile dagger.hilt.android.internal.managers.b_2 cachedActivityComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    static {
        STABLE = 0;
    }

    public ReservationDetailActivity() {
        super();
        this.i(new ActivityInjectionListener(this, 15));
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        this.initInjection(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment. Adding it again here
        // would stack a second copy, so it is only added on a fresh start.
        if (savedInstanceState == null) {
            // A missing "slug" extra becomes "", and the fragment then gets an empty slug.
            final String stringExtra = this.getIntent().getStringExtra("slug");
            String s;
            if ((s = stringExtra) == null) {
                s = "";
            }
            final String s2 = s;
            final Y_2 supportFragmentManager = this.n();
            final a_2 transaction = new a_2(supportFragmentManager);
            final z_2 reservationDetailFragment = new ReservationDetailFragment();
            // The slug travels in the fragment's arguments, so it is still there after the
            // fragment is recreated.
            reservationDetailFragment.T(j_2.b(new f_2("slug", s2)));
            // The fragment goes straight into the activity's content container.
            transaction.j(android.R.id.content, reservationDetailFragment, null);
            transaction.e();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        final dagger.hilt.android.internal.managers.h componentManager = this.componentManager;
        if (componentManager != null) {
            componentManager.a = null;
        }
    }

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

    public final void initInjection(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getApplication() instanceof b_2 && (this.componentManager = this.activityComponentManager().b()).a()) {
            this.componentManager.a = this.a();
        }
    }

    @Override
    public final Object c() {
        return this.activityComponentManager().c();
    }

    @Override
    public final Z_2 f() {
        return e.j(this, super.f());
    }
}
