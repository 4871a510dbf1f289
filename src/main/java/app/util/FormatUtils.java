package app.util;

import java.util.Locale;

/**
 * Distance and price texts of the patient's pharmacy lists and details.
 */
public final class FormatUtils {
    private FormatUtils() {
    }

    /**
     * Metres as shown to the user: whole metres under one kilometre ("850 m"), otherwise
     * kilometres with one decimal and the French comma ("2,4 km").
     */
    public static String formatDistance(double meters) {
        if (meters < 1000) {
            return Math.round(meters) + " m";
        }
        return String.format(Locale.FRANCE, "%.1f km", meters / 1000);
    }

    /**
     * A price in francs CFA, grouped as MapUtils.formatCurrency does ("1 500 FCFA").
     */
    public static String formatPrice(Integer price) {
        return MapUtils.formatCurrency(price);
    }
}
