package app.cache;

import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Under this R8-merged name, the view binding of item_pharmacy_compact_card (the Room DAO of the
 * JSON cache is td.lanretec.jampharma.data.local.cache.JsonCacheDao): the card, the pharmacy name
 * and the address line. kind is the binding's index in the merged class (2 for this layout).
 */
public final class JsonCacheDao {
    public final int kind;
    public final Object root;
    public final Object name;
    public final Object detail;

    public JsonCacheDao(MaterialCardView root, TextView name, TextView detail, int kind) {
        this.kind = kind;
        this.root = root;
        this.name = name;
        this.detail = detail;
    }
}
