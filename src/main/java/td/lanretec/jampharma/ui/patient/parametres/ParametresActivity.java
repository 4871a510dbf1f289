/*
 * Builds a screen of option buttons, three switches and a theme toggle group. After initInjection,
 * onCreate inflates the layout, requires fourteen child views and a BoundedNestedScrollView root,
 * and keeps them in a ScreenViews binding. It attaches five click listeners and three switch
 * listeners that share one SwitchChangeHandler, then writes the version text. Next it checks the
 * toggle button matching the theme read from themeStore and only then adds the toggle listener. It
 * ends by starting ParametresObserveTask for the activity and ParametresLoadTask for
 * ParametresViewModel.
 */
package td.lanretec.jampharma.ui.patient.parametres;

import A1.a_2;

import app.prefs.ThemeReadCoroutine;
import app.prefs.ThemePrefs;

import F3.y_2;

import app.ui.views.ScreenViews;

import G4.f_2;

import app.listeners.ActivityInjectionListener;

import callbacks.SwitchChangeHandler;

import settings.ParametresClickListener;
import settings.ParametresLoadTask;
import settings.ParametresObserveTask;
import settings.ParametresViewModelProducer;
import settings.SwitchCheckedListener;
import settings.ThemeToggleListener;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.T_2;
import androidx.lifecycle.Z_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;

import g.h;

import g3.b_2;

import td.lanretec.jampharma.ui.common.BoundedNestedScrollView;

import w3.g_2;
import w3.q_2;

import app.util.e;

public final class ParametresActivity extends h implements b_2 {
  /**
   * Volatile because getActivityComponentManager reads it outside the lock; a non-null value seen
   * there must refer to a fully built manager.
   */
  public volatile dagger.hilt.android.internal.managers.b_2 componentManager;

  /**
   * Guards only the creation of componentManager; once it exists, reads take no lock.
   */
  public final Object componentManagerLock = new Object();

  public boolean isInjected = false;

  public ParametresActivity() {
    super();
    // Registered in the constructor, so it is attached before onCreate runs.
    i(
        new ActivityInjectionListener(this, 11));
    ParametresViewModelProducer factoryProducer = new ParametresViewModelProducer(this, 0);
    // Filled from three ParametresViewModelProducer objects with indexes 1, 0 and 2 in argument
    // order; getViewModel reads the result.
    viewModelDelegate = new f_2(q_2.a(ParametresViewModel.class), new ParametresViewModelProducer(this, 1), factoryProducer, new ParametresViewModelProducer(this, 2));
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
    // First check without the lock for speed; the check repeated inside the lock keeps two racing
    // threads from each creating a manager.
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
    // This activity calls super.onCreate only through initInjection, so this must remain the first
    // statement of onCreate.
    initInjection(savedInstanceState);

    // Inflated detached; setContentView attaches the root only after all fourteen lookups succeed.
    View root = this.getLayoutInflater().inflate(2131492910, null, false);
    // missingId always holds the ID of the lookup about to run. If, for example, the third
    // MaterialButton lookup returns null, missingId is already 2131296448 and the final exception
    // names that resource.
    int missingId = 2131296392;
    ImageButton imageButton = (ImageButton)a_2.k(root, 2131296392);
    if (imageButton != null) {
      missingId = 2131296406;
      MaterialButton firstButton = (MaterialButton)a_2.k(root, 2131296406);
      if (firstButton != null) {
        missingId = 2131296424;
        MaterialButton secondButton = (MaterialButton)a_2.k(root, 2131296424);
        if (secondButton != null) {
          missingId = 2131296448;
          MaterialButton thirdButton = (MaterialButton)a_2.k(root, 2131296448);
          if (thirdButton != null) {
            missingId = 2131296449;
            MaterialButton fourthButton = (MaterialButton)a_2.k(root, 2131296449);
            if (fourthButton != null) {
              missingId = 2131296450;
              MaterialButton fifthButton = (MaterialButton)a_2.k(root, 2131296450);
              if (fifthButton != null) {
                missingId = 2131296594;
                TextView firstText = (TextView)a_2.k(root, 2131296594);
                if (firstText != null) {
                  missingId = 2131296951;
                  LinearLayout firstLayout = (LinearLayout)a_2.k(root, 2131296951);
                  if (firstLayout != null) {
                    missingId = 2131296961;
                    LinearLayout secondLayout = (LinearLayout)a_2.k(root, 2131296961);
                    if (secondLayout != null) {
                      missingId = 2131297080;
                      SwitchMaterial firstSwitch = (SwitchMaterial)a_2.k(root, 2131297080);
                      if (firstSwitch != null) {
                        missingId = 2131297081;
                        SwitchMaterial secondSwitch = (SwitchMaterial)a_2.k(root, 2131297081);
                        if (secondSwitch != null) {
                          missingId = 2131297083;
                          SwitchMaterial thirdSwitch = (SwitchMaterial)a_2.k(root, 2131297083);
                          if (thirdSwitch != null) {
                            missingId = 2131297117;
                            MaterialButtonToggleGroup toggleGroup = (MaterialButtonToggleGroup)a_2.k(root, 2131297117);
                            if (toggleGroup != null) {
                              missingId = 2131297166;
                              TextView secondText = (TextView)a_2.k(root, 2131297166);
                              if (secondText != null) {
                                // The root is cast only after every child check passes; a root of
                                // another type fails here with a ClassCastException instead of the
                                // missing-view message.
                                BoundedNestedScrollView scrollView = (BoundedNestedScrollView)root;
                                // The views are passed in lookup order; the code below reaches
                                // them through named fields such as backButton, primarySwitch and
                                // themeToggleGroup.
                                this.binding = new ScreenViews(scrollView, imageButton, firstButton, secondButton, thirdButton, fourthButton, fifthButton, firstText, firstLayout, secondLayout, firstSwitch, secondSwitch, thirdSwitch, toggleGroup, secondText);
                                this.setContentView(scrollView);
                                ScreenViews views = this.binding;
                                // binding was just assigned, so this cannot be taken here. If it
                                // were, g_2.k receives the field name and, should it return, throw
                                // null raises a NullPointerException; each later check works the
                                // same way.
                                if (views == null) {
                                  g_2.k("binding");
                                  throw null;
                                }

                                // The five click listeners share one class and are told apart by
                                // index: 0 for backButton, 1 to 3 for the three option views and 4
                                // for extraOptionButton.
                                ParametresClickListener backClickListener = new ParametresClickListener(this, 0);
                                views.backButton.setOnClickListener(backClickListener);
                                views = this.binding;
                                if (views == null) {
                                  g_2.k("binding");
                                  throw null;
                                }

                                ((TextView)views.versionText).setText("0.1.4");
                                views = this.binding;
                                if (views == null) {
                                  g_2.k("binding");
                                  throw null;
                                }

                                ParametresClickListener primaryClickListener = new ParametresClickListener(this, 1);
                                views.primaryOption.setOnClickListener(primaryClickListener);
                                views = this.binding;
                                if (views == null) {
                                  g_2.k("binding");
                                  throw null;
                                }

                                ParametresClickListener secondaryClickListener = new ParametresClickListener(this, 2);
                                views.secondaryOption.setOnClickListener(secondaryClickListener);
                                views = this.binding;
                                if (views == null) {
                                  g_2.k("binding");
                                  throw null;
                                }

                                ParametresClickListener tertiaryClickListener = new ParametresClickListener(this, 3);
                                views.tertiaryOption.setOnClickListener(tertiaryClickListener);
                                views = this.binding;
                                if (views == null) {
                                  g_2.k("binding");
                                  throw null;
                                }

                                ParametresClickListener extraClickListener = new ParametresClickListener(this, 4);
                                ((MaterialButton)views.extraOptionButton).setOnClickListener(extraClickListener);
                                // One SwitchChangeHandler is shared by all three switches. Each
                                // SwitchCheckedListener wrapping it carries its own index, 0, 1 or
                                // 2, so the shared handler can tell the switches apart.
                                SwitchChangeHandler switchHandler = new SwitchChangeHandler(1, this);
                                views = this.binding;
                                if (views == null) {
                                  g_2.k("binding");
                                  throw null;
                                }

                                SwitchCheckedListener primarySwitchListener = new SwitchCheckedListener(switchHandler, 0);
                                ((SwitchMaterial)views.primarySwitch).setOnCheckedChangeListener(primarySwitchListener);
                                views = this.binding;
                                if (views == null) {
                                  g_2.k("binding");
                                  throw null;
                                }

                                SwitchCheckedListener secondarySwitchListener = new SwitchCheckedListener(switchHandler, 1);
                                ((SwitchMaterial)views.secondarySwitch).setOnCheckedChangeListener(secondarySwitchListener);
                                views = this.binding;
                                if (views == null) {
                                  g_2.k("binding");
                                  throw null;
                                }

                                SwitchCheckedListener tertiarySwitchListener = new SwitchCheckedListener(switchHandler, 2);
                                ((SwitchMaterial)views.tertiarySwitch).setOnCheckedChangeListener(tertiarySwitchListener);
                                // set while the saved theme is applied to the toggle group
                                this.updatingToggle = true;
                                // themeStore is not assigned anywhere in this class, so it must be
                                // set before onCreate reaches this point; otherwise g_2.k is
                                // called with its name and the method throws.
                                ThemePrefs themePrefs = this.themeStore;
                                if (themePrefs == null) {
                                  g_2.k("themeStore");
                                  throw null;
                                }

                                int checkedId;
                                // The saved theme is read through y_2.s inside onCreate, and the
                                // result is cast to String before any button is chosen.
                                String savedTheme = (String)y_2.s(new ThemeReadCoroutine(themePrefs, null));
                                // The light button is chosen when g_2.a(savedTheme, "light") is
                                // true and the dark button when g_2.a(savedTheme, "dark") is. In
                                // every other case the system button is chosen, so any value for
                                // which both calls are false falls back to it.
                                if (g_2.a(savedTheme, "light")) {
                                  views = this.binding;
                                  if (views == null) {
                                    g_2.k("binding");
                                    throw null;
                                  }

                                  checkedId = ((MaterialButton)views.lightThemeButton).getId();
                                } else if (g_2.a(savedTheme, "dark")) {
                                  views = this.binding;
                                  if (views == null) {
                                    g_2.k("binding");
                                    throw null;
                                  }

                                  checkedId = ((MaterialButton)views.darkThemeButton).getId();
                                } else {
                                  views = this.binding;
                                  if (views == null) {
                                    g_2.k("binding");
                                    throw null;
                                  }

                                  checkedId = ((MaterialButton)views.systemThemeButton).getId();
                                }

                                views = this.binding;
                                if (views == null) {
                                  g_2.k("binding");
                                  throw null;
                                }

                                // toggleGroupView.b receives the chosen button's ID and true while
                                // updatingToggle is still true.
                                MaterialButtonToggleGroup toggleGroupView = (MaterialButtonToggleGroup)views.themeToggleGroup;
                                boolean checked = true;
                                toggleGroupView.b(checkedId, checked);
                                // Cleared right after the initial selection and before
                                // ThemeToggleListener is added to the group's i collection, so the
                                // listener is registered only once the saved theme has been
                                // applied.
                                this.updatingToggle = false;
                                views = this.binding;
                                if (views == null) {
                                  g_2.k("binding");
                                  throw null;
                                }

                                ThemeToggleListener toggleListener = new ThemeToggleListener(this, 0);
                                ((MaterialButtonToggleGroup)views.themeToggleGroup).i.add(toggleListener);
                                // ParametresObserveTask gets T_2.f(this) and ParametresLoadTask
                                // gets T_2.h(viewModel), the same pair of calls
                                // OrdonnancesActivity and OrdonnancesViewModel use. Both start
                                // only after every listener is attached.
                                y_2.o(T_2.f(this), null, null, new ParametresObserveTask(this, null), 3);
                                ParametresViewModel viewModel = this.getViewModel();
                                y_2.o(T_2.h(viewModel), null, null, new ParametresLoadTask(viewModel, null), 3);
                                return;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Reached only from a failed null check; missingId still holds the ID of the view that was
    // absent.
    String resourceName = root.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // delegate is set only by initInjection, and only when the application is a b_2, hence the
    // null check.
    dagger.hilt.android.internal.managers.h holder = this.delegate;
    if (holder != null) {
      holder.a = null;
    }
  }

  /**
   * Casts the delegate's value to ParametresViewModel; onCreate passes the result to
   * ParametresLoadTask.
   */
  public final ParametresViewModel getViewModel() {
    return (ParametresViewModel) viewModelDelegate.getValue();
  }

    public final void initInjection(Bundle bundle) {
        // Runs the superclass onCreate before any injection step; onCreate relies on this being
        // its only call to super.onCreate.
        super.onCreate(bundle);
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
   * Null until onCreate has found all fourteen views and built it.
   */
  public ScreenViews binding;

  /**
   * Must be non-null by the time onCreate reads the saved theme.
   */
  public ThemePrefs themeStore;

  public final f_2 viewModelDelegate;

  public dagger.hilt.android.internal.managers.h delegate;

  public boolean ready;

  /**
   * Starts false by Java default and is set back to false at the end of the theme selection in
   * onCreate.
   */
  public boolean updatingToggle;
}
