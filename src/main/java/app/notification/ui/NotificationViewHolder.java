/*
 * Holds the CardViews binding for one notification row and uses its cardView, which must be a
 * MaterialCardView, as the item view.
 */
package app.notification.ui;

import app.ui.views.CardViews;

import com.google.android.material.card.MaterialCardView;

import androidx.recyclerview.widget.RecyclerView;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {

    public final CardViews binding;

    public NotificationViewHolder(CardViews cardViews) {
        super((MaterialCardView) cardViews.cardView);
        this.binding = cardViews;
    }
}
