/*
 * Hosts a MedicamentDetailFragment and passes it the launching intent's "slug" string extra as its
 * argument. The activity takes part in Hilt injection through a context-available listener and an
 * ActivityComponentManager built on first use. The saved-state holder obtained in createWithHolder
 * is cleared in onDestroy.
 */
package td.lanretec.jampharma.ui.patient.detail;

import app.listeners.ActivityInjectionListener;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Pair;

import androidx.core.os.BundleKt;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import symeren.MedicamentDetailFragment;

public final class MedicamentDetailActivity extends AppCompatActivity implements GeneratedComponentManager {
    public static final int STABILITY;
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Built on first use by componentManager() under componentManagerLock; volatile so the
     * unlocked read in that double check sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    static {
        STABILITY = 0;
    }

    public MedicamentDetailActivity() {
        // Registered in the constructor so the listener fires when the context becomes available,
        // before the body of onCreate runs.
        addOnContextAvailableListener(new ActivityInjectionListener(this, 5));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Goes through createWithHolder, which calls super.onCreate and then prepares the Hilt
        // saved-state holder.
        createWithHolder(savedInstanceState);
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null){
            String string = this.getIntent().getStringExtra("slug");
            // A missing extra becomes "", so the fragment always gets a non-null slug.
            String slug = string != null ? string : "";
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            Fragment fragment = new MedicamentDetailFragment();
            fragment.setArguments(BundleKt.bundleOf(new Pair("slug", slug)));
            // replace removes any fragment already in the container with that ID before adding
            // this one.
            transaction.replace(16908290, fragment, null);
            transaction.commit();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = savedStateHandleHolder;
        // The holder stays null when the application is not a component manager, because
        // createWithHolder then never fetches it.
        if (holder != null) {
            holder.clear();
        }
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    public final void createWithHolder(Bundle bundle) {
        super.onCreate(bundle);
        // Gives the holder the default view model creation extras only when it reports itself
        // invalid; a valid holder is left unchanged.
        if (getApplication() instanceof GeneratedComponentManager && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
}
