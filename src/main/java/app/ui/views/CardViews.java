/*
 * Holds the seven views of one card layout in untyped fields, filled by parameter name or, in the
 * second constructor, by position; the no-argument constructor leaves all of them null.
 */
package app.ui.views;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class CardViews {
    public Object labelView;
    public Object valueView;
    public Object detailView;
    public Object cardView;
    public Object badgeView;
    public Object actionView;
    public Object hintView;

    public CardViews(){}
    public CardViews(MaterialCardView cardView, TextView labelView, TextView valueView, TextView detailView, View badgeView, TextView actionView, TextView hintView) {
        this.cardView = cardView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.detailView = detailView;
        this.badgeView = badgeView;
        this.actionView = actionView;
        this.hintView = hintView;
    }

    public CardViews(View root, View cardView, View badgeView, TextView actionView, View alertView, Object valueView, View labelView, View detailView) {
        // Fields take the parameters after root in order, not by name: cardView goes to labelView,
        // badgeView to valueView, and so on down to detailView in hintView; root itself is not
        // stored.
        this.labelView = cardView;
        this.valueView = badgeView;
        this.detailView = actionView;
        this.cardView = alertView;
        this.badgeView = valueView;
        this.actionView = labelView;
        this.hintView = detailView;
    }
}
