/*
 * Carries the widgets of four layouts under one set of generic role fields: new prescription,
 * reservation detail, patient settings and stock editor. Each constructor maps its own widgets
 * onto those fields. Because the final role fields mean different things per layout, three of the
 * constructors also fill non-final fields named for their real purpose, and those fields stay null
 * in the other constructors. Readers must use the names that belong to the constructor that built
 * the instance, and must cast the two Object fields, resultsPanel and toolbar, to the type that
 * constructor stored.
 */
package app.ui.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.cache.EmailConfirmeBinding;

import td.lanretec.jampharma.ui.common.BoundedNestedScrollView;
import td.lanretec.jampharma.ui.common.StateView;

public final class ScreenViews {
    /**
     * The layout's root FrameLayout in the first, second and fourth constructors; in the settings
     * constructor it is the dark-theme button.
     */
    public final View root;
    public final ImageButton backButton;
    public final TextView searchBar;
    public final View primaryButton;
    public final View listView;
    public final View filterPanel;
    /**
     * Typed Object because it holds a MaterialButton, a StateView or a TextView, depending on the
     * constructor.
     */
    public final Object resultsPanel;
    public final View subtitle;
    public final View emptyState;
    public final View errorPanel;
    public final View loadingPanel;
    public final View footer;
    /**
     * Object for the same reason: an ImageView, a binding, a toggle group or a ProgressBar.
     */
    public final Object toolbar;
    public final View header;
    /**
     * Set by the reservation detail layout only (the second constructor); null for the others.
     */
    public View contentPanel;
    public View statusBadge;
    public View codeText;
    /**
     * Set by the new-prescription layout only (the first constructor): its five clickable views.
     */
    public View cancelUploadButton;
    public View uploadClickableArea;
    public View takePhotoButton;
    public View chooseFileButton;
    public View viewMyPrescriptionsButton;
    /**
     * Set by the patient settings layout only (the BoundedNestedScrollView constructor).
     */
    public View versionText;
    public View primaryOption;
    public View secondaryOption;
    public View tertiaryOption;
    public View extraOptionButton;
    public View primarySwitch;
    public View secondarySwitch;
    public View tertiarySwitch;
    public View lightThemeButton;
    public View darkThemeButton;
    public View systemThemeButton;
    public View themeToggleGroup;

    /**
     * New-prescription layout. Besides filling every final role field, it names five of the same
     * widgets again: filterPanel is the cancel button, listView the upload area, primaryButton the
     * take-photo button, searchBar the choose-file button and resultsPanel the
     * view-my-prescriptions button.
     */
    public ScreenViews(FrameLayout root, ImageButton backButton, MaterialButton searchBar, LinearLayout primaryButton,
                       LinearLayout listView, LinearLayout filterPanel, MaterialButton resultsPanel, LinearLayout subtitle,
                       TextInputLayout emptyState, TextInputLayout errorPanel, TextInputLayout loadingPanel,
                       LinearLayout footer, ImageView toolbar, ProgressBar header) {
        this.root = root;
        this.backButton = backButton;
        this.searchBar = searchBar;
        this.primaryButton = primaryButton;
        this.listView = listView;
        this.filterPanel = filterPanel;
        this.resultsPanel = resultsPanel;
        this.subtitle = subtitle;
        this.emptyState = emptyState;
        this.errorPanel = errorPanel;
        this.loadingPanel = loadingPanel;
        this.footer = footer;
        this.toolbar = toolbar;
        this.header = header;
        this.cancelUploadButton = filterPanel;
        this.uploadClickableArea = listView;
        this.takePhotoButton = primaryButton;
        this.chooseFileButton = searchBar;
        this.viewMyPrescriptionsButton = resultsPanel;
    }

    /**
     * The reservation detail layout, stored by role: primaryButton is the cancel button, header
     * the code box, searchBar the pharmacy name, emptyState its district, loadingPanel the expiry
     * line, subtitle the reference, errorPanel the timeline and footer the list of lines.
     */
    public ScreenViews(FrameLayout root, ImageButton backButton, MaterialButton primaryButton, TextView codeText,
                       LinearLayout header, BoundedNestedScrollView contentPanel, TextView loadingPanel, LinearLayout footer,
                       EmailConfirmeBinding toolbar, TextView searchBar, TextView emptyState, TextView subtitle,
                       StateView resultsPanel, TextView statusBadge, LinearLayout errorPanel) {
        this.root = root;
        this.backButton = backButton;
        this.primaryButton = primaryButton;
        this.codeText = codeText;
        this.header = header;
        this.contentPanel = contentPanel;
        this.loadingPanel = loadingPanel;
        this.footer = footer;
        this.toolbar = toolbar;
        this.searchBar = searchBar;
        this.emptyState = emptyState;
        this.subtitle = subtitle;
        this.resultsPanel = resultsPanel;
        this.statusBadge = statusBadge;
        this.errorPanel = errorPanel;
        // This layout has no widgets for listView and filterPanel, but as final fields they must
        // still be assigned in every constructor, so they are set to null explicitly and read as
        // null for this layout.
        this.listView = null;
        this.filterPanel = null;
    }

    /**
     * Patient settings layout; the scroll view itself is not stored. The options are
     * primaryButton, listView and searchBar, with resultsPanel as the extra option button. The
     * switches are emptyState, errorPanel and header. The theme buttons are filterPanel (light),
     * root (dark) and subtitle (system), with the toggle group in toolbar. footer is the version
     * text.
     */
    public ScreenViews(BoundedNestedScrollView view, ImageButton backButton, MaterialButton searchBar,
                       MaterialButton resultsPanel, MaterialButton filterPanel, MaterialButton root,
                       MaterialButton subtitle, TextView loadingPanel, LinearLayout primaryButton, LinearLayout listView,
                       SwitchMaterial emptyState, SwitchMaterial errorPanel, SwitchMaterial header,
                       MaterialButtonToggleGroup toolbar, TextView footer) {
        this.backButton = backButton;
        this.searchBar = searchBar;
        this.resultsPanel = resultsPanel;
        this.filterPanel = filterPanel;
        this.root = root;
        this.subtitle = subtitle;
        this.loadingPanel = loadingPanel;
        this.primaryButton = primaryButton;
        this.listView = listView;
        this.emptyState = emptyState;
        this.errorPanel = errorPanel;
        this.header = header;
        this.toolbar = toolbar;
        this.footer = footer;
        this.versionText = footer;
        this.primaryOption = primaryButton;
        this.secondaryOption = listView;
        this.tertiaryOption = searchBar;
        this.extraOptionButton = resultsPanel;
        this.primarySwitch = emptyState;
        this.secondarySwitch = errorPanel;
        this.tertiarySwitch = header;
        this.lightThemeButton = filterPanel;
        this.darkThemeButton = root;
        this.systemThemeButton = subtitle;
        this.themeToggleGroup = toolbar;
    }

    /**
     * The stock editor's layout: root is the FrameLayout again, emptyState is the quantity field,
     * subtitle and filterPanel the price and threshold fields, errorPanel the exclusive switch.
     */
    public ScreenViews(FrameLayout root, ImageButton backButton, MaterialButton primaryButton, MaterialButton listView,
                       MaterialButton searchBar, TextInputEditText emptyState, TextInputLayout subtitle,
                       TextInputLayout filterPanel, LinearLayout header, ProgressBar toolbar, TextView resultsPanel,
                       LinearLayout footer, MaterialSwitch errorPanel, TextView loadingPanel) {
        // None of the non-final extra fields is set here, so all of them stay null and the stock
        // editor's widgets are reached only through the role fields; listView here is a
        // MaterialButton and toolbar a ProgressBar.
        this.root = root;
        this.backButton = backButton;
        this.searchBar = searchBar;
        this.resultsPanel = resultsPanel;
        this.filterPanel = filterPanel;
        this.subtitle = subtitle;
        this.emptyState = emptyState;
        this.errorPanel = errorPanel;
        this.primaryButton = primaryButton;
        this.header = header;
        this.loadingPanel = loadingPanel;
        this.listView = listView;
        this.toolbar = toolbar;
        this.footer = footer;
    }
}
