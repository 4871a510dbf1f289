/*
 * Shows the pharmacist settings screen. onCreate inflates the layout, checks that every required
 * view exists, builds the binding and attaches click, switch and theme-toggle listeners that all
 * lead back to this activity. Two coroutines in the activity's lifecycle scope collect status and
 * settings. A ParametresLoader in the view model's scope loads the settings, and onResume launches
 * it again each time. Dagger Hilt state is created on demand by componentManager, prepared in
 * injectOnCreate before any view exists and released in onDestroy; openUrl opens a view intent for
 * an address built from the given text.
 */
package td.lanretec.jampharma.ui.pharmacien.parametres;

import views.CloseUtils;

import app.prefs.ThemePrefs;

import coroutines.CoroutineBuildersKt;

import support.ActivityPhParametresBinding;
import support.ViewModelLazy;

import handlers.ToggleHandler;

import settings.ActivityProvider;
import settings.CheckedListener;
import settings.ClickListener;
import settings.ParametresLoader;
import settings.SettingsCollector;
import settings.StatusCollector;

import listeners.ToggleGroupListener;

import app.listeners.ActivityInjectionListener;

import util.ActivityUtils;

import hilt.GeneratedComponentManager;

import reflect.Reflection;

import app.text.StringUtils;

import text.StringConcat;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import td.lanretec.jampharma.ui.common.BoundedNestedScrollView;

/**
 * Paramètres propres au rôle pharmacien.
 */
public final class PhParametresActivity extends AppCompatActivity implements GeneratedComponentManager {
    public static final int STABILITY;

    /**
     * Null until onCreate has found every view, so listeners and collectors that read it are only
     * attached after it is set.
     */
    public ActivityPhParametresBinding binding;
    
    public ThemePrefs helper;

    public final ViewModelLazy viewModel$delegate;
    
    /**
     * Marked volatile so that a manager published inside the lock in componentManager is seen
     * fully built by threads that read it without locking.
     */
    public volatile ActivityComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    
    /**
     * Assigned in injectOnCreate only when the application implements GeneratedComponentManager,
     * so it can stay null; onDestroy checks for that.
     */
    public dagger.hilt.android.internal.managers.h componentManager;
    public boolean componentInjected = false;
    public boolean injected;
    public boolean eventInjected;

    static {
        STABILITY = 0;
    }
    
    public PhParametresActivity() {
        super();
        // Registered in the constructor so that it runs when the context becomes available, which
        // happens during the super.onCreate call made by injectOnCreate, before any view is
        // inflated.
        addOnContextAvailableListener(new ActivityInjectionListener(this, 21));

        ActivityProvider factoryProducer = new ActivityProvider(this, 0);
        
        // Each ActivityProvider wraps this activity with its own index, and the one with index 0
        // is passed as factoryProducer; getViewModel reads the result through getValue.
        viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PhParametresViewModel.class),
                new ActivityProvider(this, 1),
                factoryProducer,
                new ActivityProvider(this, 2));
    }
    
    @Override
    public final Object generatedComponent() {
        // Goes through componentManager, so the first call from any thread also creates the
        // manager.
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the framework's default factory to ActivityUtils.wrapFactory, so view models
        // requested from this activity go through the wrapped factory.
        return ActivityUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        PhParametresActivity phParametresActivity = this;;
        // This must run first because it calls super.onCreate and prepares injection state before
        // any view or listener is created.
        injectOnCreate(savedInstanceState);
        
        // Inflated without a parent and not attached here; setContentView attaches it only after
        // every lookup has succeeded.
        View root = getLayoutInflater().inflate(2131492912, null, false);
        // Holds the id of the view being looked up. When a lookup fails, the labelled block is
        // left and the throw after it reports this id's resource name, so the message names the
        // first missing view.
        int id;
        // Liaison des vues : chaque vue requise doit exister dans la mise en page,
        // sinon on signale l'identifiant manquant.
        bind:
        {
            id = 2131296392;
            ImageButton backButton = (ImageButton) CloseUtils.findChildViewById(root, id);
            if (backButton == null) {
                break bind;
            }
            id = 2131296424;
            MaterialButton primaryButton = (MaterialButton) CloseUtils.findChildViewById(root, id);
            if (primaryButton == null) {
                break bind;
            }
            id = 2131296448;
            MaterialButton firstThemeButton = (MaterialButton) CloseUtils.findChildViewById(root, id);
            if (firstThemeButton == null) {
                break bind;
            }
            id = 2131296449;
            MaterialButton secondThemeButton = (MaterialButton) CloseUtils.findChildViewById(root, id);
            if (secondThemeButton == null) {
                break bind;
            }
            id = 2131296450;
            MaterialButton thirdThemeButton = (MaterialButton) CloseUtils.findChildViewById(root, id);
            if (thirdThemeButton == null) {
                break bind;
            }
            id = 2131296648;
            TextView infoText = (TextView) CloseUtils.findChildViewById(root, id);
            if (infoText == null) {
                break bind;
            }
            id = 2131296827;
            TextView contentView = (TextView) CloseUtils.findChildViewById(root, id);
            if (contentView == null) {
                break bind;
            }
            id = 2131296948;
            LinearLayout actionRow = (LinearLayout) CloseUtils.findChildViewById(root, id);
            if (actionRow == null) {
                break bind;
            }
            id = 2131296949;
            LinearLayout footerRow = (LinearLayout) CloseUtils.findChildViewById(root, id);
            if (footerRow == null) {
                break bind;
            }
            id = 2131296953;
            LinearLayout detailRow = (LinearLayout) CloseUtils.findChildViewById(root, id);
            if (detailRow == null) {
                break bind;
            }
            id = 2131296954;
            LinearLayout secondaryRow = (LinearLayout) CloseUtils.findChildViewById(root, id);
            if (secondaryRow == null) {
                break bind;
            }
            id = 2131296958;
            LinearLayout inputRow = (LinearLayout) CloseUtils.findChildViewById(root, id);
            if (inputRow == null) {
                break bind;
            }
            id = 2131297081;
            SwitchMaterial revenueSwitch = (SwitchMaterial) CloseUtils.findChildViewById(root, id);
            if (revenueSwitch == null) {
                break bind;
            }
            id = 2131297082;
            SwitchMaterial hintsSwitch = (SwitchMaterial) CloseUtils.findChildViewById(root, id);
            if (hintsSwitch == null) {
                break bind;
            }
            id = 2131297084;
            SwitchMaterial messageSwitch = (SwitchMaterial) CloseUtils.findChildViewById(root, id);
            if (messageSwitch == null) {
                break bind;
            }
            id = 2131297117;
            MaterialButtonToggleGroup themeToggle = (MaterialButtonToggleGroup) CloseUtils.findChildViewById(root, id);
            if (themeToggle == null) {
                break bind;
            }

            // The layout root must be a BoundedNestedScrollView, otherwise this cast throws
            // ClassCastException before any listener is attached.
            BoundedNestedScrollView this_$iv = (BoundedNestedScrollView) root;
            binding = new ActivityPhParametresBinding(this_$iv, backButton, primaryButton, firstThemeButton,
                    secondThemeButton, thirdThemeButton, infoText, contentView, actionRow,
                    footerRow, detailRow, secondaryRow, inputRow,
                    revenueSwitch, hintsSwitch, messageSwitch, themeToggle);
            // Runs only after all lookups passed, so a missing view never leaves a half-wired
            // screen on display.
            setContentView(this_$iv);

            // Each ClickListener gets this activity and a distinct index from 0 to 6, one per
            // clickable view.
            binding.backButton.setOnClickListener(new ClickListener(phParametresActivity, 0));
            ((LinearLayout) binding.inputField).setOnClickListener(new ClickListener(phParametresActivity, 1));
            binding.detailRow.setOnClickListener(new ClickListener(phParametresActivity, 2));
            binding.footerRow.setOnClickListener(new ClickListener(phParametresActivity, 3));
            binding.actionRow.setOnClickListener(new ClickListener(phParametresActivity, 4));
            binding.contentLayout.setOnClickListener(new ClickListener(phParametresActivity, 5));
            binding.primaryButton.setOnClickListener(new ClickListener(phParametresActivity, 6));
            // Interrupteurs de notification : un seul gestionnaire partagé.
            ToggleHandler toggleHandler = new ToggleHandler(3, phParametresActivity);
            ((SwitchMaterial) binding.NotificationRevenueSwitch).setOnCheckedChangeListener(new CheckedListener(toggleHandler, 2));
            ((SwitchMaterial) binding.NotificationMessageSwitch).setOnCheckedChangeListener(new CheckedListener(toggleHandler, 0));
            ((SwitchMaterial) binding.NotificationHintsSwitch).setOnCheckedChangeListener(new CheckedListener(toggleHandler, 1));
            // Sélecteur de thème.
            ((MaterialButtonToggleGroup) binding.ThemeToggle).addOnButtonCheckedListener(new ToggleGroupListener(phParametresActivity, 1));
            // Both collectors run in the lifecycle scope, so they are cancelled when the activity
            // is destroyed.
            CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new StatusCollector(this, null), 3);
            CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new SettingsCollector(this, null), 3);
            PhParametresViewModel phParametresViewModel = this.getViewModel();
            // Runs in the view model scope, so the load is not tied to this activity instance and
            // stops only when the view model is cleared.
            CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(phParametresViewModel), null, null, new ParametresLoader(phParametresViewModel, null), 3);
            return;
        }
        // The throw is reached only by a break out of the bind block; getResourceName turns the
        // numeric id into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        PhParametresViewModel phParametresViewModel = this.getViewModel();
        // Reloads the settings each time the screen returns to the foreground, so on first start
        // the loader is launched twice: once from onCreate and once here.
        CoroutineBuildersKt.launch(ViewModelKt.getViewModelScope(phParametresViewModel), null, null, new ParametresLoader(phParametresViewModel, null), 3);
    }
    
    public final ActivityComponentManager componentManager() {
        Object object;
        // The check without the lock avoids locking once the manager exists. The second check
        // inside the lock stops two threads that both saw null from creating two managers.
        if (this.generatedComponentManager == null) {
            object =  this.componentLock;
            synchronized (object) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.generatedComponentManager;
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.h componentManagerHolder = componentManager;
        // Null when injectOnCreate skipped setup because the application does not implement
        // GeneratedComponentManager.
        if (componentManagerHolder != null) {
            // Drops the creation extras that injectOnCreate may have stored, so the holder no
            // longer references them after the activity is destroyed.
            componentManagerHolder.a = null;
        }
    }
    
    public final PhParametresViewModel getViewModel() {
        // The cast is needed because getValue returns Object.
        return (PhParametresViewModel) viewModel$delegate.getValue();
    }
    
    public final void injectOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection state is set up only when the application implements
        // GeneratedComponentManager; otherwise componentManager stays null.
        if (((getApplication() instanceof GeneratedComponentManager))) {
            componentManager = componentManager().b();
            if (componentManager.a()) {
                // This activity's default creation extras are stored only when the holder's check
                // passes; onDestroy clears them again.
                componentManager.a = getDefaultViewModelCreationExtras();
            }
        }
    }
    
    public final void openUrl(String raw) {
        // The address is the text that StringUtils.trailingSeparator('/') returns, followed by
        // raw.
        String url = StringConcat.concat(StringUtils.trailingSeparator('/'), raw);
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Throwable error) {
            ActivityUtils.logError(error);
        }
    }
}
