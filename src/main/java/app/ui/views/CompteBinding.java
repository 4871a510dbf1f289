/*
 * Holds final references to the views of one account screen, each handed in by the constructor, so
 * code that fills or wires the screen reads fields instead of looking views up. No lookup,
 * inflation or checking happens here; the object only keeps what it was given.
 */
package app.ui.views;

import android.widget.LinearLayout;
import android.widget.TextView;
import app.cache.EmailConfirmeBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * View binding of fragment_ph_compte, the pharmacist account tab: subscription summary, pharmacy
 * name, on-duty switch, logout button and one row per destination.
 */
public final class CompteBinding {
    /**
     * Stored next to the other views, but nothing here ties them to it, so the caller must pass
     * views from this same hierarchy.
     */
    public final LinearLayout root;
    public final TextView abonnementBadge;
    public final LinearLayout abonnementCard;
    public final TextView abonnementExpiry;
    public final TextView abonnementPlan;
    /**
     * Typed as a TextView, so this avatar shows text, not an image.
     */
    public final TextView avatar;
    public final MaterialButton actionButton;
    public final LinearLayout versionView;
    /**
     * A nested binding rather than a view: the banner's own views are reached through this object.
     */
    public final EmailConfirmeBinding offlineBanner;
    public final TextView pharmacieNom;
    public final LinearLayout helpRow;
    public final LinearLayout logoutRow;
    public final LinearLayout deleteRow;
    public final LinearLayout passwordRow;
    public final LinearLayout emailRow;
    public final LinearLayout aboutRow;
    public final LinearLayout versionRow;
    public final LinearLayout profileRow;
    public final MaterialSwitch notificationSwitch;
    public final TextView versionText;

    /**
     * Arguments are positional and stored as given, nulls included. With eleven LinearLayout and
     * six TextView parameters, two swapped rows still compile and silently bind the wrong views,
     * so keep the argument order matching the field list.
     */
    public CompteBinding(LinearLayout root, TextView abonnementBadge, LinearLayout abonnementCard, TextView abonnementExpiry, TextView abonnementPlan, TextView avatar, MaterialButton actionButton, LinearLayout versionView, EmailConfirmeBinding offlineBanner, TextView pharmacieNom, LinearLayout helpRow, LinearLayout logoutRow, LinearLayout deleteRow, LinearLayout passwordRow, LinearLayout emailRow, LinearLayout aboutRow, LinearLayout versionRow, LinearLayout profileRow, MaterialSwitch notificationSwitch, TextView versionText) {
        this.root = root;
        this.abonnementBadge = abonnementBadge;
        this.abonnementCard = abonnementCard;
        this.abonnementExpiry = abonnementExpiry;
        this.abonnementPlan = abonnementPlan;
        this.avatar = avatar;
        this.actionButton = actionButton;
        this.versionView = versionView;
        this.offlineBanner = offlineBanner;
        this.pharmacieNom = pharmacieNom;
        this.helpRow = helpRow;
        this.logoutRow = logoutRow;
        this.deleteRow = deleteRow;
        this.passwordRow = passwordRow;
        this.emailRow = emailRow;
        this.aboutRow = aboutRow;
        this.versionRow = versionRow;
        this.profileRow = profileRow;
        this.notificationSwitch = notificationSwitch;
        this.versionText = versionText;
    }
}
