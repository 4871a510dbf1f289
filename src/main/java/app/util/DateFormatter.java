package app.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;

import td.lanretec.jampharma.R;

/**
 * Dates and reservation statuses as the screens show them.
 */
public final class DateFormatter {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.FRANCE);
    private static final DateTimeFormatter DAY_AND_TIME = DateTimeFormatter.ofPattern("d MMM yyyy, HH:mm", Locale.FRANCE);

    private DateFormatter() {
    }

    /**
     * How long ago a time in epoch milliseconds was, as MapUtils.formatTimeAgo words it (the home
     * screen's offline bar).
     */
    public static String format(long timestamp) {
        return MapUtils.formatTimeAgo(timestamp);
    }

    /** An ISO date or date-time as formatDate words it (the notifications' and prescriptions' lists). */
    public static String format(String iso) {
        return formatDate(iso);
    }

    /**
     * An ISO date ("2025-03-12") as "12 mars 2025", an ISO date-time with its offset as
     * "12 mars 2025, 14:30" in that offset. Null, blank and unparseable input give "".
     */
    public static String formatDate(String iso) {
        if (iso == null || iso.trim().isEmpty()) {
            return "";
        }
        try {
            return OffsetDateTime.parse(iso).format(DAY_AND_TIME);
        } catch (DateTimeParseException notDateTime) {
            try {
                return LocalDate.parse(iso).format(DAY);
            } catch (DateTimeParseException notDate) {
                return "";
            }
        }
    }

    /**
     * Puts a reservation's status on a badge: its label, and text and background colours that
     * tell waiting, validated, ready, collected and closed reservations apart. An unknown status
     * shows as it is, in the neutral colours.
     */
    public static void bindStatus(TextView view, String statut) {
        Context context = view.getContext();
        int label;
        int text;
        int background;
        switch (statut != null ? statut : "") {
            case "en_attente":
                label = R.string.statut_en_attente;
                text = R.color.statut_attente_text;
                background = R.color.statut_attente_bg;
                break;
            case "validee":
                label = R.string.statut_validee;
                text = R.color.statut_validee_text;
                background = R.color.statut_validee_bg;
                break;
            case "prete":
                label = R.string.statut_prete;
                text = R.color.statut_prete_text;
                background = R.color.statut_prete_bg;
                break;
            case "recuperee":
                label = R.string.statut_recuperee;
                text = R.color.statut_neutre_text;
                background = R.color.statut_neutre_bg;
                break;
            case "annulee":
                label = R.string.statut_annulee;
                text = R.color.statut_fermee_text;
                background = R.color.statut_fermee_bg;
                break;
            case "expiree":
                label = R.string.statut_expiree;
                text = R.color.statut_fermee_text;
                background = R.color.statut_fermee_bg;
                break;
            default:
                view.setText(statut);
                view.setTextColor(ContextCompat.getColor(context, R.color.statut_neutre_text));
                view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.statut_neutre_bg)));
                return;
        }
        view.setText(label);
        view.setTextColor(ContextCompat.getColor(context, text));
        view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, background)));
    }
}
