/*
 * Renders a pharmacist's reservation list in a RecyclerView, diffing items through a shared
 * callback. Each row's child views are resolved once into a binding held by a view holder, and
 * binding fills initials, name, time, medicine names and status from one reservation DTO. Row taps
 * and the validate and cancel buttons go through ReservationClickListener back to this adapter's
 * two callback fields, and the next-step button gets an UpdateClickListener that carries the
 * target status.
 */
package app.pharmacist.reservation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Locale;

import td.lanretec.jampharma.R;
import td.lanretec.jampharma.data.api.dto.PhPatientDto;
import td.lanretec.jampharma.data.api.dto.PhReservationDto;
import td.lanretec.jampharma.data.api.dto.PhReservationLigneDto;

import app.lanretec.actions.DispatchAction;
import app.callbacks.ReservationActions;
import app.listeners.UpdateClickListener;
import app.patient.ItemDiffCallback;
import app.ui.views.AjouterStockBinding;
import app.util.DateFormatter;
import app.util.MapUtils;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ReservationAdapter extends ListAdapter {
    /**
     * Receives a reservation slug together with a verb, "valider" or "annuler", from a pending
     * row's buttons.
     */
    public final ReservationActions reservationActions;
    /**
     * Receives only the reservation slug when the row container is tapped.
     */
    public final DispatchAction pickupActions;

    public ReservationAdapter(ReservationActions reservationActions, DispatchAction pickupActions) {
        super(DIFF_CALLBACK);
        this.reservationActions = reservationActions;
        this.pickupActions = pickupActions;
    }

    /**
     * One instance is shared by every adapter and handed to the ListAdapter superclass to compare
     * lists.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(9);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reservation_ph, parent, false);
        // missingId is set just before each lookup, so the exception at the end names the first
        // required child that was absent. For example, a layout without initials stops there and
        // reports R.id.initials.
        int missingId = R.id.container;
        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, R.id.container);
        if (container != null) {
            missingId = R.id.initials;
            TextView initials = (TextView) ViewBindings.findChildViewById(view, R.id.initials);
            if (initials != null) {
                missingId = R.id.validateButton;
                MaterialButton validateButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.validateButton);
                if (validateButton != null) {
                    missingId = R.id.cancelButton;
                    MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.cancelButton);
                    if (cancelButton != null) {
                        missingId = R.id.actionButton;
                        MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.actionButton);
                        if (actionButton != null) {
                            missingId = R.id.medicamentsView;
                            TextView medicamentsView = (TextView) ViewBindings.findChildViewById(view, R.id.medicamentsView);
                            if (medicamentsView != null) {
                                missingId = R.id.actionsLayout;
                                LinearLayout actionsLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.actionsLayout);
                                if (actionsLayout != null) {
                                    missingId = R.id.nameView;
                                    TextView nameView = (TextView) ViewBindings.findChildViewById(view, R.id.nameView);
                                    if (nameView != null) {
                                        missingId = R.id.statusView;
                                        TextView statusView = (TextView) ViewBindings.findChildViewById(view, R.id.statusView);
                                        if (statusView != null) {
                                            missingId = R.id.dateView;
                                            TextView dateView = (TextView) ViewBindings.findChildViewById(view, R.id.dateView);
                                            if (dateView != null) {
                                                // Reached only when all ten children were found. The
                                                // root is cast to MaterialCardView, so the layout's
                                                // root must be one.
                                                return new ReservationViewHolder(new AjouterStockBinding((MaterialCardView) view, container, initials, validateButton, cancelButton, actionButton, medicamentsView, actionsLayout, nameView, statusView, dateView));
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReservationViewHolder viewHolder = (ReservationViewHolder) holder;
        PhReservationDto item = (PhReservationDto) getItem(position);
        AjouterStockBinding binding = viewHolder.binding;
        // The card's context is used below for strings and colors. The container tap that follows
        // uses action 0, which hands the slug to pickupActions.
        Context context = ((MaterialCardView) binding.root).getContext();
        ((LinearLayout) binding.container).setOnClickListener(new ReservationClickListener(this, item, 0));
        // The patient may be null. Each name part is trimmed and falls back to an empty string, so
        // the code below never sees null.
        PhPatientDto patient = item.getPatient();
        String prenomRaw = patient != null ? patient.getPrenom() : null;
        String prenom = prenomRaw != null ? StringsKt.trim((CharSequence) prenomRaw).toString() : null;
        if (prenom == null) {
            prenom = "";
        }
        PhPatientDto patientForNom = item.getPatient();
        String nomRaw = patientForNom != null ? patientForNom.getNom() : null;
        String nom = nomRaw != null ? StringsKt.trim((CharSequence) nomRaw).toString() : null;
        if (nom == null) {
            nom = "";
        }
        // Takes the first character of the trimmed first and last names and upper-cases it with
        // Locale.ROOT, so the device language has no effect. "  amina " and "diallo" give "AD"; if
        // both names are empty, the blank result becomes "?".
        String upperCase = StringsKt.take(prenom, 1).concat(StringsKt.take(nom, 1)).toUpperCase(Locale.ROOT);
        String initials = StringsKt.isBlank(upperCase) ? "?" : upperCase;
        binding.initials.setText(initials);
        // Blank parts become null and are filtered out before joining with a space, so a missing
        // first name leaves no leading space; a limit of -1 joins every element. If both parts are
        // blank, the name shows "—".
        String fullName = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{StringsKt.isBlank(prenom) ? null : prenom, StringsKt.isBlank(nom) ? null : nom}), " ", "", "", -1, "...", null);
        if (StringsKt.isBlank(fullName)) {
            fullName = "—";
        }
        ((TextView) binding.nameView).setText(fullName);
        // Both texts derive from createdAt. A blank text is dropped, so the line holds one text,
        // both texts joined by " · ", or nothing when neither can be formatted.
        String formatTimeOfDay = MapUtils.formatTimeOfDay(item.getCreatedAt());
        String timeOfDay = StringsKt.isBlank(formatTimeOfDay) ? null : formatTimeOfDay;
        String formatIsoTimeAgo = MapUtils.formatIsoTimeAgo(item.getCreatedAt());
        String dateText = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{timeOfDay, StringsKt.isBlank(formatIsoTimeAgo) ? null : formatIsoTimeAgo}), " · ", "", "", -1, "...", null);
        ((TextView) binding.dateView).setText(dateText);
        Iterable<PhReservationLigneDto> lignes = item.getLignes();
        ArrayList arrayList = new ArrayList();
        for (PhReservationLigneDto ligne : lignes) {
            String medicament = ligne.getMedicament();
            String name = medicament == null ? null : !StringsKt.isBlank(medicament) ? medicament : null;
            if (name != null) {
                arrayList.add(name);
            }
        }
        // At most four names are shown, and a " · …" marker is added when there are more. For six
        // names A to F the text is "A · B · C · D · …".
        String medicaments = CollectionsKt.joinToString(CollectionsKt.take(arrayList, 4), " · ", "", "", -1, "...", null);
        String suffix = arrayList.size() > 4 ? " · …" : "";
        TextView medicamentsView = (TextView) binding.medicamentsView;
        medicamentsView.setText(medicaments + suffix);
        // 8 and 0 are View.GONE and View.VISIBLE, so the line is removed from the layout when no
        // reservation line had a usable name.
        medicamentsView.setVisibility(arrayList.isEmpty() ? 8 : 0);
        // A pending reservation ("en_attente") shows the validate and cancel buttons in place of a
        // status label. Every other status shows the label and hides the buttons.
        boolean pending = Intrinsics.areEqual(item.getStatut(), "en_attente");
        TextView statusView = (TextView) binding.statusView;
        statusView.setVisibility(pending ? 8 : 0);
        if (!pending) {
            DateFormatter.bindStatus(statusView, item.getStatut());
        }
        ((LinearLayout) binding.actionsLayout).setVisibility(pending ? 0 : 8);
        // Button listeners are set only for pending rows. On other rows the buttons keep whatever
        // listener a recycled holder had, but their layout is hidden.
        if (pending) {
            ((MaterialButton) binding.validateButton).setOnClickListener(new ReservationClickListener(this, item, 1));
            ((MaterialButton) binding.cancelButton).setOnClickListener(new ReservationClickListener(this, item, 2));
        }
        // Picks the forward step from the current status. "validee" leads to "prete" with the
        // primary color, "prete" leads to "recuperee" with the success color, and any other status
        // yields no label and no target.
        String statut = item.getStatut();
        Triple nextAction;
        if (Intrinsics.areEqual(statut, "validee")) {
            nextAction = new Triple(context.getString(R.string.ph_mark_ready), "prete", Integer.valueOf(R.color.brand_primary));
        } else if (Intrinsics.areEqual(statut, "prete")) {
            nextAction = new Triple(context.getString(R.string.ph_mark_delivered), "recuperee", Integer.valueOf(R.color.brand_success));
        } else {
            nextAction = new Triple(null, null, Integer.valueOf(R.color.brand_success));
        }
        String label = (String) nextAction.component1();
        String nextStatut = (String) nextAction.component2();
        int colorRes = ((Number) nextAction.component3()).intValue();
        MaterialButton actionButton = binding.actionButton;
        if (label != null && nextStatut != null) {
            actionButton.setVisibility(0);
            actionButton.setText(label);
            actionButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)));
            actionButton.setOnClickListener(new UpdateClickListener(this, item, nextStatut, 1));
            return;
        }
        // The explicit GONE is needed because a recycled holder may have shown the button for an
        // earlier row.
        actionButton.setVisibility(8);
    }
}
