/*
 * Shows one pharmacist reservation in detail. onCreateView inflates the layout and checks every
 * required child view into a ReservationDetailBinding. onViewCreated wires the buttons and retry,
 * starts a coroutine tied to the view lifecycle and asks the view model to load the reservation
 * named by the "slug" argument. render maps a DetailState onto those views. The binding is shared
 * state: it exists only between onCreateView and onDestroyView, and render does nothing while it
 * is null. The remaining members plug the fragment into Hilt: a context wrapper built on attach, a
 * component manager created once under a lock, and a view model factory taken from Hilt's
 * defaults.
 */
package app.pharmacist.reservation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import android.content.ContextWrapper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import com.google.android.material.button.MaterialButton;

import app.auth.flow.StoreProviderLambda;
import app.sequences.TaskAction;
import app.ui.views.RequestBuilder;
import app.ui.views.ReservationDetailBinding;
import app.util.MapUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlinx.coroutines.BuildersKt;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.math.MathKt;
import dagger.hilt.android.flags.FragmentGetContextFix;

import td.lanretec.jampharma.ui.common.BoundedNestedScrollView;
import td.lanretec.jampharma.ui.common.StateView;
import td.lanretec.jampharma.ui.pharmacien.PhReservationDetailViewModel;
import td.lanretec.jampharma.R;
import td.lanretec.jampharma.data.api.dto.PhPatientDto;
import td.lanretec.jampharma.data.api.dto.PhReservationDto;
import td.lanretec.jampharma.data.api.dto.PhReservationLigneDto;
import app.ui.misc.DetailError;
import app.ui.misc.DetailLoading;
import app.ui.misc.DetailSuccess;
import app.ui.misc.DetailUiState;
import app.util.DateFormatter;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;

/**
 * Screen pharmacien : fiche détaillée d'une réservation.
 */
public final class PhReservationDetailFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the fragment
     * has a view; render checks for null, while onViewCreated relies on onCreateView having run
     * first.
     */
    public ReservationDetailBinding binding;
    /**
     * getViewModel reads this through getValue and casts the result.
     */
    public final RequestBuilder viewModel;

    public PhReservationDetailFragment() {
        // Un seul propriétaire paresseux alimente le store et les extras du ViewModel.
        OwnerLambda ownerProducer = new OwnerLambda(4, this);
        // LazyThreadSafetyMode.NONE computes the owner on first access without any locking, so a
        // concurrent first access is not guarded against.
        Lazy owner = MapUtils.createStrategy(LazyThreadSafetyMode.NONE, new OwnerLambda(5, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(PhReservationDetailViewModel.class);
        ViewModelAccessor storeProducer = new ViewModelAccessor(owner, 0);
        ViewModelAccessor extrasProducer = new ViewModelAccessor(owner, 1);
        StoreProviderLambda factoryProducer = new StoreProviderLambda(this, 15, owner);
        // The view model's Kotlin class and the store, factory and extras producers are all handed
        // to one RequestBuilder.
        viewModel = new RequestBuilder(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(2131492913, container, false);
        // Identifiant de la vue recherchée, repris dans l'erreur si elle est absente.
        int id;
        // Each lookup stores its resource ID in id before searching, so a break out of this block
        // leaves id naming the first required child that was not found; the order of the lookups
        // decides which view is reported.
        missing:
        {
            id = 2131296313;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missing;
            }
            id = 2131296361;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView == null) {
                break missing;
            }
            id = 2131296387;
            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (actionButton == null) {
                break missing;
            }
            id = 2131296392;
            ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (backButton == null) {
                break missing;
            }
            id = 2131296433;
            MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (firstButton == null) {
                break missing;
            }
            id = 2131296435;
            MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (secondButton == null) {
                break missing;
            }
            id = 2131296436;
            MaterialButton thirdButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (thirdButton == null) {
                break missing;
            }
            id = 2131296516;
            BoundedNestedScrollView scrollView = (BoundedNestedScrollView) ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missing;
            }
            id = 2131296565;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 == null) {
                break missing;
            }
            id = 2131296566;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView3 == null) {
                break missing;
            }
            id = 2131296567;
            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView4 == null) {
                break missing;
            }
            id = 2131296568;
            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView5 == null) {
                break missing;
            }
            id = 2131296716;
            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView6 == null) {
                break missing;
            }
            id = 2131296717;
            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView7 == null) {
                break missing;
            }
            id = 2131296718;
            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView8 == null) {
                break missing;
            }
            id = 2131296719;
            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView9 == null) {
                break missing;
            }
            id = 2131296724;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout == null) {
                break missing;
            }
            id = 2131296872;
            TextView textView10 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView10 == null) {
                break missing;
            }
            id = 2131296873;
            TextView textView11 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView11 == null) {
                break missing;
            }
            id = 2131296874;
            TextView textView12 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView12 == null) {
                break missing;
            }
            id = 2131296929;
            TextView textView13 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView13 == null) {
                break missing;
            }
            id = 2131296944;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout2 == null) {
                break missing;
            }
            id = 2131296993;
            View divider = ViewBindings.findChildViewById(view, id);
            if (divider == null) {
                break missing;
            }
            id = 2131296994;
            View divider2 = ViewBindings.findChildViewById(view, id);
            if (divider2 == null) {
                break missing;
            }
            id = 2131296995;
            View divider3 = ViewBindings.findChildViewById(view, id);
            if (divider3 == null) {
                break missing;
            }
            id = 2131297047;
            StateView stateView = (StateView) ViewBindings.findChildViewById(view, id);
            if (stateView == null) {
                break missing;
            }
            id = 2131297052;
            TextView textView14 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView14 == null) {
                break missing;
            }
            id = 2131297057;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout == null) {
                break missing;
            }
            // Reached only when every lookup succeeded; the inflated root is cast to FrameLayout,
            // which throws ClassCastException if the layout root is of another type.
            FrameLayout root = (FrameLayout) view;
            this.binding = new ReservationDetailBinding(root, progressBar, textView, actionButton, backButton,
                    firstButton, secondButton, thirdButton, scrollView, textView2, textView3, textView4,
                    textView5, textView6, textView7, textView8, textView9, linearLayout, textView10,
                    textView11, textView12, textView13, linearLayout2, divider, divider2, divider3,
                    stateView, textView14, frameLayout);
            return root;
        }
        // Only reached through a break: getResourceName turns the failing ID into its resource
        // name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ReservationDetailBinding binding = this.binding;
        // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the back button is hidden when the
        // boolean resource is true.
        binding.backButton.setVisibility(getResources().getBoolean(2131034115) ? 8 : 0);
        ReservationDetailBinding binding2 = this.binding;
        // Each of the five buttons gets its own ActionClickListener bound to this fragment with a
        // different int, and retry gets a TaskAction; all of them are set before the coroutine
        // starts and before load runs.
        binding2.backButton.setOnClickListener(new ActionClickListener(this, 0));
        ReservationDetailBinding binding3 = this.binding;
        binding3.stateView.setOnRetry(new TaskAction(13, this));
        ReservationDetailBinding binding4 = this.binding;
        binding4.actionButton.setOnClickListener(new ActionClickListener(this, 1));
        ReservationDetailBinding binding5 = this.binding;
        binding5.thirdButton.setOnClickListener(new ActionClickListener(this, 2));
        ReservationDetailBinding binding6 = this.binding;
        binding6.firstButton.setOnClickListener(new ActionClickListener(this, 3));
        ReservationDetailBinding binding7 = this.binding;
        binding7.secondButton.setOnClickListener(new ActionClickListener(this, 4));
        // The job runs in the view lifecycle owner's scope, so it is cancelled when this view is
        // destroyed and launched again with each new view.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReservationLaunchJob(this, null));
        PhReservationDetailViewModel viewModel = getViewModel();
        Bundle bundle = getArguments();
        // A missing argument bundle and a missing "slug" key both give null, which becomes an
        // empty string; for example, no arguments leads to load("").
        String string = bundle != null ? bundle.getString("slug") : null;
        viewModel.load(string == null ? "" : string);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance lives on; render returns early until a new view is created.
        this.binding = null;
    }

    /** The last error shown, so that each failed status change is told once. */
    public String shownError;

    /**
     * Shows the reservation's state (ReservationCollectJob): loading and failures in the state
     * view; once loaded, the reservation with its patient, lines, amount and pickup code, and the
     * status changes that its status allows (pending: accept or refuse; validated: ready or cancel;
     * ready: picked up or cancel). While a change runs its buttons are disabled, and a refused
     * change is told in a toast.
     */
    public final void render(DetailState state) {
        ReservationDetailBinding b = this.binding;
        // Guards against a state that arrives after onDestroyView, when there are no views to
        // update.
        if (b == null) return;
        DetailUiState data = state.data;
        // Loading and error both hide the content and the bottom bar, so no earlier reservation or
        // buttons stay visible behind the state view.
        if (data instanceof DetailLoading) {
            b.content.setVisibility(View.GONE);
            b.bottomBar.setVisibility(View.GONE);
            b.stateView.showLoading();
        } else if (data instanceof DetailError) {
            b.content.setVisibility(View.GONE);
            b.bottomBar.setVisibility(View.GONE);
            b.stateView.showOffline(((DetailError) data).message);
        } else if (data instanceof DetailSuccess) {
            // The success payload is cast to PhReservationDto; any other payload type throws
            // ClassCastException.
            PhReservationDto reservation = (PhReservationDto) ((DetailSuccess) data).data;
            b.stateView.hide();
            b.content.setVisibility(View.VISIBLE);
            Integer id = reservation.getId();
            // The title argument is "#" plus the numeric id when there is one, otherwise the slug;
            // for example, id 42 gives "#42".
            b.title.setText(getString(R.string.ph_resa_titre, id != null ? "#" + id : reservation.getSlug()));
            DateFormatter.bindStatus(b.badgeStatut, reservation.getStatut());

            PhPatientDto patient = reservation.getPatient();
            String prenom = patient != null && patient.getPrenom() != null ? patient.getPrenom().trim() : "";
            String nom = patient != null && patient.getNom() != null ? patient.getNom().trim() : "";
            // Each part is trimmed and is empty when absent, then the joined name is trimmed again
            // so a single part leaves no stray space; for example, prenom "Awa" with no nom gives
            // "Awa", and both absent shows the dash.
            String fullName = (prenom + " " + nom).trim();
            b.patientNom.setText(fullName.isEmpty() ? "—" : fullName);
            // Takes the first letter of each non-empty part, uppercased with Locale.ROOT so the
            // result does not depend on the device language; for example, "awa" and "diallo" give
            // "AD".
            String initials = ((prenom.isEmpty() ? "" : prenom.substring(0, 1)) + (nom.isEmpty() ? "" : nom.substring(0, 1))).toUpperCase(java.util.Locale.ROOT);
            b.patientInitiales.setText(initials.isEmpty() ? "?" : initials);
            String telephone = patient != null ? patient.getTelephone() : null;
            b.patientTelephone.setText(telephone);
            // The phone and district rows are hidden only when the value is null; an empty string
            // keeps the row visible with no text.
            b.patientTelephone.setVisibility(telephone == null ? View.GONE : View.VISIBLE);
            String quartier = patient != null ? patient.getQuartier() : null;
            b.patientQuartier.setText(quartier);
            b.patientQuartier.setVisibility(quartier == null ? View.GONE : View.VISIBLE);

            b.reference.setText(reservation.getSlug());
            b.dateCreation.setText(getString(R.string.ph_resa_creee, MapUtils.formatTimeOfDay(reservation.getCreatedAt()), MapUtils.formatIsoTimeAgo(reservation.getCreatedAt())));
            // pending is computed once here and reused below for the expiry line and the buttons.
            boolean pending = Intrinsics.areEqual(reservation.getStatut(), "en_attente");
            b.dateExpiration.setText(getString(R.string.ph_resa_expire, MapUtils.formatTimeOfDay(reservation.getExpireAt())));
            // The expiry text is always set, but the line is visible only for a pending
            // reservation that has an expiry time.
            b.dateExpiration.setVisibility(pending && reservation.getExpireAt() != null ? View.VISIBLE : View.GONE);

            // The line count is passed twice: once to pick the plural form and once as the format
            // argument.
            b.nbArticles.setText(getResources().getQuantityString(R.plurals.ph_resa_articles, reservation.getLignes().size(), reservation.getLignes().size()));
            // Clearing first stops repeated renders from appending the same lines again.
            b.lignesContainer.removeAllViews();
            for (PhReservationLigneDto ligne : reservation.getLignes()) {
                // A missing quantity counts as 0, so its line reads "0 × ..." and any price part
                // is formatted from 0.
                int quantite = ligne.getQuantite() != null ? ligne.getQuantite() : 0;
                String line = quantite + " × " + (ligne.getMedicament() != null ? ligne.getMedicament() : "—");
                if (ligne.getPrixSnapshot() != null) {
                    // The price part is the snapshot price times the quantity; for example, a
                    // snapshot of 1500 with quantity 2 formats 3000. Lines without a snapshot show
                    // no price.
                    line = line + " · " + MapUtils.formatCurrency(ligne.getPrixSnapshot() * quantite);
                }
                TextView row = new TextView(requireContext());
                row.setText(line);
                // Rows are built in code, so the 4 dp vertical padding is converted to pixels with
                // dpToPx.
                row.setPadding(0, dpToPx(4), 0, dpToPx(4));
                b.lignesContainer.addView(row);
            }
            b.montantLabel.setText(R.string.ph_resa_montant);
            Integer montant = reservation.getMontant();
            // A null total shows a dash instead of a formatted amount.
            b.montantTotal.setText(montant != null ? MapUtils.formatCurrency(montant) : "—");
            b.montantNote.setText(R.string.ph_resa_paiement);
            String code = reservation.getCodeRetrait();
            b.codeRetrait.setText(code);
            // The pickup code row and the third separator are shown or hidden together, depending
            // only on whether a code exists.
            b.codeRow.setVisibility(code == null ? View.GONE : View.VISIBLE);
            b.separator3.setVisibility(code == null ? View.GONE : View.VISIBLE);

            // A status other than the three matched here hides every action button and the bottom
            // bar; the third button is the one shared by all three statuses.
            String statut = reservation.getStatut();
            boolean validated = Intrinsics.areEqual(statut, "validee");
            boolean ready = Intrinsics.areEqual(statut, "prete");
            b.actionButton.setVisibility(pending ? View.VISIBLE : View.GONE);
            b.firstButton.setVisibility(validated ? View.VISIBLE : View.GONE);
            b.secondButton.setVisibility(ready ? View.VISIBLE : View.GONE);
            b.thirdButton.setVisibility(pending || validated || ready ? View.VISIBLE : View.GONE);
            b.bottomBar.setVisibility(pending || validated || ready ? View.VISIBLE : View.GONE);
        }
        // This block runs for every state, including loading and error, so the action buttons are
        // disabled whenever acting is true, whatever the data branch.
        b.actionProgress.setVisibility(state.acting ? View.VISIBLE : View.GONE);
        b.actionButton.setEnabled(!state.acting);
        b.firstButton.setEnabled(!state.acting);
        b.secondButton.setEnabled(!state.acting);
        b.thirdButton.setEnabled(!state.acting);
        // A toast appears only when the error is non-null and differs from the one last shown, and
        // shownError is then updated even to null; for example, errors "X" then "X" toast once,
        // while "X", null, "X" toast twice.
        if (state.error != null && !state.error.equals(this.shownError)) {
            Toast.makeText(requireContext(), state.error, Toast.LENGTH_LONG).show();
        }
        this.shownError = state.error;
    }

    public final int dpToPx(int dp) {
        // Scales by the display density and rounds to the nearest int; for example, 4 dp at
        // density 2.75 is 11.0, giving 11 px.
        return MathKt.roundToInt(dp * getResources().getDisplayMetrics().density);
    }

    public final PhReservationDetailViewModel getViewModel() {
        // The cast expects the object to be the PhReservationDetailViewModel class that the
        // constructor handed over.
        return (PhReservationDetailViewModel) viewModel.getValue();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The inflater is cloned with a Hilt context wrapper around it, so views inflated from it
        // get that wrapper as their context.
        LayoutInflater E2 = super.onGetLayoutInflater(bundle);
        return E2.cloneInContext(FragmentComponentManager.createContextWrapper(E2, this));
    }

    /**
     * Built by inject and returned by getContext in place of the host context.
     */
    public ContextWrapper componentContext;
    /**
     * volatile so the double-checked creation in generatedComponent makes a fully built manager
     * visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Makes the component lookup in the two onAttach overloads happen once, even if both are
     * called.
     */
    public boolean injected = false;
    /**
     * Lock used only for the double-checked creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Holds whether FragmentGetContextFix is disabled for the host context; getContext uses it to
     * decide whether to return the wrapper while detached.
     */
    public boolean componentInjected;

    public final void inject() {
        // The wrapper and the flag are built only on the first call; later calls keep the existing
        // wrapper.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // While detached, null is returned unless the flag is set; with the flag set, inject keeps
        // the wrapper built earlier and that wrapper is returned.
        if (super.getContext() == null && !this.componentInjected) {
            return null;
        }
        inject();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Re-attaching is allowed only to the activity the existing wrapper was built for; a
        // different activity fails the check with the message shown.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // After the first attach the component is not fetched again; the flag is set before the
        // lookup.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ReservationDetailInjector) generatedComponent()).getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same one-time sequence as the Activity overload, without the activity check.
        inject();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ReservationDetailInjector) generatedComponent()).getClass();
    }
}
