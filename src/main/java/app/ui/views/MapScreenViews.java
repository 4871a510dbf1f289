/*
 * Collects the views of two screens in one holder: a search screen with a results list and an
 * optional detail pane, and a map screen with a bottom sheet. Each constructor assigns every final
 * role field, but the widget stored under a role name differs between them. The extra non-final
 * fields expose each widget under a second, screen-specific name and type. Extras belonging to the
 * other constructor stay null.
 */
package app.ui.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import org.osmdroid.views.MapView;

import app.cache.EmailConfirmeBinding;

import td.lanretec.jampharma.ui.common.StateView;

public final class MapScreenViews {
    public final View chipGroup;
    public final ViewGroup mapView;
    public final ViewGroup chipContainer;
    public final RecyclerView recyclerView;
    public final EmailConfirmeBinding presenter;
    public final TextInputEditText searchField;
    public final View emptyView;
    public final StateView stateView;
    public final TextView titleView;
    public final View fab;
    /** Map screen roles, set by the second constructor only. */
    public RecyclerView list;
    public View locateButton;
    public LinearLayout bottomSheet;
    public LinearLayout sheetHeader;
    public TextInputEditText searchInput;
    public TextView countText;
    /** Search screen roles (first constructor): the offline banner and its message. */
    public LinearLayout offlineBanner;
    public TextView offlineText;
    /** The search screen's detail pane beside the results (first constructor; null in one-pane layouts). */
    public FragmentContainerView detailContainer;

    /**
     * Assigns by role rather than by parameter name: the fragment container fills fab and
     * detailContainer, chipGroup fills mapView, the RecyclerView named emptyView fills
     * recyclerView, and the last ChipGroup fills chipGroup. The banner fields come from the
     * binding's container and offlineText, so chip must not be null; root is not stored.
     */
    public MapScreenViews(View root, FragmentContainerView mapView, TextInputEditText searchField, ChipGroup chipGroup, ScrollView chipContainer, TextView stateView, EmailConfirmeBinding chip, RecyclerView emptyView, TextView recyclerView, StateView presenter, ChipGroup presenter2) {
        this.fab = mapView;
        this.searchField = searchField;
        this.mapView = chipGroup;
        this.chipContainer = chipContainer;
        this.titleView = stateView;
        this.presenter = chip;
        this.recyclerView = emptyView;
        this.emptyView = recyclerView;
        this.stateView = presenter;
        this.chipGroup = presenter2;
        this.offlineBanner = chip.container;
        this.offlineText = chip.offlineText;
        this.detailContainer = mapView;
    }

    /**
     * Map screen: fab doubles as locateButton, the RecyclerView as list, the TextView named
     * chipGroup as countText, and the two LinearLayouts as bottomSheet and sheetHeader; the
     * ImageView lands in chipGroup.
     */
    public MapScreenViews(CoordinatorLayout root, FloatingActionButton fab, MapView mapView, EmailConfirmeBinding searchField, TextInputEditText field, LinearLayout layout, TextView chipGroup, LinearLayout mapView2, RecyclerView chipContainer, ImageView stateView, StateView presenter) {
        this.fab = fab;
        this.mapView = mapView;
        this.presenter = searchField;
        this.searchField = field;
        this.chipContainer = layout;
        this.titleView = chipGroup;
        this.emptyView = mapView2;
        this.recyclerView = chipContainer;
        this.chipGroup = stateView;
        this.stateView = presenter;
        this.list = chipContainer;
        this.locateButton = fab;
        this.bottomSheet = layout;
        this.sheetHeader = mapView2;
        this.searchInput = field;
        this.countText = chipGroup;
    }
}
