/*
 * Routes this fragment's context, layout inflater and default ViewModel factory through Hilt's
 * fragment component classes. getContext and both onAttach overloads call initComponentManager,
 * which builds the context wrapper once from the host context and keeps it in componentManager.
 * onGetLayoutInflater clones the inflater so that inflated views also get a wrapper.
 * generatedComponent creates one FragmentComponentManager under lock the first time it is asked.
 * The first onAttach fetches that component and casts it, and the injected flag makes this happen
 * only once per instance.
 */
package app.patient;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import td.lanretec.jampharma.ui.patient.CarteFragment;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager {
   /**
    * Wrapper around the host context. It stays null until initComponentManager first runs, and
    * getContext returns it from then on.
    */
   public android.content.ContextWrapper componentManager;
   /**
    * Set from FragmentGetContextFix when the wrapper is built. While false, getContext returns
    * null whenever the fragment has no host context; once true, getContext keeps returning the
    * wrapper.
    */
   public boolean contextReady;
   public volatile FragmentComponentManager fragmentComponentManager;
   public final Object lock;

   public HiltBaseFragment() {
      this.lock = new Object();
      this.injected = false;
   }

   /**
    * Reads super.getContext rather than getContext, because the override below calls this method
    * and would recurse. A second call does nothing because componentManager is already set.
    */
   public final void initComponentManager() {
      if (this.componentManager == null) {
         this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   /**
    * Flips to true on the first attach so the component lookup below runs only once, even when
    * both onAttach overloads fire.
    */
   public boolean injected;

   @Override
   public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
      final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through this inflater resolve their context to the component wrapper rather
      // than the plain host context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the unlocked check skips the monitor once the manager exists, and
      // the locked check stops two threads from each building one.
      if (this.fragmentComponentManager == null) {
         synchronized (this.lock) {
            if (this.fragmentComponentManager == null) {
               this.fragmentComponentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.fragmentComponentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
   
   @Override
   public final Context getContext() {
      // Null is returned only when no host context exists and contextReady is still false; every
      // other path returns the wrapper.
      if (super.getContext() == null && !this.contextReady) {
         return null;
      } else {
         this.initComponentManager();
         return this.componentManager;
      }
   }

   @Override
   public final void onAttach(final Activity activity) {
      super.onAttach(activity);
      final android.content.ContextWrapper componentManager = this.componentManager;
      // Re-attaching to an activity other than the one the wrapper was built from throws
      // IllegalStateException with this message.
      Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentManager();
      if (!this.injected) {
         this.injected = true;
         // only the component lookup and casts remain of the injection
         CarteFragmentInjector injector = (CarteFragmentInjector) this.generatedComponent();
         // Casting this to CarteFragment throws ClassCastException on first attach for any other
         // subclass.
         CarteFragment fragment = (CarteFragment) this;
         injector.getClass();
      }
   }

   @Override
   public final void onAttach(final Context context) {
      // The androidx onAttach(Context) calls onAttach(Activity) when the host is an activity, so
      // the work usually happens there first and the injected check makes this lookup a no-op.
      super.onAttach(context);
      this.initComponentManager();
      if (!this.injected) {
         this.injected = true;
         CarteFragmentInjector injector = (CarteFragmentInjector) this.generatedComponent();
         CarteFragment fragment = (CarteFragment) this;
         injector.getClass();
      }
   }
}
