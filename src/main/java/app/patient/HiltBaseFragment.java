package app.patient;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import td.lanretec.jampharma.ui.patient.CarteFragment;

/**
 * Meant for CarteFragment: the casts in y and z throw ClassCastException for any other subclass.
 */
public abstract class HiltBaseFragment extends androidx.fragment.app.z_2 implements g3.b_2 {
   public dagger.hilt.android.internal.managers.l_2 componentManager;
   public boolean contextReady;
   public volatile dagger.hilt.android.internal.managers.f_2 fragmentComponentManager;
   /**
    * Lock that guards the one-time creation of fragmentComponentManager.
    */
   public final Object lock;

   public HiltBaseFragment() {
      this.lock = new Object();
      this.injected = false;
   }

   /**
    * Creates the context wrapper once; later calls keep the first one.
    */
   public final void initComponentManager() {
      if (this.componentManager == null) {
         this.componentManager = new dagger.hilt.android.internal.managers.l_2(super.k(), this);
         this.contextReady = q.a_2.n(super.k());
      }
   }

   public boolean injected;

   @Override
   public final LayoutInflater E(final Bundle savedInstanceState) {
      final LayoutInflater inflater = super.E(savedInstanceState);
      // Clones the inflater with the wrapping context, so views inflated here get it instead of
      // the plain context.
      return inflater.cloneInContext(new dagger.hilt.android.internal.managers.l_2(inflater, this));
   }

   @Override
   public final Object c() {
      // Double-checked locking. The volatile field lets the unlocked read see a fully built
      // manager, and the second check stops two threads from creating two.
      if (this.fragmentComponentManager == null) {
         synchronized (this.lock) {
            if (this.fragmentComponentManager == null) {
               this.fragmentComponentManager = new dagger.hilt.android.internal.managers.f_2(this);
            }
         }
      }
      return this.fragmentComponentManager.c();
   }

   @Override
   public final androidx.lifecycle.Z_2 f() {
      return m4.e.k(this, super.f());
   }
   
   @Override
   public final Context k() {
      // Returns null only when there is no base context and contextReady is false.
      if (super.k() == null && !this.contextReady) {
         return null;
      } else {
         this.initComponentManager();
         return this.componentManager;
      }
   }

   @Override
   public final void y(final Activity activity) {
      super.L = true;
      final dagger.hilt.android.internal.managers.l_2 componentManager = this.componentManager;
      // Fails when a later attach passes a different activity from the one already wrapped.
      X3.d_2.d(componentManager == null || dagger.hilt.android.internal.managers.f_2.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentManager();
      // The injected flag makes the injection run only once, in whichever of y and z comes first.
      if (!this.injected) {
         this.injected = true;
         // only the component lookup and casts remain of the injection
         CarteFragmentInjector injector = (CarteFragmentInjector) this.c();
         CarteFragment fragment = (CarteFragment) this;
         injector.getClass();
      }
   }

   @Override
   public final void z(final Context context) {
      super.z(context);
      this.initComponentManager();
      if (!this.injected) {
         this.injected = true;
         CarteFragmentInjector injector = (CarteFragmentInjector) this.c();
         CarteFragment fragment = (CarteFragment) this;
         injector.getClass();
      }
   }
}
