/*
 * Keeps the pharmacy card's views as public final fields, filled once through the constructor. The
 * class holds no state or logic beyond these references, so callers read the fields and set text,
 * images and visibility on the views themselves.
 */
package app.ui.views;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of item_pharmacy_detail_card, the large pharmacy card of the home grid and of the
 * pharmacy search results.
 */
public final class PharmacieDetailBinding {
    /**
     * root is typed as the MaterialCardView itself, so card-specific calls on it need no cast.
     */
    public final MaterialCardView root;
    public final ImageView noPrice;
    public final ImageView placeholder;
    public final ImageView photo;
    public final TextView distance;
    public final TextView medicamentLabel;
    public final TextView name;
    public final TextView hidden;
    public final TextView closedBadge;
    public final TextView guardBadge;
    public final TextView openBadge;
    public final LinearLayout priceBlock;
    public final TextView priceText;
    public final TextView district;
    public final TextView stockStatus;

    /**
     * Arguments are stored in the order given with no null or type check; a caller that swaps two
     * neighbouring TextView or ImageView arguments still compiles and binds the wrong view to the
     * field.
     */
    public PharmacieDetailBinding(MaterialCardView root, ImageView noPrice, ImageView placeholder, ImageView photo, TextView distance, TextView medicamentLabel, TextView name, TextView hidden, TextView closedBadge, TextView guardBadge, TextView openBadge, LinearLayout priceBlock, TextView priceText, TextView district, TextView stockStatus) {
        this.root = root;
        this.noPrice = noPrice;
        this.placeholder = placeholder;
        this.photo = photo;
        this.distance = distance;
        this.medicamentLabel = medicamentLabel;
        this.name = name;
        this.hidden = hidden;
        this.closedBadge = closedBadge;
        this.guardBadge = guardBadge;
        this.openBadge = openBadge;
        this.priceBlock = priceBlock;
        this.priceText = priceText;
        this.district = district;
        this.stockStatus = stockStatus;
    }
}
