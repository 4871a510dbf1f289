/*
 * Row holder for the pharmacy card layout; its item view is the binding's target, which must be a
 * MaterialCardView.
 */
package app.patient;

import app.ui.views.RequestBuilder;
import com.google.android.material.card.MaterialCardView;

public final class PharmacieCardHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final RequestBuilder binding;

    public PharmacieCardHolder(RequestBuilder requestBuilder) {
        super((MaterialCardView) requestBuilder.target);
        this.binding = requestBuilder;
    }
}
