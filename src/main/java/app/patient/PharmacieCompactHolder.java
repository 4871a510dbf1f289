/*
 * Row holder for the compact pharmacy card; the binding's root, cast to MaterialCardView, becomes
 * the item view.
 */
package app.patient;

import app.cache.JsonCacheDao;
import com.google.android.material.card.MaterialCardView;

public final class PharmacieCompactHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final JsonCacheDao binding;

    public PharmacieCompactHolder(JsonCacheDao jsonCacheDao) {
        super((MaterialCardView) jsonCacheDao.root);
        this.binding = jsonCacheDao;
    }
}
