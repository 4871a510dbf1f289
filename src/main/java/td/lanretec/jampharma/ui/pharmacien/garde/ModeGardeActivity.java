/*
 * Shows a screen with a back button and two switches and keeps it in step with ModeGardeViewModel.
 * onCreate runs the Hilt setup in inject, inflates and checks the layout, and attaches the click
 * and checked-change listeners. It then starts two coroutines: GardeCollectJob in the activity's
 * lifecycle scope and GardeStateJob in the view model's own scope. The Hilt component manager is
 * created on first use under componentLock, and the saved-state holder stored by inject has its
 * extras dropped in onDestroy.
 */
package td.lanretec.jampharma.ui.pharmacien.garde;

import views.CloseUtils;

import app.cache.PendingQueue;

import coroutines.CoroutineBuildersKt;

import app.ui.views.RequestBuilder;

import app.listeners.ActivityInjectionListener;
import app.listeners.ViewActionClickListener;

import duty.GardeCheckedListener;
import duty.GardeCollectJob;
import duty.GardeProvider;
import duty.GardeStateJob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.switchmaterial.SwitchMaterial;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import base.BaseActivity;

import hilt.ComponentManagerOwner;

import util.ComponentUtils;

import runtime.Reflection;

public final class ModeGardeActivity extends BaseActivity implements ComponentManagerOwner {
   public final RequestBuilder viewModel;
   public boolean enabled;
   /**
    * Holds the root, the back button and both switches, set only after every lookup in onCreate
    * has succeeded.
    */
   public PendingQueue binding;
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   public SavedStateHandleHolder componentHolder;
   public boolean injected = false;

   public ModeGardeActivity() {
      this.addOnContextAvailableListener(new ActivityInjectionListener(this, 20));
      GardeProvider factoryProducer = new GardeProvider(this, 0);
      this.viewModel = new RequestBuilder(Reflection.getOrCreateKotlinClass(ModeGardeViewModel.class), new GardeProvider(this, 1), factoryProducer, new GardeProvider(this, 2));
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   // Double-checked lazy creation of the Hilt component manager.
   public final ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            // The second null check, made under the lock, stops two racing threads from each
            // creating a manager; the volatile field makes the stored manager visible to the
            // unlocked first check.
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager((Activity) this);
            }
         }
      }
      return this.componentManager;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Passes the platform default factory to ComponentUtils.getActivityFactory, whose result is
      // used for view models this activity creates by default.
      return ComponentUtils.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * Must be first in onCreate because it performs the superclass onCreate; it then stores the
    * SavedStateHandleHolder when the application owns a component, assigning the default creation
    * extras directly when the holder is invalid.
    */
   public final void inject(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Application application = this.getApplication();
      if (application instanceof ComponentManagerOwner) {
         SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
         this.componentHolder = holder;
         if (holder.isInvalid()) {
            this.componentHolder.extras = this.getDefaultViewModelCreationExtras();
         }
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      this.inject(savedInstanceState);
      View view = this.getLayoutInflater().inflate(2131492901, null, false);
      // missingId is set to each ID just before its lookup, so the exception names the first
      // absent view; the progress bar must exist but is only checked for presence.
      int missingId = 2131296392;
      ImageButton backButton = (ImageButton) CloseUtils.findChildViewById(view, 2131296392);
      if (backButton != null) {
         missingId = 2131296913;
         if ((ProgressBar) CloseUtils.findChildViewById(view, 2131296913) != null) {
            missingId = 2131297077;
            SwitchMaterial firstSwitch = (SwitchMaterial) CloseUtils.findChildViewById(view, 2131297077);
            if (firstSwitch != null) {
               missingId = 2131297080;
               SwitchMaterial secondSwitch = (SwitchMaterial) CloseUtils.findChildViewById(view, 2131297080);
               if (secondSwitch != null) {
                  FrameLayout root = (FrameLayout) view;
                  this.binding = new PendingQueue(root, backButton, firstSwitch, secondSwitch);
                  this.setContentView(root);
                  ((ImageButton) this.binding.backButton).setOnClickListener(new ViewActionClickListener(9, this));
                  ((SwitchMaterial) this.binding.gardeSwitch).setOnCheckedChangeListener(new GardeCheckedListener(this, 0));
                  ((SwitchMaterial) this.binding.autoCheckbox).setOnCheckedChangeListener(new GardeCheckedListener(this, 1));
                  // Runs in the lifecycle scope, so this collection is cancelled when the activity
                  // is destroyed.
                  CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new GardeCollectJob(this, null), 3);
                  ModeGardeViewModel gardeViewModel = (ModeGardeViewModel) this.viewModel.getValue();
                  // GardeStateJob gets the view model and runs in its scope, so it is cancelled
                  // when the view model is cleared rather than when the activity is destroyed.
                  CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(gardeViewModel), null, null, new GardeStateJob(gardeViewModel, null), 3);
                  return;
               }
            }
         }
      }
      // Reached only when some lookup returned null; the resource name makes the message readable.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.componentHolder;
      if (holder != null) {
         // Only the extras are dropped, and only when inject stored a holder.
         holder.extras = null;
      }
   }
}
