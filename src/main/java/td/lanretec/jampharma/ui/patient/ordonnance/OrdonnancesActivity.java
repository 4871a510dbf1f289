/*
 * Shows a RecyclerView grid fed by PrescriptionListAdapter, plus an image button, a material
 * button and a StateView with a retry action. The constructor prepares the view model delegate and
 * the adapter. onCreate first runs initInjection, then inflates the layout and checks that each
 * required view is present. It then wires the listeners, the grid, the retry action and a callback
 * registered under "ordo_detail_result", and finally starts LaunchOrdonnancesObserver. onResume
 * asks OrdonnancesViewModel to refresh each time the activity resumes.
 */
package td.lanretec.jampharma.ui.patient.ordonnance;

import A1.a_2;

import app.sequences.TaskAction;

import G4.f_2;

import app.lanretec.actions.DispatchAction;

import app.listeners.ActivityInjectionListener;

import app.ui.misc.CallbackDispatcher;

import prescriptions.OrdonnancesClickListener;
import app.ordonnance.coroutine.LaunchOrdonnancesObserver;
import prescriptions.OrdonnancesViewModelProducer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.T_2;
import androidx.lifecycle.Z_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import g.h;

import g3.b_2;

import app.util.e;

import td.lanretec.jampharma.ui.common.StateView;

import w3.g_2;
import w3.q_2;

import F3.y_2;

import app.ui.views.ComponentBundle;

import app.ordonnance.coroutine.PrescriptionListAdapter;

public final class OrdonnancesActivity extends h implements b_2 {
  /**
   * Created lazily by getActivityComponentManager; volatile so that a thread which skips the lock
   * and reads a non-null value also sees the fully constructed object.
   */
  public volatile dagger.hilt.android.internal.managers.b_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean isInjected = false;

  public OrdonnancesActivity() {
    super();
    // Registered in the constructor, so it is in place before any lifecycle callback runs.
    i(
        new ActivityInjectionListener(this, 10));
    OrdonnancesViewModelProducer factoryProducer = new OrdonnancesViewModelProducer(this, 0);
    // The delegate gets OrdonnancesViewModel's class and three OrdonnancesViewModelProducer
    // objects, with indexes 1, 0 and 2 in argument order; onResume reads the view model through
    // getValue.
    viewModelDelegate = new f_2(q_2.a(OrdonnancesViewModel.class), new OrdonnancesViewModelProducer(this, 1), factoryProducer, new OrdonnancesViewModelProducer(this, 2));
    // Built here rather than in onCreate, so the final field already exists when onCreate attaches
    // it to the RecyclerView.
    adapter = new PrescriptionListAdapter(new DispatchAction(7, this));
  }

  @Override
  public final Object c() {
    return getActivityComponentManager().c();
  }

  @Override
  public final Z_2 f() {
    return e.j(this, super.f());
  }

  public final dagger.hilt.android.internal.managers.b_2 getActivityComponentManager(
      ) {
    // The unlocked check skips synchronization once the manager exists; the second check inside
    // the lock stops two threads that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.b_2((Activity) this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // super.onCreate is called only from initInjection, so this call must stay the first step,
    // before any view work.
    initInjection(savedInstanceState);

    // Inflated without a parent and not attached; setContentView installs it only after every
    // required view has been found.
    View root = this.getLayoutInflater().inflate(2131492909, null, false);
    // missingId is set to each ID just before its lookup, so when a null check fails, the
    // exception at the end of the method names the resource that was absent.
    int missingId = 2131296390;
    MaterialButton materialButton = (MaterialButton)a_2.k(root, 2131296390);
    if (materialButton != null) {
      missingId = 2131296392;
      ImageButton imageButton = (ImageButton)a_2.k(root, 2131296392);
      if (imageButton != null) {
        missingId = 2131296522;
        TextView textView = (TextView)a_2.k(root, 2131296522);
        if (textView != null) {
          // The fragment container is the only view fetched without a null check, and missingId is
          // not set for it. A layout without it is accepted and leaves payload null, which the
          // span count below depends on.
          FragmentContainerView fragmentContainer = (FragmentContainerView)a_2.k(root, 2131296552);
          missingId = 2131296927;
          RecyclerView recyclerView = (RecyclerView)a_2.k(root, 2131296927);
          if (recyclerView != null) {
            missingId = 2131297047;
            StateView stateView = (StateView)a_2.k(root, 2131297047);
            if (stateView != null) {
              // The code below reads ComponentBundle's fields by type: the ImageButton from
              // source, the container from payload, the RecyclerView from timestamp, the StateView
              // from metadata and the MaterialButton from name.
              this.binding = new ComponentBundle(root, materialButton, imageButton, textView, fragmentContainer, recyclerView, stateView);
              this.setContentView(root);
              ComponentBundle bindingRef = this.binding;
              // binding was just assigned, so this branch is not taken here. If it were, g_2.k
              // gets the field name and, should it return, throw null raises a
              // NullPointerException.
              if (bindingRef == null) {
                g_2.k("binding");
                throw null;
              }

              // One listener class serves both buttons, told apart by the second argument: 0 here
              // for the ImageButton, 1 later for the MaterialButton.
              OrdonnancesClickListener imageClickListener = new OrdonnancesClickListener(this, 0);
              ((ImageButton)bindingRef.source).setOnClickListener(imageClickListener);
              bindingRef = this.binding;
              if (bindingRef == null) {
                g_2.k("binding");
                throw null;
              }

              // one column when the fragment container is part of the layout
              int spanCount = ((FragmentContainerView)bindingRef.payload) != null ? 1 : this.getResources().getInteger(2131361804);

              ComponentBundle boundViews = this.binding;
              if (boundViews == null) {
                g_2.k("binding");
                throw null;
              }

              // For example, with the container present spanCount is 1 and the grid has a single
              // column; without it the column count comes from the integer resource.
              GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
              ((RecyclerView)boundViews.timestamp).setLayoutManager(layoutManager);
              boundViews = this.binding;
              if (boundViews == null) {
                g_2.k("binding");
                throw null;
              }

              ((RecyclerView)boundViews.timestamp).setAdapter(this.adapter);
              this.n().c0("ordo_detail_result", this, new CallbackDispatcher(6, this));
              boundViews = this.binding;
              if (boundViews == null) {
                g_2.k("binding");
                throw null;
              }

              TaskAction retryAction = new TaskAction(9, this);
              ((StateView)boundViews.metadata).setOnRetry(retryAction);
              boundViews = this.binding;
              if (boundViews == null) {
                g_2.k("binding");
                throw null;
              }

              OrdonnancesClickListener buttonClickListener = new OrdonnancesClickListener(this, 1);
              ((MaterialButton)boundViews.name).setOnClickListener(buttonClickListener);
              // Launched last, after the adapter, layout manager, result callback and every
              // listener are in place.
              y_2.o(T_2.f(this), null, null, new LaunchOrdonnancesObserver(this, null), 3);
              return;
            }
          }
        }
      }
    }

    // Reached only when one of the null checks above fails; getResourceName turns the ID still
    // held in missingId into its resource name for the message.
    String resourceName = root.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // delegate is assigned only by initInjection, and only when the application is a b_2, so it
    // can be null here.
    dagger.hilt.android.internal.managers.h holder = this.delegate;
    if (holder != null) {
      holder.a = null;
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    ((OrdonnancesViewModel)this.viewModelDelegate.getValue()).refresh();
  }

    public final void initInjection(Bundle bundle) {
        super.onCreate(bundle);
        // When the application does not implement b_2, this step is skipped and delegate stays
        // null.
        if (getApplication() instanceof b_2) {
            dagger.hilt.android.internal.managers.h holder = getActivityComponentManager().b();
            this.delegate = holder;
            // The holder's field a is assigned from a() only when holder.a() returns true.
            if (holder.a()) {
                this.delegate.a = a();
            }
        }
    }

  public static final int DEFAULT_VALUE = 0;

  /**
   * Null until onCreate builds it, after every required view has been found.
   */
  public ComponentBundle binding;

  public final f_2 viewModelDelegate;

  public final PrescriptionListAdapter adapter;

  public dagger.hilt.android.internal.managers.h delegate;
}
