/*
 * Supplies Hilt injection for the cashier fragment. On attach, the host context is wrapped once in
 * a component context, and then the fragment is injected. That same wrapper is returned by
 * getContext, and a wrapper is also used to clone the layout inflater. The fragment component
 * manager is created lazily under a lock, and inject casts its generated component to
 * CheckoutEntryPoint. Fragment.onAttach(Context) can also call the Activity overload, so
 * initializeComponentContext and inject each guard against repeating.
 */
package td.lanretec.jampharma.ui.pharmacien.caisse;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.cashier.jobs.CheckoutEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt's generated base of PhCaisseFragment, written by hand in the form of the Java fragments:
 * the fragment's context is the component's wrapper, and injection runs once, on attach.
 */
public abstract class Hilt_PhCaisseFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Created once and kept for the fragment's life, which is why reattaching to a different
     * activity is rejected.
     */
    public ContextWrapper componentContext;
    /**
     * Read from the host context when the wrapper is first built and not changed afterwards.
     * Before that it is false, so a never-attached fragment's getContext returns null.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public Context getContext() {
        // While detached, super.getContext() is null. Unless the fix flag is disabled, null is
        // returned rather than the cached wrapper. With the flag disabled, the old wrapper is
        // still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On the first attach componentContext is null and the check passes. Later, the activity
        // found behind the existing wrapper must be the one now attaching.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // The null guard means the second onAttach overload in the same attach reuses this
            // wrapper instead of building another.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a component wrapper, so views inflated for this fragment
        // reach the fragment's component through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists; the inner check keeps concurrent
        // callers from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the component is fetched, so repeated onAttach calls reach
            // the component only once, even if the cast below throws.
            injected = true;
            ((CheckoutEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory delegates to the superclass factory for view models it does not
        // provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
