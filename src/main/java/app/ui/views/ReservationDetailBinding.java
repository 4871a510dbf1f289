/*
 * Keeps the reservation detail screen's views as public final fields, each set exactly once by the
 * constructor and never reassigned. The class has no logic of its own, so the four action buttons,
 * the progress bar, the state view and the bottom bar are wired and toggled by the code that reads
 * these fields.
 */
package app.ui.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import td.lanretec.jampharma.ui.common.BoundedNestedScrollView;
import td.lanretec.jampharma.ui.common.StateView;

/**
 * View binding of activity_ph_reservation_detail, shown by PhReservationDetailFragment. actionButton
 * validates, thirdButton cancels, firstButton marks ready and secondButton marks picked up.
 */
public final class ReservationDetailBinding {
    public final FrameLayout root;
    public final ProgressBar actionProgress;
    public final TextView badgeStatut;
    public final MaterialButton actionButton;
    public final ImageButton backButton;
    /**
     * firstButton, secondButton and thirdButton carry no role in their names; the class comment's
     * mapping is what ties each one to its action, so keep that comment in step with any change to
     * the layout.
     */
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final BoundedNestedScrollView content;
    public final TextView patientNom;
    public final TextView patientTelephone;
    public final TextView patientQuartier;
    public final TextView patientInitiales;
    public final TextView dateCreation;
    public final TextView dateExpiration;
    public final TextView reference;
    public final TextView nbArticles;
    public final LinearLayout lignesContainer;
    public final TextView montantTotal;
    public final TextView montantLabel;
    public final TextView montantNote;
    public final TextView codeRetrait;
    public final LinearLayout codeRow;
    /**
     * separator1 to separator3 are typed as plain View, so only View methods such as visibility
     * changes apply to them without a cast.
     */
    public final View separator1;
    public final View separator2;
    public final View separator3;
    /**
     * StateView and the BoundedNestedScrollView behind content come from the same common UI
     * package that the monthly report binding also imports.
     */
    public final StateView stateView;
    public final TextView title;
    public final FrameLayout bottomBar;

    /**
     * Twenty-nine arguments are copied one to one into fields with no null or type check. Many
     * neighbouring parameters share a type (TextView, MaterialButton, View), so a caller that
     * passes them out of order still compiles and binds the wrong view.
     */
    public ReservationDetailBinding(FrameLayout root, ProgressBar actionProgress, TextView badgeStatut, MaterialButton actionButton, ImageButton backButton, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton, BoundedNestedScrollView content, TextView patientNom, TextView patientTelephone, TextView patientQuartier, TextView patientInitiales, TextView dateCreation, TextView dateExpiration, TextView reference, TextView nbArticles, LinearLayout lignesContainer, TextView montantTotal, TextView montantLabel, TextView montantNote, TextView codeRetrait, LinearLayout codeRow, View separator1, View separator2, View separator3, StateView stateView, TextView title, FrameLayout bottomBar) {
        this.root = root;
        this.actionProgress = actionProgress;
        this.badgeStatut = badgeStatut;
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.content = content;
        this.patientNom = patientNom;
        this.patientTelephone = patientTelephone;
        this.patientQuartier = patientQuartier;
        this.patientInitiales = patientInitiales;
        this.dateCreation = dateCreation;
        this.dateExpiration = dateExpiration;
        this.reference = reference;
        this.nbArticles = nbArticles;
        this.lignesContainer = lignesContainer;
        this.montantTotal = montantTotal;
        this.montantLabel = montantLabel;
        this.montantNote = montantNote;
        this.codeRetrait = codeRetrait;
        this.codeRow = codeRow;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.stateView = stateView;
        this.title = title;
        this.bottomBar = bottomBar;
    }
}
