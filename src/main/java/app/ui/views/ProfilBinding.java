package app.ui.views;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.cache.EmailConfirmeBinding;

/**
 * View binding of fragment_profil, the profile tab, with the views in id order. The menu rows keep
 * the names the screen reads them by; their menu entries, in that order, are the about screen,
 * profile editing, notifications, prescriptions, settings, reservations and account deletion.
 */
public final class ProfilBinding {
    public final LinearLayout root;
    /** The user's initials. */
    public final TextView avatarText;
    /** The guest's login button, and the signed-in user's logout button. */
    public final MaterialButton titleText;
    public final MaterialButton primaryButton;
    /** Whether notifications are on. */
    public final TextView statusText;
    /** What a guest sees in place of the user's card. */
    public final LinearLayout guestBlock;
    public final TextView phoneText;
    public final EmailConfirmeBinding offlineBanner;
    public final TextView prescriptionCountText;
    public final ProgressBar progress;
    public final TextView pendingCountText;
    public final LinearLayout settingsRow;
    public final LinearLayout historyRow;
    public final LinearLayout ordonnancesRow;
    public final LinearLayout reservationsRow;
    public final LinearLayout favoritesRow;
    public final LinearLayout secondaryButton;
    public final LinearLayout helpRow;
    public final TextView userEmail;
    /** The signed-in user's card. */
    public final LinearLayout userBlock;
    public final TextView userName;

    public ProfilBinding(LinearLayout root, TextView avatarText, MaterialButton titleText, MaterialButton primaryButton, TextView statusText,
            LinearLayout guestBlock, TextView phoneText, EmailConfirmeBinding offlineBanner, TextView prescriptionCountText, ProgressBar progress,
            TextView pendingCountText, LinearLayout settingsRow, LinearLayout historyRow, LinearLayout ordonnancesRow, LinearLayout reservationsRow,
            LinearLayout favoritesRow, LinearLayout secondaryButton, LinearLayout helpRow, TextView userEmail, LinearLayout userBlock,
            TextView userName) {
        this.root = root;
        this.avatarText = avatarText;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.statusText = statusText;
        this.guestBlock = guestBlock;
        this.phoneText = phoneText;
        this.offlineBanner = offlineBanner;
        this.prescriptionCountText = prescriptionCountText;
        this.progress = progress;
        this.pendingCountText = pendingCountText;
        this.settingsRow = settingsRow;
        this.historyRow = historyRow;
        this.ordonnancesRow = ordonnancesRow;
        this.reservationsRow = reservationsRow;
        this.favoritesRow = favoritesRow;
        this.secondaryButton = secondaryButton;
        this.helpRow = helpRow;
        this.userEmail = userEmail;
        this.userBlock = userBlock;
        this.userName = userName;
    }
}
