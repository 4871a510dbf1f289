/*
 * Shows a list of prescriptions as cards. Item changes are checked through a shared diff callback.
 * New rows are inflated and their three text views are looked up. Binding fills the doctor, line
 * count and date of each OrdonnanceDto and wires a click listener that carries the adapter and the
 * item. The DispatchAction passed in is kept for the click path to reach.
 */
package app.ordonnance.coroutine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import td.lanretec.jampharma.R;
import td.lanretec.jampharma.data.api.dto.OrdonnanceDto;

import app.lanretec.actions.DispatchAction;
import app.format.DateFormatter;
import app.listeners.MultiActionClickListener;
import app.patient.ItemDiffCallback;
import app.ui.binding.PharmacienPartnerBinding;

import w0.I_2;
import w0.n0_2;

public final class PrescriptionListAdapter extends I_2 {
    /**
     * A single static diff callback is shared by every adapter instance.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(6);
    public final DispatchAction listener;

    public PrescriptionListAdapter(DispatchAction dispatchAction) {
        super(diffCallback);
        this.listener = dispatchAction;
    }

    @Override
    public final void c(n0_2 viewHolder, int position) {
        PrescriptionViewHolder holder = (PrescriptionViewHolder) viewHolder;
        OrdonnanceDto item = (OrdonnanceDto) e(position);
        PharmacienPartnerBinding pharmacienPartnerBinding = holder.binding;
        Context context = ((MaterialCardView) pharmacienPartnerBinding.root).getContext();
        String medecin = item.getMedecin();
        String string;
        // The doctor line uses the formatted resource with the name. It uses a separate fallback
        // resource when the name is null, when E3.f_2.R accepts it, or when the formatted string
        // is null.
        if (medecin != null) {
            if (E3.f_2.R(medecin)) {
                medecin = null;
            }
            if (medecin != null) {
                String string2 = context.getString(2131952082, medecin);
                if (string2 == null) {
                    string = context.getString(2131952087);
                } else {
                    string = string2;
                }
            } else {
                string = context.getString(2131952087);
            }
        } else {
            string = context.getString(2131952087);
        }
        ((TextView) pharmacienPartnerBinding.doctorText).setText(string);
        // The count text comes from a plural resource and is hidden when the prescription has no
        // lines. For example, 0 lines gives GONE and 2 lines gives the plural formatted with 2.
        String quantityString = context.getResources().getQuantityString(2131820549, item.getNbLignes(), Integer.valueOf(item.getNbLignes()));
        TextView textView = (TextView) pharmacienPartnerBinding.quantityText;
        textView.setText(quantityString);
        textView.setVisibility(item.getNbLignes() > 0 ? 0 : 8);
        String dateOrdonnance = item.getDateOrdonnance();
        // As on the detail screen, dateOrdonnance wins and createdAt is used only when it is null.
        // The view is hidden when E3.f_2.R accepts the formatted text.
        String format = DateFormatter.format(dateOrdonnance == null ? item.getCreatedAt() : dateOrdonnance);
        TextView textView2 = (TextView) pharmacienPartnerBinding.dateText;
        textView2.setText(format);
        textView2.setVisibility(!E3.f_2.R(format) ? 0 : 8);
        // Action 10 gives the listener both this adapter and the bound item.
        MultiActionClickListener clickListener = new MultiActionClickListener(this, 10, item);
        ((MaterialCardView) pharmacienPartnerBinding.root).setOnClickListener(clickListener);
    }

    @Override
    public final n0_2 d(ViewGroup parent) {
        // The card is inflated against the parent for layout params but not attached, because the
        // list attaches it itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131492967, parent, false);
        // viewId always holds the last ID looked up, so the exception names the first missing
        // child. For example, a missing quantityText stops at that step with its name.
        int viewId = R.id.dateText;
        TextView textView = (TextView) A1.a_2.k(inflate, R.id.dateText);
        if (textView != null) {
            viewId = R.id.quantityText;
            TextView textView2 = (TextView) A1.a_2.k(inflate, R.id.quantityText);
            if (textView2 != null) {
                viewId = R.id.doctorText;
                TextView textView3 = (TextView) A1.a_2.k(inflate, R.id.doctorText);
                if (textView3 != null) {
                    MaterialCardView materialCardView = (MaterialCardView) inflate;
                    return new PrescriptionViewHolder(new PharmacienPartnerBinding(materialCardView, textView, textView2, textView3));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }
}
