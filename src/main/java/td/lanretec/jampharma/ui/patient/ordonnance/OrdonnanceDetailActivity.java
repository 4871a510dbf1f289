/*
 * Hosts an OrdonnanceDetailHost fragment in the window's content area, passing along the "slug"
 * string extra from the starting intent. The fragment is added only on a first creation. On
 * recreation the saved state is non-null, and the fragment manager restores the fragment it
 * already had instead of receiving a second one. The other members carry the Hilt setup:
 * activityComponent is built lazily under componentLock, and componentManager is set in
 * initInjection and has its extras dropped in onDestroy.
 */
package td.lanretec.jampharma.ui.patient.ordonnance;

import app.listeners.ActivityInjectionListener;
import app.ordonnance.coroutine.OrdonnanceDetailHost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;
import androidx.lifecycle.Z_2;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.os.Bundle;

import g.h;

import g3.GeneratedComponentManager;

import j3.Pair;

import k3.BundleKt;

import app.util.e;

public final class OrdonnanceDetailActivity extends h implements GeneratedComponentManager {

    public SavedStateHandleHolder componentManager;
    public volatile ActivityComponentManager activityComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public OrdonnanceDetailActivity() {
        super();
        // Registered in the constructor, before any lifecycle callback of this activity runs.
        i(new ActivityInjectionListener(this, 9));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs super.onCreate and the Hilt holder setup before the fragment work below.
        initInjection(savedInstanceState);

        if (savedInstanceState == null) {
            String slug = getIntent().getStringExtra("slug");
            if (slug == null) {
                // A missing extra becomes an empty string, so the fragment always receives a
                // non-null slug.
                slug = "";
            }
            FragmentManager supportFragmentManager = n();
            a_2 beginTransaction = new a_2(supportFragmentManager);

            Fragment ordonnanceDetailHost = new OrdonnanceDetailHost();
            Pair[] pairArr = new Pair[1];
            // The slug travels as a fragment argument, which is saved and restored along with the
            // fragment.
            pairArr[0] = new Pair("slug", slug);
            Bundle bundle = BundleKt.bundleOf(pairArr);
            ordonnanceDetailHost.setArguments(bundle);

            // android.R.id.content is the window's own content container, so this activity
            // inflates no layout of its own.
            beginTransaction.j(android.R.id.content, ordonnanceDetailHost, null);
            beginTransaction.e();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder componentManager = this.componentManager;
        if (componentManager != null) {
            // Only the extras are dropped, after super.onDestroy, and only when the injection
            // setup ran.
            componentManager.extras = null;
        }
    }

    public final ActivityComponentManager getActivityComponent() {
        // Double-checked locking: the outer check skips componentLock once the manager exists, and
        // the inner one stops two threads from creating two managers.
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
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder manager = getActivityComponent().getSavedStateHandleHolder();
            this.componentManager = manager;
            if (manager.isInvalid()) {
                // Filled from a() only when the holder reports itself invalid.
                this.componentManager.extras = a();
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponent().generatedComponent();
    }

    @Override
    public final Z_2 f() {
        return e.j(this, super.f());
    }
}
