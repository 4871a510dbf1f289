/*
 * Hosts the stock-editing fragment. The Hilt component manager is created lazily under a lock, and
 * the saved-state holder is prepared in onCreate and cleared in onDestroy. The fragment is added
 * once, with the launching intent's extras as its arguments. No layout is inflated; the fragment
 * fills the platform content frame.
 */
package td.lanretec.jampharma.ui.pharmacien.stock;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.listeners.ActivityInjectionListener;
import app.stockscreen.ModifierStockFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hosts a ModifierStockFragment on a phone; the StockArgs extras become its arguments.
 */
public final class ModifierStockActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder componentHolder;
    public boolean injected = false;

    public ModifierStockActivity() {
        this.addOnContextAvailableListener(new ActivityInjectionListener(this, 24));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked test avoids the lock once the manager is set. The locked retest ensures
        // only one manager is built, and volatile makes it visible fully built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = this.getApplication();
        if (application instanceof GeneratedComponentManagerHolder) {
            this.componentHolder = this.componentManager().getSavedStateHandleHolder();
            if (this.componentHolder.isInvalid()) {
                this.componentHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
        // Only on first creation; after recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            ModifierStockFragment fragment = new ModifierStockFragment();
            Bundle extras = this.getIntent().getExtras();
            // A missing extras bundle becomes an empty one, so the fragment's arguments are never
            // null.
            fragment.setArguments(extras != null ? extras : new Bundle());
            // Replacing into android.R.id.content puts the fragment in the window's content frame,
            // since this activity sets no layout. commit schedules the transaction rather than
            // running it at once.
            this.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment, null).commit();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when the application is not a Hilt component holder.
        if (this.componentHolder != null) {
            this.componentHolder.clear();
        }
    }
}
