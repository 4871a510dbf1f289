/*
 * Runs the cash-collection screen for a cart passed in the starting intent. onCreate first hands
 * the saved state to the Hilt setup in inject, then inflates and checks the layout, totals the
 * cart, adds one row per item and wires the buttons and the amount field. A coroutine started in
 * the lifecycle scope then handles checkout state, and render turns each CashierUiState into
 * visibility, text and the activity result. The view model is reached through the viewModel
 * holder, and the Hilt component manager is created on first use and shared under componentLock.
 */
package td.lanretec.jampharma.ui.pharmacien.caisse;

import androidx.viewbinding.ViewBindings;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.ui.views.ViewBinding;
import app.ui.views.RequestBuilder;

import androidx.core.content.ContextCompat;

import app.auth.flow.MultiTextWatcher;

import app.cashier.jobs.CartItem;
import app.cashier.jobs.CashierUiState;
import td.lanretec.jampharma.R;
import cashier.CashierProvider;
import cashier.EncaissementClickListener;
import app.cashier.jobs.EncaissementCollectJob;

import kotlin.math.MathKt;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.listeners.ActivityInjectionListener;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.util.MapUtils;

import kotlin.jvm.internal.Reflection;

public final class EncaissementActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
   /**
    * Holder built from the EncaissementViewModel class and three CashierProvider instances;
    * getViewModel reads its value and casts it.
    */
   public final RequestBuilder viewModel;
   /**
    * The cart read from the "cart" extra in onCreate, or an empty list when that extra is absent;
    * it is typed Object but used only as an Iterable of CartItem.
    */
   public Object cartItems;
   /**
    * Sum of unitPrice times quantity over the cart, set once in onCreate and shown in the title
    * and, for an offline sale, by render.
    */
   public int total;
   public ViewBinding binding;
   /**
    * Volatile so the unlocked first check in componentManager sees a fully built manager once
    * another thread has stored it.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Set by inject only when the application holds a generated component; it stays null otherwise,
    * which is why onDestroy checks it.
    */
   public SavedStateHandleHolder componentHolder;
   public boolean injected = false;

   /** Read (and not used) by CaisseClickListener when it starts this screen. */
   public static int DEFAULT_FLAG;

   public EncaissementActivity() {
      // Registered in the constructor so the listener runs as soon as a context is available,
      // before onCreate.
      this.addOnContextAvailableListener(new ActivityInjectionListener(this, 19));
      CashierProvider factoryProducer = new CashierProvider(this, 0);
      // factoryProducer, built with index 0, goes in third position, while the providers with
      // indexes 1 and 2 fill the second and fourth positions.
      this.viewModel = new RequestBuilder(Reflection.getOrCreateKotlinClass(EncaissementViewModel.class), new CashierProvider(this, 1), factoryProducer, new CashierProvider(this, 2));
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
            // The second null check, made under the lock, stops two threads that both passed the
            // first check from each creating a manager.
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager((Activity) this);
            }
         }
      }
      return this.componentManager;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Passes the platform default factory to Hilt's activity factory, whose result is used for
      // view models this activity creates by default.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * Must run first in onCreate because it performs the superclass onCreate; it then stores the
    * SavedStateHandleHolder when the application is a component holder and, if that holder is
    * invalid, gives it this activity's default creation extras.
    */
   public final void inject(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Application application = this.getApplication();
      if (application instanceof GeneratedComponentManagerHolder) {
         SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
         this.componentHolder = holder;
         if (holder.isInvalid()) {
            this.componentHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }
   }

   public final int dpToPx(int dp) {
      // Scales by screen density and rounds to the nearest pixel: 6 dp gives 12 px at density 2.0
      // and 9 px at density 1.5.
      return MathKt.roundToInt(dp * this.getResources().getDisplayMetrics().density);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      this.inject(savedInstanceState);
      // Inflated without a parent; the root is later cast to FrameLayout and becomes the content
      // view.
      View view = this.getLayoutInflater().inflate(2131492897, null, false);
      // missingId is set to each ID just before its lookup, so when a lookup returns null the
      // chain falls through to the throw naming that view; if the back button exists but the next
      // button does not, the message names the second ID.
      int missingId = 2131296392;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, 2131296392);
      if (backButton != null) {
         missingId = 2131296434;
         MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296434);
         if (firstButton != null) {
            missingId = 2131296447;
            MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296447);
            if (secondButton != null) {
               missingId = 2131296454;
               MaterialButton thirdButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296454);
               if (thirdButton != null) {
                  missingId = 2131296588;
                  TextInputEditText receivedInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131296588);
                  if (receivedInput != null) {
                     missingId = 2131296642;
                     LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296642);
                     if (firstLayout != null) {
                        missingId = 2131296702;
                        if ((TextInputLayout) ViewBindings.findChildViewById(view, 2131296702) != null) {
                           missingId = 2131296913;
                           ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131296913);
                           if (progressBar != null) {
                              missingId = 2131296923;
                              LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296923);
                              if (secondLayout != null) {
                                 missingId = 2131296924;
                                 TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131296924);
                                 if (firstText != null) {
                                    missingId = 2131296931;
                                    LinearLayout thirdLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296931);
                                    if (thirdLayout != null) {
                                       missingId = 2131296932;
                                       TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131296932);
                                       if (secondText != null) {
                                          missingId = 2131297071;
                                          LinearLayout fourthLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131297071);
                                          if (fourthLayout != null) {
                                             missingId = 2131297072;
                                             TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131297072);
                                             if (thirdText != null) {
                                                missingId = 2131297073;
                                                TextView fourthText = (TextView) ViewBindings.findChildViewById(view, 2131297073);
                                                if (fourthText != null) {
                                                   missingId = 2131297074;
                                                   TextView fifthText = (TextView) ViewBindings.findChildViewById(view, 2131297074);
                                                   if (fifthText != null) {
                                                      FrameLayout root = (FrameLayout) view;
                                                      // Reached only when every lookup succeeded, so the
                                                      // binding never holds a null view.
                                                      this.binding = new ViewBinding(root, backButton, firstButton, secondButton,
                                                            thirdButton, receivedInput, firstLayout, progressBar, secondLayout,
                                                            firstText, thirdLayout, secondText, fourthLayout, thirdText,
                                                            fourthText, fifthText);
                                                      this.setContentView(root);
                                                      // The cart arrives as a parcelable list under the
                                                      // "cart" key; a missing extra becomes an empty list,
                                                      // which gives a total of 0 and no rows.
                                                      Iterable cart = this.getIntent().getParcelableArrayListExtra("cart");
                                                      if (cart == null) {
                                                         cart = CollectionsKt.emptyList();
                                                      }

                                                      this.cartItems = cart;
                                                      int sum = 0;
                                                      // Example: one item at 500 with quantity 2 and one
                                                      // at 1000 with quantity 1 give a total of 2000.
                                                      for (CartItem cartItem : (Iterable<CartItem>) cart) {
                                                         sum += cartItem.unitPrice * cartItem.quantity;
                                                      }

                                                      this.total = sum;
                                                      // Rows are built in cart order and appended to
                                                      // contentLayout.
                                                      for (Iterator iterator = ((Iterable) this.cartItems).iterator(); iterator.hasNext();) {
                                                         CartItem item = (CartItem) iterator.next();
                                                         LinearLayout row = new LinearLayout(this);
                                                         // Orientation 0 is horizontal and gravity 16 centres
                                                         // the children vertically.
                                                         row.setOrientation(0);
                                                         row.setGravity(16);
                                                         row.setPadding(0, this.dpToPx(6), 0, this.dpToPx(6));
                                                         TextView name = new TextView(this);
                                                         name.setText(item.name);
                                                         // Zero width with weight 1 and wrap-content height
                                                         // lets the name take the space left after the
                                                         // quantity and price, which keep their natural
                                                         // widths.
                                                         name.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0F));
                                                         name.setTextColor(ContextCompat.getColor(this, 2131099785));
                                                         name.setTextSize(14.0F);
                                                         TextView qty = new TextView(this);
                                                         int q = item.quantity;
                                                         // Shown as the multiplication sign followed by the
                                                         // quantity, for example ×3.
                                                         qty.setText("\u00d7" + q);
                                                         qty.setTextColor(ContextCompat.getColor(this, 2131099786));
                                                         qty.setTextSize(12.0F);
                                                         qty.setPadding(this.dpToPx(8), 0, this.dpToPx(8), 0);
                                                         TextView price = new TextView(this);
                                                         // The line amount is unit price times quantity, the
                                                         // same product that was added into total.
                                                         price.setText(MapUtils.formatCurrency(item.unitPrice * q));
                                                         price.setTextColor(ContextCompat.getColor(this, 2131099785));
                                                         price.setTextSize(13.0F);
                                                         row.addView(name);
                                                         row.addView(qty);
                                                         row.addView(price);
                                                         this.binding.contentLayout.addView(row);
                                                      }

                                                      // Set after the loop, when total already holds the
                                                      // full sum.
                                                      this.binding.titleText.setText(MapUtils.formatCurrency(this.total));
                                                      this.binding.backButton.setOnClickListener(new EncaissementClickListener(this, 0));
                                                      ((TextInputEditText) this.binding.inputField).addTextChangedListener(new MultiTextWatcher(4, this));
                                                      this.binding.primaryButton.setOnClickListener(new EncaissementClickListener(this, 1));
                                                      this.binding.secondaryButton.setOnClickListener(new EncaissementClickListener(this, 2));
                                                      // "New sale" leaves, as the back button does.
                                                      this.binding.tertiaryButton.setOnClickListener(new EncaissementClickListener(this, 0));
                                                      // Launched last, once binding and total are set,
                                                      // since render reads both; the lifecycle scope
                                                      // cancels this coroutine when the activity is
                                                      // destroyed.
                                                      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EncaissementCollectJob(this, null));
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
         }
      }
      // Reached only when some lookup returned null; getResourceName turns missingId into a
      // readable resource name for the message.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   public final EncaissementViewModel getViewModel() {
      // The holder was built with EncaissementViewModel's class, so the cast matches the value it
      // returns.
      return (EncaissementViewModel) this.viewModel.getValue();
   }

   /**
    * Shows the checkout state: the progress while the sale is sent; the recorded sale (its number,
    * total and change, the ticket button when it has a ticket) or the sale kept offline, with the
    * new-sale button; or the backend's message. A recorded or kept sale is this screen's result, so
    * the cash register reloads on return.
    */
   public final void render(CashierUiState state) {
      ViewBinding views = this.binding;
      // The progress view is visible only while isLoading is true.
      views.progressView.setVisibility(state.isLoading ? View.VISIBLE : View.GONE);
      // A sale counts as done once a sale record is present or it was kept offline.
      boolean done = state.sale != null || state.offline;
      // The primary button and the amount field are enabled only when the state is neither loading
      // nor done.
      views.primaryButton.setEnabled(!state.isLoading && !done);
      views.inputField.setEnabled(!state.isLoading && !done);
      if (state.sale != null) {
         // The change may be null; the change line is then cleared instead of showing a formatted
         // amount.
         Integer change = state.sale.getMonnaieRendue();
         views.messageText.setText(this.getString(R.string.caisse_vente_numero, state.sale.getNumero()));
         // Shows the sale record's own total, not the locally computed total.
         views.hintText.setText(MapUtils.formatCurrency(state.sale.getTotal()));
         ((TextView) views.toggleGroup).setText(change != null ? this.getString(R.string.caisse_monnaie, MapUtils.formatCurrency(change)) : "");
         // The secondary button is only changed in this branch, so in the offline case it keeps
         // whatever visibility it had before.
         views.secondaryButton.setVisibility(state.sale.getTicketUrl() != null ? View.VISIBLE : View.GONE);
      } else if (state.offline) {
         views.messageText.setText(R.string.caisse_vente_hors_ligne);
         // With no sale record, the locally computed cart total is shown instead.
         views.hintText.setText(MapUtils.formatCurrency(this.total));
         ((TextView) views.toggleGroup).setText("");
      }
      // When neither branch ran, the texts keep their previous values; only these two visibilities
      // follow done.
      views.detailRow.setVisibility(done ? View.VISIBLE : View.GONE);
      views.tertiaryButton.setVisibility(done ? View.VISIBLE : View.GONE);
      if (done) {
         // Called on every render while done; when no render reaches done, no result is set and
         // the caller gets the default cancelled result.
         this.setResult(Activity.RESULT_OK);
      }
      // The toast is shown for every state that carries an error, so a message repeats if later
      // states keep it.
      if (state.errorMessage != null) {
         Toast.makeText(this, state.errorMessage, Toast.LENGTH_LONG).show();
      }
   }

   @Override
   public final void onDestroy() {
      // Clears the holder stored by inject, which is null when the application was not a component
      // holder.
      super.onDestroy();
      SavedStateHandleHolder holder = this.componentHolder;
      if (holder != null) {
         holder.clear();
      }
   }
}
