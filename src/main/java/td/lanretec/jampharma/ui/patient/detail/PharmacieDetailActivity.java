/*
 * Shows the details of one pharmacy, chosen by a slug from the "slug" intent extra or, failing
 * that, from the path of a VIEW deep link, and keeps the optional "med_slugs" list from the
 * intent. onCreate finds every required view and builds the binding, wires the close button, the
 * back-press handler and the retry action, starts PharmacieDetailCoroutine in the activity's
 * lifecycle scope and then asks PharmacieDetailViewModel to load the slug. The view model is
 * reached through viewModelProvider. Hilt injection runs through a context-available listener and
 * an ActivityComponentManager built on first use, and the saved-state holder set up in
 * createWithHolder is cleared in onDestroy.
 */
package td.lanretec.jampharma.ui.patient.detail;

import androidx.viewbinding.ViewBindings;

import app.sequences.TaskAction;

import kotlin.text.StringsKt;

import app.data.repository.AuthRepository;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.ui.views.LayoutViews;
import app.ui.views.RequestBuilder;

import app.lanretec.actions.DispatchAction;

import app.listeners.ActivityInjectionListener;
import app.listeners.ViewActionClickListener;

import symeren.PharmacieDetailCoroutine;
import symeren.ViewModelFactoryLambda;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.OnBackPressedDispatcher;

import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import td.lanretec.jampharma.ui.common.BoundedNestedScrollView;
import td.lanretec.jampharma.ui.common.StateView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.cache.EmailConfirmeBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Implements GeneratedComponentManager so Hilt can reach the activity component through
 * generatedComponent().
 */
public final class PharmacieDetailActivity extends AppCompatActivity implements GeneratedComponentManager {
    public static final int STABILITY;
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Built on first use by componentManager(); volatile so the unlocked read in the double check
     * sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Monitor for that double-checked creation.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Pairs the PharmacieDetailViewModel class with three ViewModelFactoryLambda producers bound
     * to this activity; onCreate reads the instance through getValue().
     */
    public final RequestBuilder viewModelProvider =
            new RequestBuilder(
                    Reflection.getOrCreateKotlinClass(PharmacieDetailViewModel.class),
                    new ViewModelFactoryLambda(
                            this,
                            1),
                    new ViewModelFactoryLambda(
                            this,
                            0),
                    new ViewModelFactoryLambda(
                            this,
                            2));
    /**
     * Assigned in onCreate once every required view is found; readers check it and throw an
     * uninitialized-property error while it is still null.
     */
    public LayoutViews binding;
    public AuthRepository repository;
    /**
     * Starts as an empty list in the constructor and is replaced in onCreate by the "med_slugs"
     * extra when that is present.
     */
    public Object medSlugs;
    public boolean hasLoaded;
    /** True while the shown pharmacy comes from the cache (set by the offline banner's renderer). */
    public boolean fromCache;

    static {
        STABILITY = 0;
    }

    /**
     * Registers the injection listener in the constructor, so it fires when the context becomes
     * available, ahead of the body of onCreate.
     */
    public PharmacieDetailActivity() {
        addOnContextAvailableListener(new ActivityInjectionListener(this, 6));
        medSlugs = CollectionsKt.emptyList();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Wraps the default factory with Hilt's activity factory, so view models requested through
     * this activity can be built by Hilt, with the default factory as the fallback.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must run first: it calls super.onCreate and sets up the saved-state holder before any
        // view or view model work.
        createWithHolder(savedInstanceState);
        // Inflated with no parent; setContentView attaches it only once the binding is complete.
        View root = this.getLayoutInflater().inflate(2131492914, null, false);
        // i tracks the ID currently being looked up, so the exception at the end names the first
        // view that is missing.
        int i = 2131296392;
        ImageButton closeButton = (ImageButton)ViewBindings.findChildViewById(root, 2131296392);
        if (closeButton != null){
            i = 2131296395;
            MaterialButton btnItinerary = (MaterialButton)ViewBindings.findChildViewById(root, 2131296395);
            if (btnItinerary != null){
                i = 2131296421;
                MaterialButton btnPharm = (MaterialButton)ViewBindings.findChildViewById(root, 2131296421);
                if (btnPharm != null){
                    i = 2131296439;
                    MaterialButton btnWhatsapp = (MaterialButton)ViewBindings.findChildViewById(root, 2131296439);
                    if (btnWhatsapp != null){
                        i = 2131296443;
                        ImageButton btnCall = (ImageButton)ViewBindings.findChildViewById(root, 2131296443);
                        if (btnCall != null){
                            i = 2131296466;
                            LinearLayout infoSection = (LinearLayout)ViewBindings.findChildViewById(root, 2131296466);
                            if (infoSection != null){
                                i = 2131296469;
                                LinearLayout mapCard = (LinearLayout)ViewBindings.findChildViewById(root, 2131296469);
                                if (mapCard != null){
                                    i = 2131296471;
                                    LinearLayout mapPlaceholder = (LinearLayout)ViewBindings.findChildViewById(root, 2131296471);
                                    if (mapPlaceholder != null){
                                        i = 2131296516;
                                        BoundedNestedScrollView mainScroll = (BoundedNestedScrollView)ViewBindings.findChildViewById(root, 2131296516);
                                        if (mainScroll != null){
                                            i = 2131296670;
                                            LinearLayout rootView = (LinearLayout)ViewBindings.findChildViewById(root, 2131296670);
                                            if (rootView != null){
                                                i = 2131296826;
                                                TextView titleText = (TextView)ViewBindings.findChildViewById(root, 2131296826);
                                                if (titleText != null){
                                                    i = 2131296837;
                                                    View scannerView = ViewBindings.findChildViewById(root, 2131296837);
                                                    if (scannerView != null){
                                                        EmailConfirmeBinding scannerRow = EmailConfirmeBinding.bind(scannerView);
                                                        i = 2131296862;
                                                        // This view is required but not kept in the binding;
                                                        // if it is absent, onCreate still stops with the
                                                        // missing-view exception.
                                                        if ((LinearLayout)ViewBindings.findChildViewById(root, 2131296862) != null){
                                                            i = 2131296887;
                                                            TextView storeStatus = (TextView)ViewBindings.findChildViewById(root, 2131296887);
                                                            if (storeStatus != null){
                                                                i = 2131296888;
                                                                ImageView storeStatusDot = (ImageView)ViewBindings.findChildViewById(root, 2131296888);
                                                                if (storeStatusDot != null){
                                                                    i = 2131296891;
                                                                    TextView storeAddress = (TextView)ViewBindings.findChildViewById(root, 2131296891);
                                                                    if (storeAddress != null){
                                                                        i = 2131296920;
                                                                        TextView storeName = (TextView)ViewBindings.findChildViewById(root, 2131296920);
                                                                        if (storeName != null){
                                                                            i = 2131297047;
                                                                            StateView stateView = (StateView)ViewBindings.findChildViewById(root, 2131297047);
                                                                            if (stateView != null){
                                                                                // The cast assumes the layout's root is a
                                                                                // FrameLayout.
                                                                                FrameLayout frame = (FrameLayout)root;
                                                                                this.binding =
                                                                                        new LayoutViews(frame, closeButton, btnItinerary, btnPharm, btnWhatsapp, btnCall, infoSection, mapCard, mapPlaceholder, mainScroll, rootView, titleText, scannerRow, storeStatus, storeStatusDot, storeAddress, storeName, stateView);
                                                                                // The content view is set only after all lookups
                                                                                // succeed, so a layout missing any required view is
                                                                                // never shown.
                                                                                this.setContentView(frame);
                                                                                String string = this.getIntent().getStringExtra("slug");
                                                                                // A blank extra such as "   " counts as missing, so
                                                                                // the deep-link fallback below can still supply a
                                                                                // slug.
                                                                                if (string != null && StringsKt.isBlank(string)){
                                                                                    string = null;
                                                                                }
                                                                                // Without a usable extra, take the slug following "pharmacie" in a deep link path
                                                                                if (string == null){
                                                                                    Intent deepLinkIntent = this.getIntent();
                                                                                    Intrinsics.checkNotNullExpressionValue(deepLinkIntent, "getIntent(...)");
                                                                                    // Only VIEW intents are read for a deep link; any
                                                                                    // other action goes straight to the empty fallback.
                                                                                    if (Intrinsics.areEqual(deepLinkIntent.getAction(), "android.intent.action.VIEW")){
                                                                                        Uri data = deepLinkIntent.getData();
                                                                                        if (data != null){
                                                                                            List pathSegments = data.getPathSegments();
                                                                                            if (pathSegments != null){
                                                                                                // Example: for the path /pharmacie/central the
                                                                                                // segments are [pharmacie, central], so the index is
                                                                                                // 1 and the slug becomes "central"; with nothing
                                                                                                // after "pharmacie", getOrNull returns null and the
                                                                                                // slug stays unset.
                                                                                                int slugIndex = pathSegments.indexOf("pharmacie") + 1;
                                                                                                String pathSlug = (String)CollectionsKt.getOrNull(pathSegments, slugIndex);
                                                                                                // A blank path segment is ignored the same way as a
                                                                                                // blank extra.
                                                                                                if (pathSlug != null && !StringsKt.isBlank(pathSlug)){
                                                                                                    string = pathSlug;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    // When neither source yields a slug it becomes "",
                                                                                    // and that empty slug is still passed to
                                                                                    // loadPharmacie.
                                                                                    if (string == null){
                                                                                        string = "";
                                                                                    }
                                                                                }
                                                                                // A missing list is replaced by an empty one, so
                                                                                // medSlugs is never null once onCreate has passed
                                                                                // this point.
                                                                                ArrayList medSlugsExtra = this.getIntent().getStringArrayListExtra("med_slugs");
                                                                                Object slugs = medSlugsExtra;
                                                                                if (medSlugsExtra == null){
                                                                                    slugs = CollectionsKt.emptyList();
                                                                                }
                                                                                this.medSlugs = slugs;
                                                                                LayoutViews binding = this.binding;
                                                                                // binding was assigned just above; this is the check
                                                                                // every read of the property makes.
                                                                                if (binding == null){
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                ViewActionClickListener onClickListener = new ViewActionClickListener(5, this);
                                                                                ((ImageButton)binding.closeButton).setOnClickListener(onClickListener);
                                                                                OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
                                                                                DispatchAction handler =
                                                                                        new DispatchAction(5, this);
                                                                                Intrinsics.checkNotNullParameter(dispatcher, "<this>");
                                                                                // Adds an enabled back-press callback bound to this
                                                                                // activity's lifecycle: it receives back presses
                                                                                // instead of the default finish while the activity
                                                                                // is at least started, and it is removed when the
                                                                                // activity is destroyed.
                                                                                OnBackPressedDispatcherKt.addCallback(dispatcher, this, true, handler);
                                                                                LayoutViews binding2 = this.binding;
                                                                                if (binding2 == null){
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                TaskAction onRetry = new TaskAction(5, this);
                                                                                ((StateView)binding2.stateView).setOnRetry(onRetry);
                                                                                // Launched in the activity's lifecycle scope, so it
                                                                                // is cancelled with the activity; it is started
                                                                                // before the load below is requested.
                                                                                BuildersKt.launch(
                                                                                        LifecycleOwnerKt.getLifecycleScope(this),
                                                                                        EmptyCoroutineContext.INSTANCE,
                                                                                        CoroutineStart.DEFAULT,
                                                                                        new PharmacieDetailCoroutine(
                                                                                                this,
                                                                                                null));
                                                                                ((PharmacieDetailViewModel)this.viewModelProvider.getValue()).loadPharmacie(string);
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
            }
        }
        // Reached only when a required lookup returned null; getResourceName turns the ID in i
        // into its resource name for the message.
        throw
                new NullPointerException(
                        ("Missing required view with ID: ".concat(root.getResources().getResourceName(i))));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = savedStateHandleHolder;
        // The holder stays null when the application is not a component manager, because
        // createWithHolder then never fetches it.
        if (holder != null) {
            holder.clear();
        }
    }

    public final ActivityComponentManager componentManager() {
        // The unlocked test skips locking once the manager exists, and the locked re-test keeps
        // two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    public final void createWithHolder(Bundle bundle) {
        super.onCreate(bundle);
        // Only a holder that reports itself invalid gets the default view model creation extras; a
        // valid holder is left as it is.
        if (getApplication() instanceof GeneratedComponentManager && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
}
