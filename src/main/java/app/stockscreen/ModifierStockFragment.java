/*
 * Drives a screen that edits one stock entry. onCreateView inflates the layout and collects its
 * views into a ScreenViews binding. onViewCreated fills the fields from required fragment
 * arguments and wires ModifierStockClickListener instances and a MultiTextWatcher to the views. It
 * then starts ModifierStockLaunchJob on the view lifecycle scope and MouvementsLoaderJob on the
 * view model scope. The binding exists only between onCreateView and onDestroyView, so every
 * helper that reads it must run in that window. Hilt injection relies on a context wrapper created
 * once by inject() and a component manager created lazily under a lock.
 */
package app.stockscreen;

import kotlinx.coroutines.BuildersKt;

import app.auth.flow.MultiTextWatcher;
import app.auth.flow.StoreProviderLambda;

import app.pharmacist.reservation.OwnerLambda;
import app.pharmacist.reservation.ViewModelAccessor;

import androidx.viewbinding.ViewBindings;

import kotlin.text.StringsKt;

import app.ui.views.RequestBuilder;

import app.ui.views.ScreenViews;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.util.MapUtils;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import dagger.hilt.android.flags.FragmentGetContextFix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import dagger.hilt.internal.Preconditions;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

import td.lanretec.jampharma.ui.pharmacien.stock.ModifierStockViewModel;

public final class ModifierStockFragment extends Fragment implements GeneratedComponentManager {
   /**
    * Built once by inject() from the base context and returned by getContext(); onAttach(Activity)
    * compares its activity with a later attach.
    */
   public ViewComponentManager.FragmentContextWrapper componentManager;
   /**
    * Read in inject() together with the wrapper; when true, getContext() returns the wrapper even
    * while the base context is null.
    */
   public boolean disableContextFix;
   /**
    * Volatile so the double-checked locking in generatedComponent() sees a fully built manager
    * without taking the lock.
    */
   public volatile FragmentComponentManager generatedComponentManager;
   /**
    * Non-null only from onCreateView to onDestroyView; each access below re-reads it and fails
    * fast through checkNotNull if it is null.
    */
   public ScreenViews binding;
   public final Object componentLock = new Object();
   /**
    * Makes sure the first generatedComponent() call in the two onAttach overloads runs only once
    * per instance.
    */
   public boolean injected = false;
   /**
    * Resolves ModifierStockViewModel on the first getValue() call, not at construction.
    */
   public final RequestBuilder viewModel$delegate;

   public ModifierStockFragment() {
      super();
      OwnerLambda create = new OwnerLambda(12, this);
      // LazyThreadSafetyMode.NONE computes the owner once, on first use and without locking. The
      // three accessors passed below all share this one lazy, so they resolve the same owner.
      Lazy lazy = MapUtils.createStrategy(LazyThreadSafetyMode.NONE, new OwnerLambda(13, create));
      this.viewModel$delegate = new RequestBuilder(Reflection.getOrCreateKotlinClass(ModifierStockViewModel.class), new ViewModelAccessor(lazy, 8), new StoreProviderLambda(this, 19, lazy), new ViewModelAccessor(lazy, 9));
   }

   /**
    * Each call goes through the delegate, which returns the same view model once it has been
    * created.
    */
   public final ModifierStockViewModel getViewModel() {
      return (ModifierStockViewModel)this.viewModel$delegate.getValue();
   }

   /**
    * Multiplies by the screen density and truncates toward zero: 8 dp at density 2.75 gives 22.0,
    * which becomes 22, and 3 dp at density 1.5 gives 4.5, which becomes 4.
    */
   public final int dpToPx(int dp) {
      return (int)((float)dp * this.getResources().getDisplayMetrics().density);
   }

   /**
    * Reads the quantity field, treating empty or non-integer text as 0, and writes back the
    * current value plus delta, clamped so it never goes below 0. For example, "3" with delta -5
    * gives -2, so "0" is written, and "abc" with delta 1 writes "1".
    */
   public final void adjustQuantity(int delta) {
      ScreenViews views = this.binding;
      Intrinsics.checkNotNull(views);
      Editable text = ((TextInputEditText)views.emptyState).getText();
      int current;
      String value;
      Integer parsed;
      if (text != null && (value = text.toString()) != null && (parsed = StringsKt.toIntOrNull(value)) != null) {
         current = parsed;
      } else {
         current = 0;
      }

      views = this.binding;
      Intrinsics.checkNotNull(views);
      int newVal = current + delta;
      ((TextInputEditText)views.emptyState).setText((CharSequence)String.valueOf(newVal >= 0 ? newVal : 0));
   }

   /**
    * Shows in the resultsPanel label the integer from the quantity field, parsed by the same rule
    * as adjustQuantity. For example, "12" shows 12, while "12a" or an empty field shows 0.
    */
   public final void updateQuantityLabel() {
      ScreenViews views = this.binding;
      Intrinsics.checkNotNull(views);
      ScreenViews source = this.binding;
      Intrinsics.checkNotNull(source);
      Editable text = ((TextInputEditText)source.emptyState).getText();
      int quantity;
      String value;
      Integer parsed;
      if (text != null && (value = text.toString()) != null && (parsed = StringsKt.toIntOrNull(value)) != null) {
         quantity = parsed;
      } else {
         quantity = 0;
      }

      ((TextView)views.resultsPanel).setText((CharSequence)String.valueOf(quantity));
   }

   @Override
   public final View onCreateView(LayoutInflater i, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(i, "i");
      // attachToRoot is false because the fragment returns this view itself and the container
      // attaches it.
      View view = i.inflate(2131492903, container, false);
      // id always holds the view being looked up, so when a lookup fails the exception below names
      // that exact view.
      int id = 2131296392;
      ImageButton imageButton = (ImageButton)ViewBindings.findChildViewById(view, 2131296392);
      if (imageButton != null) {
         id = 2131296426;
         MaterialButton firstButton = (MaterialButton)ViewBindings.findChildViewById(view, 2131296426);
         if (firstButton != null) {
            id = 2131296431;
            MaterialButton secondButton = (MaterialButton)ViewBindings.findChildViewById(view, 2131296431);
            if (secondButton != null) {
               id = 2131296441;
               MaterialButton thirdButton = (MaterialButton)ViewBindings.findChildViewById(view, 2131296441);
               if (thirdButton != null) {
                  id = 2131296587;
                  TextInputEditText quantityInput = (TextInputEditText)ViewBindings.findChildViewById(view, 2131296587);
                  if (quantityInput != null) {
                     id = 2131296699;
                     TextInputLayout firstLayout = (TextInputLayout)ViewBindings.findChildViewById(view, 2131296699);
                     if (firstLayout != null) {
                        id = 2131296700;
                        // Required in the layout but not kept in the binding.
                        if ((TextInputLayout)ViewBindings.findChildViewById(view, 2131296700) != null) {
                           id = 2131296705;
                           TextInputLayout secondLayout = (TextInputLayout)ViewBindings.findChildViewById(view, 2131296705);
                           if (secondLayout != null) {
                              id = 2131296806;
                              LinearLayout firstRow = (LinearLayout)ViewBindings.findChildViewById(view, 2131296806);
                              if (firstRow != null) {
                                 id = 2131296913;
                                 ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, 2131296913);
                                 if (progressBar != null) {
                                    id = 2131296918;
                                    TextView firstText = (TextView)ViewBindings.findChildViewById(view, 2131296918);
                                    if (firstText != null) {
                                       id = 2131296992;
                                       LinearLayout secondRow = (LinearLayout)ViewBindings.findChildViewById(view, 2131296992);
                                       if (secondRow != null) {
                                          id = 2131297079;
                                          MaterialSwitch exclusifSwitch = (MaterialSwitch)ViewBindings.findChildViewById(view, 2131297079);
                                          if (exclusifSwitch != null) {
                                             id = 2131297120;
                                             TextView secondText = (TextView)ViewBindings.findChildViewById(view, 2131297120);
                                             if (secondText != null) {
                                                FrameLayout root;
                                                // The root of the layout is cast to FrameLayout. The
                                                // binding keeps thirteen child views, skipping the
                                                // layout that was only checked for presence.
                                                this.binding = new ScreenViews(root = (FrameLayout)view, imageButton, firstButton, secondButton, thirdButton, quantityInput, firstLayout, secondLayout, firstRow, progressBar, firstText, secondRow, exclusifSwitch, secondText);
                                                return (View)root;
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

      // Reached only when a lookup above returned null. The resource name of id makes the error
      // message readable.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      Bundle args = this.getArguments();
      // Arguments are mandatory; without them the screen cannot be filled, so an
      // IllegalStateException is thrown.
      if (args == null) {
         throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
      } else {
         ScreenViews views = this.binding;
         Intrinsics.checkNotNull(views);
         // A missing "nom" shows as an empty title rather than the text "null".
         String name = args.getString("nom");
         String displayName = name;
         if (name == null) {
            displayName = "";
         }

         ((TextView)views.loadingPanel).setText((CharSequence)displayName);
         views = this.binding;
         Intrinsics.checkNotNull(views);
         ((TextInputEditText)views.emptyState).setText((CharSequence)String.valueOf(args.getInt("qte", 0)));
         views = this.binding;
         Intrinsics.checkNotNull(views);
         TextView editText = ((TextInputLayout)views.filterPanel).getEditText();
         if (editText != null) {
            editText.setText((CharSequence)String.valueOf(args.getInt("seuil", 5)));
         }

         views = this.binding;
         Intrinsics.checkNotNull(views);
         editText = ((TextInputLayout)views.subtitle).getEditText();
         if (editText != null) {
            editText.setText((CharSequence)String.valueOf(args.getInt("prix", 0)));
         }

         views = this.binding;
         Intrinsics.checkNotNull(views);
         boolean exclusif = args.getBoolean("exclusif", false);
         ((MaterialSwitch)views.errorPanel).setChecked(exclusif);
         // Runs after the quantity field is set, so the label starts out matching it.
         this.updateQuantityLabel();
         views = this.binding;
         Intrinsics.checkNotNull(views);
         // 8 is View.GONE and 0 is View.VISIBLE; the back button is hidden when the boolean
         // resource is true.
         int visibility = this.getResources().getBoolean(2131034115) ? 8 : 0;
         views.backButton.setVisibility(visibility);
         views = this.binding;
         Intrinsics.checkNotNull(views);
         // The integer passed to each ModifierStockClickListener tells the instances apart: 0 for
         // backButton, 1 for primaryButton, 2 for listView, 3 for footer and 4 for searchBar.
         views.backButton.setOnClickListener(new ModifierStockClickListener(this, 0));
         views = this.binding;
         Intrinsics.checkNotNull(views);
         views.primaryButton.setOnClickListener(new ModifierStockClickListener(this, 1));
         views = this.binding;
         Intrinsics.checkNotNull(views);
         ((MaterialButton)views.listView).setOnClickListener(new ModifierStockClickListener(this, 2));
         views = this.binding;
         Intrinsics.checkNotNull(views);
         ((TextInputEditText)views.emptyState).addTextChangedListener(new MultiTextWatcher(7, this));
         views = this.binding;
         Intrinsics.checkNotNull(views);
         views.footer.setOnClickListener(new ModifierStockClickListener(this, 3));
         views = this.binding;
         Intrinsics.checkNotNull(views);
         ((MaterialButton)views.searchBar).setOnClickListener(new ModifierStockClickListener(this, 4));
         // Launched on the view lifecycle owner's scope, so this job is cancelled when the view is
         // destroyed, even if the fragment itself survives.
         BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ModifierStockLaunchJob(this, null));
         ModifierStockViewModel model = this.getViewModel();
         // Arguments are read again here, and a null or missing "slug" becomes "".
         Bundle arguments = this.getArguments();
         String slug;
         if (arguments != null) {
            slug = arguments.getString("slug");
         } else {
            slug = null;
         }

         if (slug == null) {
            slug = "";
         }

         // viewModelScope keeps this load running across view recreation until the view model is
         // cleared.
         BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MouvementsLoaderJob(model, slug, null));
      }
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Cleared after super so that later helper calls fail in checkNotNull instead of touching
      // views that are gone.
      this.binding = null;
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater with the Hilt wrapper gives inflated views the wrapped context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // inject() must run before generatedComponent() so that the context wrapper already exists.
      this.inject();
      if (!this.injected) {
         this.injected = true;
         ((ViewingConditions)this.generatedComponent()).getClass();
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper manager = this.componentManager;
      // Fails when the fragment is attached again to a different activity than the one its
      // existing wrapper was built for.
      Preconditions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.inject();
      if (!this.injected) {
         this.injected = true;
         ((ViewingConditions)this.generatedComponent()).getClass();
      }

   }

   // Creates the Hilt context wrapper once.
   public final void inject() {
      // Both fields are set together, and only while the wrapper is null, so later calls change
      // nothing.
      if (componentManager == null) {
         componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      // Checked once without the lock and again inside it, so concurrent callers never create two
      // managers.
      if (generatedComponentManager == null) {
         Object lockObject = componentLock;
         synchronized (lockObject) {
            if (generatedComponentManager == null) {
               generatedComponentManager = new FragmentComponentManager(this);
            }
         }
      }

      return generatedComponentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Returns null while the base context is null, unless the fix is disabled. Otherwise it
      // makes sure the wrapper exists and returns it in place of the base context.
      if (super.getContext() == null && !disableContextFix) {
         return null;
      } else {
         inject();
         return (Context)componentManager;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the fragment's default factory with Hilt's fragment factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
