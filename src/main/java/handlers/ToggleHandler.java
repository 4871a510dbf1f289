package handlers;

import android.content.Context;
import android.content.SharedPreferences;

import td.lanretec.jampharma.ui.pharmacien.parametres.PhParametresActivity;

/**
 * Keeps the pharmacist's notification choices (kind 3) in the app's preferences: index 0 new
 * reservations, 1 low stock, 2 out of stock.
 */
public final class ToggleHandler {
    public static final String[] KEYS = {"notif_reservations", "notif_stock_faible", "notif_ruptures"};

    public final int kind;
    public final PhParametresActivity activity;

    public ToggleHandler(int kind, PhParametresActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("jampharma", Context.MODE_PRIVATE);
    }

    public final void toggle(int index, boolean enabled) {
        preferences(activity).edit().putBoolean(KEYS[index], enabled).apply();
    }
}
