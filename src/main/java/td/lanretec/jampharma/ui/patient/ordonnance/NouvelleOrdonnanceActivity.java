/*
 * Screen for a new ordonnance upload, backed by OrdonnanceUploadViewModel through a Hilt-aware
 * view model delegate. The constructor builds that delegate and three result launchers, each
 * paired with its own PrescriptionResultCallback. onCreate runs the injection setup and binds
 * thirteen required child views into ScreenViews. It then wires six PrescriptionClickListener
 * objects numbered 0 to 5 and last hands an UploadStateCoroutine to y_2.o. launchCamera builds a
 * content URI for a new photo path in the cache folder, keeps it in imageUri and passes it to
 * cameraLauncher. The Hilt members share activityComponent under componentLock, and
 * componentManager runs from initInjection to onDestroy.
 */
package td.lanretec.jampharma.ui.patient.ordonnance;

import A.c_2;

import A1.a_2;

import F3.y_2;

import I.g_2;

import app.listeners.ActivityInjectionListener;
import app.ordonnance.coroutine.ActivitySupplier;
import app.ordonnance.coroutine.PrescriptionClickListener;
import app.ordonnance.coroutine.PrescriptionResultCallback;
import app.ordonnance.coroutine.UploadStateCoroutine;
import app.ui.views.RequestBuilder;
import app.ui.views.ScreenViews;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Q_2;
import androidx.lifecycle.T_2;
import androidx.lifecycle.Z_2;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import g.h;

import g3.GeneratedComponentManager;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.util.e;

import w3.Intrinsics;
import w3.Reflection;

public final class NouvelleOrdonnanceActivity extends h implements GeneratedComponentManager {

    public static final int STABLE = 0;

    /**
     * Null unless the application is a Hilt component manager, which is why onDestroy checks it.
     */
    public SavedStateHandleHolder componentManager;
    /**
     * volatile so that a thread seeing a non-null value in getActivityComponent also sees a fully
     * built manager.
     */
    public volatile ActivityComponentManager activityComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final RequestBuilder viewModel$delegate;
    /**
     * Assigned in onCreate only after all thirteen lookups succeed.
     */
    public ScreenViews binding;
    /**
     * Null until launchCamera runs; it then holds the content URI of the latest photo path, set
     * just before cameraLauncher is called.
     */
    public Uri imageUri;

    /**
     * The three launchers are assigned only in the constructor, each from a Q_2 contract and a
     * PrescriptionResultCallback indexed 0, 1 and 2, in the same order as these fields.
     */
    public final d.h pickImageLauncher;
    public final d.h cameraLauncher;
    public final d.h pickFileLauncher;

    public NouvelleOrdonnanceActivity() {
        super();
        // Registered in the constructor, before any lifecycle callback of this activity runs.
        i(new ActivityInjectionListener(this, 8));
        ActivitySupplier factoryProducer = new ActivitySupplier(this, 0);
        // The delegate is built from OrdonnanceUploadViewModel's Kotlin class and three
        // ActivitySupplier objects on this activity, indexed 0 to 2; getViewModel reads it.
        this.viewModel$delegate = new RequestBuilder(
                Reflection.getOrCreateKotlinClass(OrdonnanceUploadViewModel.class),
                new ActivitySupplier(this, 1),
                factoryProducer,
                new ActivitySupplier(this, 2));

        Q_2 contract = new Q_2(1);
        PrescriptionResultCallback callback = new PrescriptionResultCallback(this, 0);
        d.h registered = (d.h) m(callback, contract);
        this.pickImageLauncher = registered;

        Q_2 contract2 = new Q_2(5);
        PrescriptionResultCallback callback2 = new PrescriptionResultCallback(this, 1);
        d.h registered2 = (d.h) m(callback2, contract2);
        this.cameraLauncher = registered2;

        Q_2 contract3 = new Q_2(3);
        PrescriptionResultCallback callback3 = new PrescriptionResultCallback(this, 2);
        d.h registered3 = (d.h) m(callback3, contract3);
        this.pickFileLauncher = registered3;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come first: it runs super.onCreate and the Hilt holder setup before views or the
        // view model are touched.
        initInjection(savedInstanceState);

        // Inflated without a parent; the root is cast to FrameLayout below, so the layout's root
        // element has to be one.
        View root = getLayoutInflater().inflate(2131492905, null, false);
        // Each required child view is looked up in turn; the id of the first missing one is reported.
        int missingId = 2131296392;
        ImageButton backButton = (ImageButton) a_2.k(root, 2131296392);
        if (backButton != null) {
            missingId = 2131296399;
            MaterialButton materialButton = (MaterialButton) a_2.k(root, 2131296399);
            if (materialButton != null) {
                missingId = 2131296411;
                LinearLayout linearLayout = (LinearLayout) a_2.k(root, 2131296411);
                if (linearLayout != null) {
                    missingId = 2131296413;
                    LinearLayout secondLinearLayout = (LinearLayout) a_2.k(root, 2131296413);
                    if (secondLinearLayout != null) {
                        missingId = 2131296430;
                        LinearLayout thirdLinearLayout = (LinearLayout) a_2.k(root, 2131296430);
                        if (thirdLinearLayout != null) {
                            missingId = 2131296446;
                            MaterialButton secondMaterialButton = (MaterialButton) a_2.k(root, 2131296446);
                            if (secondMaterialButton != null) {
                                missingId = 2131296642;
                                LinearLayout fourthLinearLayout = (LinearLayout) a_2.k(root, 2131296642);
                                if (fourthLinearLayout != null) {
                                    missingId = 2131296690;
                                    TextInputLayout textInputLayout = (TextInputLayout) a_2.k(root, 2131296690);
                                    if (textInputLayout != null) {
                                        missingId = 2131296693;
                                        TextInputLayout secondTextInputLayout = (TextInputLayout) a_2.k(root, 2131296693);
                                        if (secondTextInputLayout != null) {
                                            missingId = 2131296696;
                                            TextInputLayout thirdTextInputLayout = (TextInputLayout) a_2.k(root, 2131296696);
                                            if (thirdTextInputLayout != null) {
                                                missingId = 2131296889;
                                                LinearLayout fifthLinearLayout = (LinearLayout) a_2.k(root, 2131296889);
                                                if (fifthLinearLayout != null) {
                                                    missingId = 2131296907;
                                                    ImageView imageView = (ImageView) a_2.k(root, 2131296907);
                                                    if (imageView != null) {
                                                        missingId = 2131296913;
                                                        ProgressBar progressBar = (ProgressBar) a_2.k(root, 2131296913);
                                                        if (progressBar != null) {
                                                            FrameLayout rootLayout = (FrameLayout) root;
                                                            // The thirteen views are passed after the root in
                                                            // lookup order; the listeners below reach them
                                                            // through ScreenViews' own fields, such as
                                                            // backButton and takePhotoButton.
                                                            this.binding = new ScreenViews(rootLayout, backButton, materialButton,
                                                                    linearLayout, secondLinearLayout, thirdLinearLayout,
                                                                    secondMaterialButton, fourthLinearLayout, textInputLayout,
                                                                    secondTextInputLayout, thirdTextInputLayout, fifthLinearLayout,
                                                                    imageView, progressBar);
                                                            setContentView(rootLayout);

                                                            ScreenViews screenViews = this.binding;
                                                            // binding was assigned just above, so this guard
                                                            // does not throw here;
                                                            // throwUninitializedPropertyAccessException always
                                                            // throws, so the null assignment after it never
                                                            // runs. The same guard repeats before each read
                                                            // below.
                                                            if (screenViews == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                screenViews = null;
                                                            }
                                                            // Each listener gets this activity and a distinct
                                                            // index, 0 to 5, in the order the views are wired
                                                            // here.
                                                            screenViews.backButton.setOnClickListener(new PrescriptionClickListener(this, 0));

                                                            ScreenViews screenViews2 = this.binding;
                                                            if (screenViews2 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                screenViews2 = null;
                                                            }
                                                            ((LinearLayout) screenViews2.cancelUploadButton).setOnClickListener(new PrescriptionClickListener(this, 1));

                                                            ScreenViews screenViews3 = this.binding;
                                                            if (screenViews3 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                screenViews3 = null;
                                                            }
                                                            screenViews3.uploadClickableArea.setOnClickListener(new PrescriptionClickListener(this, 2));

                                                            ScreenViews screenViews4 = this.binding;
                                                            if (screenViews4 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                screenViews4 = null;
                                                            }
                                                            screenViews4.takePhotoButton.setOnClickListener(new PrescriptionClickListener(this, 3));

                                                            ScreenViews screenViews5 = this.binding;
                                                            if (screenViews5 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                screenViews5 = null;
                                                            }
                                                            screenViews5.chooseFileButton.setOnClickListener(new PrescriptionClickListener(this, 4));

                                                            ScreenViews screenViews6 = this.binding;
                                                            if (screenViews6 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                screenViews6 = null;
                                                            }
                                                            ((MaterialButton) screenViews6.viewMyPrescriptionsButton).setOnClickListener(new PrescriptionClickListener(this, 5));

                                                            // Placed last, after binding is assigned and every
                                                            // listener is attached; the coroutine object is
                                                            // built with this activity.
                                                            y_2.o(
                                                                    T_2.f(this), null, null, new UploadStateCoroutine(this, null), 3);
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
        // Thrown only when some lookup returned null; getResourceName turns missingId into a
        // readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Read into a local before the null check; when the injection setup was skipped nothing is
        // changed.
        SavedStateHandleHolder componentManager = this.componentManager;
        if (componentManager != null) {
            // Only the extras are dropped, after super.onDestroy has run.
            componentManager.extras = null;
        }
    }

    public final ActivityComponentManager getActivityComponent() {
        // Double-checked locking: the outer check skips componentLock once the manager exists, and
        // the inner one stops two threads that both saw null from creating two managers.
        if (this.activityComponent == null) {
            synchronized (this.componentLock) {
                if (this.activityComponent == null) {
                    this.activityComponent = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponent;
    }

    public final void initInjection(Bundle savedInstanceState) {
        // The superclass onCreate is called from here, which is why onCreate does not call it
        // directly.
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application takes part in Hilt; otherwise
        // componentManager stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder manager = getActivityComponent().getSavedStateHandleHolder();
            this.componentManager = manager;
            if (manager.isInvalid()) {
                // Filled from a() only when the holder reports itself invalid; a valid holder
                // keeps its current extras.
                this.componentManager.extras = a();
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponent().generatedComponent();
    }

    @Override
    public final Z_2 f() {
        return e.j(this, super.f());
    }

    public final OrdonnanceUploadViewModel getViewModel() {
        // Each call reads the delegate again through getValue and casts the value to
        // OrdonnanceUploadViewModel.
        return (OrdonnanceUploadViewModel) this.viewModel$delegate.getValue();
    }

    public final void launchCamera() {
        // Photos are placed in an ordonnances subfolder of the cache directory; mkdirs creates it
        // when it is missing and leaves an existing one as it is.
        File imagesFolder = new File(getCacheDir(), "ordonnances");
        imagesFolder.mkdirs();
        // Only the path is chosen here and no file is written; the current milliseconds make names
        // from calls at different moments differ, for example ordo_123456.jpg.
        File photoFile = new File(imagesFolder, "ordo_" + System.currentTimeMillis() + ".jpg");
        // The strategy is looked up for the authority made of the package name followed by
        // ".fileprovider".
        g_2 strategy = FileProvider.getPathStrategy(this, getPackageName() + ".fileprovider");
        try {
            // getCanonicalPath can throw IOException, which the catch below turns into
            // IllegalArgumentException.
            String canonicalPath = photoFile.getCanonicalPath();
            Map roots = strategy.b;
            Set entrySet = roots.entrySet();
            // Picks the configured root with the longest path that contains the photo file.
            Map.Entry bestRoot = null;
            // Only a strictly longer path replaces bestRoot, so on equal lengths the first entry
            // seen is kept; with roots /c (2 chars) and /c/ordonnances (14 chars) that both pass
            // the g_2.a check, /c/ordonnances wins.
            for (Iterator it = entrySet.iterator(); it.hasNext(); ) {
                Object entry = it.next();
                Map.Entry rootEntry = (Map.Entry) entry;
                String rootPath = ((File) rootEntry.getValue()).getPath();
                if (g_2.a(canonicalPath, rootPath)) {
                    if (bestRoot == null) {
                        bestRoot = rootEntry;
                    } else {
                        String bestPath = ((File) bestRoot.getValue()).getPath();
                        if (rootPath.length() > bestPath.length()) {
                            bestRoot = rootEntry;
                        }
                    }
                }
            }
            // No root passed the check, so no content URI can be formed for this file.
            if (bestRoot == null) {
                throw new IllegalArgumentException(c_2.j("Failed to find configured root that contains ", canonicalPath));
            }
            String bestRootPath = ((File) bestRoot.getValue()).getPath();
            // Skips the separator after the root unless the root already ends with one; for root
            // /c/ordonnances (14 chars) and file /c/ordonnances/ordo_7.jpg, substring(15) gives
            // ordo_7.jpg.
            String relativePath = bestRootPath.endsWith("/")
                    ? canonicalPath.substring(bestRootPath.length())
                    : canonicalPath.substring(bestRootPath.length() + 1);
            // The root's key becomes the first path segment and is fully encoded, while the
            // relative part keeps its / separators unencoded so subfolders stay separate segments;
            // key k with ordo_7.jpg gives k/ordo_7.jpg.
            String encodedPath = Uri.encode((String) bestRoot.getKey()) + '/' + Uri.encode(relativePath, "/");
            // The result is a content: URI whose authority comes from strategy.a and whose path is
            // the encoded string above, so the file-system path itself does not appear in it.
            Uri.Builder builder = new Uri.Builder().scheme("content");
            Uri contentUri = builder
                    .authority(strategy.a)
                    .encodedPath(encodedPath)
                    .build();
            // Stored before the launcher call, so it is already set by the time any result for
            // this launch can arrive.
            this.imageUri = contentUri;
            Intrinsics.checkNotNull(contentUri);
            d.h launcher = cameraLauncher;
            launcher.a(contentUri);
        } catch (IOException ioException) {
            // Only getCanonicalPath in this block throws IOException, so this message always
            // concerns the photo file's path.
            throw new IllegalArgumentException("Failed to resolve canonical path for " + photoFile);
        }
    }
}
