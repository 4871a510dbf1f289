/*
 * A single callback type that serves as navigation-bar, activity-result and fragment-result
 * listener. The int given at construction picks the branch, and the target object is cast to
 * whatever that branch expects. For navigation, kind 8 treats the target as PharmacienHomeActivity
 * and may show a snackbar instead of navigating, while other kinds hand the item to NavigationUI.
 * For activity results, kind 0 dismisses a NotificationPermissionFragment and other kinds refresh
 * a PhCaisseFragment on success. For fragment results, kind 1 closes the reservation detail pane
 * and refreshes, and other kinds reload PhReservationsFragment data.
 */
package app.ui.misc;

import android.os.Bundle;
import android.view.MenuItem;

import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentTransaction;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import app.ui.views.ForgotPasswordBinding;

import td.lanretec.jampharma.ui.patient.ReservationsFragment;
import td.lanretec.jampharma.ui.pharmacien.PhReservationsFragment;
import td.lanretec.jampharma.ui.pharmacien.PharmacienHomeActivity;
import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseViewModel;
import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseFragment;
import td.lanretec.jampharma.databinding.ActivityPharmacienHomeBinding;
import td.lanretec.jampharma.R;
import app.listeners.ViewActionClickListener;
import com.google.android.material.snackbar.Snackbar;
import androidx.navigation.NavController;

import androidx.navigation.ui.NavigationUI;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.support.Signal;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.google.android.material.navigation.NavigationBarView;

/**
 * Callback shared by several screens and services: {@link #kind} selects the behaviour and
 * {@link #target} holds the object it acts on.
 */
public final class CallbackDispatcher implements ActivityResultCallback, FragmentResultListener, NavigationBarView.OnItemSelectedListener {
    /**
     * Each callback method reads this on its own, so a value only matters for the interface the
     * instance is registered under: 8 for navigation, 0 for activity results, 1 for fragment
     * results, and any other value takes each default branch.
     */
    public final int kind;
    /**
     * Cast on every call to the type the chosen branch expects; a kind and target that do not
     * match fail with a ClassCastException only when the callback fires.
     */
    public final Object target;

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        boolean handledByNavigation;
        Object obj = this.target;
        switch (this.kind) {
            case 8: {
                int defaultTab = PharmacienHomeActivity.defaultTab;
                PharmacienHomeActivity activity = (PharmacienHomeActivity) obj;
                // When the tapped item has this id and the activity's injected flag is set, the
                // tap is intercepted. A long snackbar is shown with an action handled by
                // ViewActionClickListener kind 8, and returning false tells the navigation bar not
                // to mark the item as selected.
                if (menuItem.getItemId() == 2131296879 && activity.injected) {
                    ActivityPharmacienHomeBinding emailConfirmeBinding = activity.binding;
                    Snackbar notice = Snackbar.make(emailConfirmeBinding.getRoot(), 2131952191, Snackbar.LENGTH_LONG);
                    notice.setAction(R.string.ph_see_plans, new ViewActionClickListener(8, activity));
                    notice.show();
                    handledByNavigation = false;
                } else {
                    NavController navController = activity.navController;
                    // Otherwise NavigationUI navigates to the destination matching the menu item
                    // and reports whether that worked, and this becomes the selection result.
                    handledByNavigation = NavigationUI.onNavDestinationSelected(menuItem, navController);
                }
                return handledByNavigation;
            }
            default: {
                NavController navController = (NavController) obj;
                return NavigationUI.onNavDestinationSelected(menuItem, navController);
            }
        }
    }

    @Override
    public void onActivityResult(Object o) {
        switch (this.kind) {
            // The permission result is ignored; granted or denied, the sheet that asked is closed.
            case 0:
                ((NotificationPermissionFragment) this.target).dismiss();
                return;
            default: {
                ActivityResult result = (ActivityResult) o;
                // -1 is Activity.RESULT_OK; any other code, including a cancelled launch, leaves
                // the screen unchanged.
                if (result.getResultCode() == -1) {
                    PhCaisseFragment fragment = (PhCaisseFragment) this.target;
                    PhCaisseViewModel model = fragment.getViewModel();
                    Signal signal = Signal.INSTANCE;
                    MutableStateFlow state = model.refreshState;
                    state.setValue(signal);
                    fragment.getViewModel().reload();
                }
                return;
            }
        }
    }

    /**
     * Neither branch reads the request key or the bundle, so any result delivered to this listener
     * triggers the same handling.
     */
    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        Object obj = this.target;
        switch (this.kind) {
            case 1: {
                ReservationsFragment reservationsFragment = (ReservationsFragment) obj;
                // Remove the detail pane fragment right away.
                Fragment detail = reservationsFragment.getChildFragmentManager().findFragmentById(2131296552);
                // commitNow applies the removal synchronously, so the container is empty before
                // the pane is closed and the list refreshed; a null lookup means no detail was
                // shown, and nothing is removed.
                if (detail != null) {
                    FragmentManager manager = reservationsFragment.getChildFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.remove(detail);
                    transaction.commitNow();
                }
                ForgotPasswordBinding forgotPasswordBinding = reservationsFragment.binding;
                // Each step allows null: a missing binding, a missing container or a parent that
                // is not a SlidingPaneLayout all skip closePane without failing.
                FragmentContainerView fragmentContainerView = forgotPasswordBinding != null ? (FragmentContainerView) forgotPasswordBinding.detailContainer : null;
                ViewParent parent = fragmentContainerView != null ? fragmentContainerView.getParent() : null;
                SlidingPaneLayout slidingPaneLayout = parent instanceof SlidingPaneLayout ? (SlidingPaneLayout) parent : null;
                if (slidingPaneLayout != null) {
                    slidingPaneLayout.closePane();
                }
                // The refresh runs in every case, even when no detail fragment or pane was
                // present.
                reservationsFragment.getViewModel().refresh();
                return;
            }
            default:
                ((PhReservationsFragment) obj).getViewModel().loadReservations(null);
                return;
        }
    }

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
