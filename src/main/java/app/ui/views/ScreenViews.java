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

/**
 * Holds the views of several different screen layouts; each constructor binds one layout. The
 * fields are typed loosely because the same field gets a different widget type depending on which
 * constructor ran.
 */
public final class ScreenViews {
    public final View root;
    public final ImageButton backButton;
    public final MaterialButton searchBar;
    public final LinearLayout primaryButton;
    public final LinearLayout listView;
    public final View filterPanel;
    /**
     * Object, not View, because one constructor stores an EmailConfirmeBinding here.
     */
    public final Object resultsPanel;
    public final View subtitle;
    public final View emptyState;
    public final View errorPanel;
    public final View loadingPanel;
    public final View footer;
    public final View toolbar;
    public final View header;

    /**
     * Layout whose top view is a FrameLayout, stored as root; the text-input fields go to
     * emptyState, errorPanel and loadingPanel.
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
    }

    /**
     * The FrameLayout argument is not kept. root holds the BoundedNestedScrollView instead, so
     * code using root here gets the scroll view, not the top-level view.
     */
    public ScreenViews(FrameLayout layout, ImageButton backButton, MaterialButton searchBar, TextView loadingPanel,
                       LinearLayout primaryButton, BoundedNestedScrollView root, TextView footer, LinearLayout listView,
                       EmailConfirmeBinding resultsPanel, TextView filterPanel, TextView subtitle, TextView emptyState,
                       StateView errorPanel, TextView header, LinearLayout toolbar) {
        this.backButton = backButton;
        this.searchBar = searchBar;
        this.loadingPanel = loadingPanel;
        this.primaryButton = primaryButton;
        this.root = root;
        this.footer = footer;
        this.listView = listView;
        this.resultsPanel = resultsPanel;
        this.filterPanel = filterPanel;
        this.subtitle = subtitle;
        this.emptyState = emptyState;
        this.errorPanel = errorPanel;
        this.header = header;
        this.toolbar = toolbar;
    }

    /**
     * The scroll view passed first is not kept, and root holds a MaterialButton. Callers of this
     * layout must not treat root as the container.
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
    }

    /**
     * root is the FrameLayout again. Here subtitle is an editable text field and toolbar is a
     * MaterialSwitch, so casts written for other layouts will fail.
     */
    public ScreenViews(FrameLayout root, ImageButton backButton, MaterialButton searchBar, MaterialButton resultsPanel,
                       MaterialButton filterPanel, TextInputEditText subtitle, TextInputLayout emptyState,
                       TextInputLayout errorPanel, LinearLayout primaryButton, ProgressBar header, TextView loadingPanel,
                       LinearLayout listView, MaterialSwitch toolbar, TextView footer) {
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
