/*
 * Hosts ReservationDetailFragment as the activity's whole content. On first creation only,
 * onCreate reads the "slug" extra, falling back to "", and passes it to a new fragment as its
 * "slug" argument. On recreation the fragment is not added again, because the FragmentManager
 * restores the previous one from saved state. The Hilt parts follow the same pattern as the other
 * activities: one ActivityComponentManager created under a lock, and a SavedStateHandleHolder set
 * in initInjection and cleared in onDestroy.
 */
package td.lanretec.jampharma.ui.patient.reservation;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.reservation.coroutines.ReservationDetailFragment;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.listeners.ActivityInjectionListener;

import kotlin.Pair;

import androidx.core.os.BundleKt;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class ReservationDetailActivity extends AppCompatActivity implements GeneratedComponentManager {
    public static final int STABLE;
    /**
     * Stays null unless the application implements GeneratedComponentManager, which is why
     * onDestroy checks it.
     */
    public SavedStateHandleHolder componentManager;
    /**
     * volatile so that the lock-free first check in activityComponentManager sees a fully
     * constructed manager.
     */
    public volatile ActivityComponentManager cachedActivityComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    static {
        STABLE = 0;
    }

    public ReservationDetailActivity() {
        super();
        this.addOnContextAvailableListener(new ActivityInjectionListener(this, 15));
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // Must come first, since the superclass onCreate is called inside it before any fragment
        // transaction.
        this.initInjection(savedInstanceState);
        // A non-null bundle means the FragmentManager is restoring the earlier fragment, so adding
        // another one would duplicate it.
        if (savedInstanceState == null) {
            final String stringExtra = this.getIntent().getStringExtra("slug");
            String s;
            if ((s = stringExtra) == null) {
                s = "";
            }
            final String s2 = s;
            final FragmentManager supportFragmentManager = this.getSupportFragmentManager();
            final FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            final Fragment reservationDetailFragment = new ReservationDetailFragment();
            // The slug reaches the fragment only through its arguments bundle, which survives
            // recreation together with the fragment.
            reservationDetailFragment.setArguments(BundleKt.bundleOf(new Pair("slug", s2)));
            // replace targets android.R.id.content, so no layout is inflated for this activity.
            transaction.replace(android.R.id.content, reservationDetailFragment, null);
            // commit schedules the transaction and does not run it immediately, so the fragment is
            // attached after onCreate returns.
            transaction.commit();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        final SavedStateHandleHolder componentManager = this.componentManager;
        if (componentManager != null) {
            componentManager.clear();
        }
    }

    public final ActivityComponentManager activityComponentManager() {
        // Created once, under the lock
        if (this.cachedActivityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.cachedActivityComponentManager == null) {
                    this.cachedActivityComponentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.cachedActivityComponentManager;
    }

    public final void initInjection(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are set on the holder only when it reports itself invalid, and only for an
        // application that is a GeneratedComponentManager.
        if (this.getApplication() instanceof GeneratedComponentManager && (this.componentManager = this.activityComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.componentManager.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.activityComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's activity factory, so injected view models such as
        // ReservationDetailViewModel can be created.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
