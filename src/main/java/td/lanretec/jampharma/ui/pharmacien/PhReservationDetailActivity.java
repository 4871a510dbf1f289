/*
 * Hosts the pharmacist's reservation detail screen. On first creation it reads the "slug" extra
 * from the launching intent and puts a PhReservationDetailFragment carrying that slug into the
 * content area. Hilt wiring goes through a lazily built ActivityComponentManager. Its saved-state
 * holder gets the view-model creation extras in inject and is cleared in onDestroy. onCreate must
 * call inject first, because inject is where super.onCreate runs.
 */
package td.lanretec.jampharma.ui.pharmacien;

import app.listeners.ActivityInjectionListener;

import app.pharmacist.reservation.PhReservationDetailFragment;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Pair;

import androidx.core.os.BundleKt;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class PhReservationDetailActivity extends AppCompatActivity implements GeneratedComponentManager {
    public static final int ZERO = 0;
    /**
     * Built once, on first use, by getComponentManager. It is volatile so the unlocked first read
     * sees a fully published instance.
     */
    public volatile ActivityComponentManager componentCache;
    public final Object lock;
    public boolean injected;
    public SavedStateHandleHolder hiltManager;

    public PhReservationDetailActivity() {
        super();
        this.lock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ActivityInjectionListener(this, 17));
    }

    public final ActivityComponentManager getComponentManager() {
        ActivityComponentManager result = this.componentCache;
        if (result == null) {
            // The second check under the lock stops two threads from each creating a manager and
            // one overwriting the other.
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

    public final void inject(Bundle savedInstanceState) {
        // super.onCreate runs here rather than in onCreate, so the fragment transaction that
        // follows inject runs only after the base activity is set up.
        super.onCreate(savedInstanceState);
        // Only an application that is itself a Hilt component manager supplies the holder.
        // Otherwise hiltManager stays null, which onDestroy checks for.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder manager = getComponentManager().getSavedStateHandleHolder();
            this.hiltManager = manager;
            // hand the creation extras to a holder that has none yet
            if (manager.isInvalid()) {
                this.hiltManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the platform's default factory to Hilt's activity factory, so view models
        // requested from this activity are created through it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        inject(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment, so adding one again
        // here would stack a duplicate on top of it.
        if (savedInstanceState == null) {
            String slug = getIntent().getStringExtra("slug");
            // A missing extra becomes an empty slug rather than null, so the fragment's "slug"
            // argument is always a string.
            if (slug == null) slug = "";
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            Fragment fragment = new PhReservationDetailFragment();
            fragment.setArguments(BundleKt.bundleOf(new Pair("slug", slug)));
            // replace on android.R.id.content puts the fragment straight into the window's content
            // area, with no layout of the activity's own and no tag.
            ft.replace(android.R.id.content, fragment, null);
            ft.commit();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when the application is not a component manager and inject skipped the holder.
        if (this.hiltManager != null) {
            this.hiltManager.clear();
        }
    }
}
