package app.ui.misc;

import app.cache.EmailConfirmeBinding;
import app.listeners.ViewActionClickListener;
import app.ui.views.ComponentBundle;
import app.ui.views.ForgotPasswordBinding;
import app.ui.views.RequestBuilder;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import td.lanretec.jampharma.ui.patient.ReservationsFragment;
import td.lanretec.jampharma.ui.patient.ordonnance.OrdonnancesActivity;
import td.lanretec.jampharma.ui.patient.ordonnance.OrdonnancesViewModel;
import td.lanretec.jampharma.ui.pharmacien.PhReservationsFragment;
import td.lanretec.jampharma.ui.pharmacien.PharmacienHomeActivity;
import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseFragment;
import td.lanretec.jampharma.ui.pharmacien.caisse.PhCaisseViewModel;
import com.google.android.material.snackbar.Snackbar;
import td.lanretec.jampharma.R;
import androidx.navigation.ui.NavigationUI;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.google.android.material.navigation.NavigationBarView;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Callback shared by several screens and services: {@link #kind} selects the behaviour and
 * {@link #target} holds the object it acts on.
 */
public final class CallbackDispatcher implements ActivityResultCallback, FragmentResultListener, NavigationBarView.OnItemSelectedListener {
    /**
     * kind selects both the behaviour and the type that target is cast to. A kind paired with the
     * wrong target fails with a ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        boolean handledByNavigation;
        Object obj = this.target;
        switch (this.kind) {
            case 8: {
                PharmacienHomeActivity activity = (PharmacienHomeActivity) obj;
                // While activity.starterPlan is set, this one item shows a Notice instead of
                // navigating, and the method returns false.
                if (menuItem.getItemId() == 2131296879 && activity.getStarterPlan()) {
                    Snackbar notice = Snackbar.make(activity.binding.getRoot(), 2131952191, Snackbar.LENGTH_LONG);
                    notice.setAction(R.string.ph_see_plans, new ViewActionClickListener(8, activity));
                    notice.show();
                    handledByNavigation = false;
                } else {
                    NavController navController = activity.navController;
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
            case 0:
                ((NotificationPermissionFragment) this.target).dismiss();
                return;
            default: {
                ActivityResult result = (ActivityResult) o;
                // Only -1 (Activity.RESULT_OK) triggers the update. Other result codes leave the
                // screen as it is.
                if (result.getResultCode() == -1) {
                    PhCaisseFragment fragment = (PhCaisseFragment) this.target;
                    PhCaisseViewModel model = fragment.getViewModel();
                    Unit signal = Unit.INSTANCE;
                    MutableStateFlow state = model.refreshState;
                    // refreshState is updated with Signal first, and reload is called only after
                    // that.
                    state.setValue(signal);
                    fragment.getViewModel().reload();
                }
                return;
            }
        }
    }

    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        Object obj = this.target;
        switch (this.kind) {
            case 1: {
                ReservationsFragment reservationsFragment = (ReservationsFragment) obj;
                // Remove the detail pane fragment right away.
                Fragment detail = reservationsFragment.getChildFragmentManager().findFragmentById(2131296552);
                if (detail != null) {
                    FragmentManager manager = reservationsFragment.getChildFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                    transaction.remove(detail);
                    // Committed at once; a transaction already added to the back stack is refused.
                    transaction.commitNow();
                }
                ForgotPasswordBinding forgotPasswordBinding = reservationsFragment.binding;
                FragmentContainerView fragmentContainerView = forgotPasswordBinding != null ? (FragmentContainerView) forgotPasswordBinding.detailContainer : null;
                ViewParent parent = fragmentContainerView != null ? fragmentContainerView.getParent() : null;
                // closePane() is called only when the container's parent is a SlidingPaneLayout. A null
                // binding or container skips this step.
                SlidingPaneLayout slidingPaneLayout = parent instanceof SlidingPaneLayout ? (SlidingPaneLayout) parent : null;
                if (slidingPaneLayout != null) {
                    slidingPaneLayout.closePane();
                }
                // The list is refreshed whether or not a detail fragment was found.
                reservationsFragment.getViewModel().refresh();
                return;
            }
            case 6: {
                int defaultValue = OrdonnancesActivity.DEFAULT_VALUE;
                OrdonnancesActivity ordonnancesActivity = (OrdonnancesActivity) obj;
                ComponentBundle componentBundle = ordonnancesActivity.binding;
                FragmentContainerView fragmentContainerView = (FragmentContainerView) componentBundle.payload;
                // When payload is null, the detail lookup is skipped, but the pane check and the
                // refresh still run.
                if (fragmentContainerView != null) {
                    // Remove the detail pane fragment right away.
                    Fragment detail = ordonnancesActivity.getSupportFragmentManager().findFragmentById(2131296552);
                    if (detail != null) {
                        FragmentManager manager = ordonnancesActivity.getSupportFragmentManager();
                        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                        transaction.remove(detail);
                        // Committed at once; a transaction already added to the back stack is refused.
                        transaction.commitNow();
                    }
                }
                ComponentBundle componentBundle2 = ordonnancesActivity.binding;
                FragmentContainerView fragmentContainerView2 = (FragmentContainerView) componentBundle2.payload;
                ViewParent parent = fragmentContainerView2 != null ? fragmentContainerView2.getParent() : null;
                SlidingPaneLayout slidingPaneLayout = parent instanceof SlidingPaneLayout ? (SlidingPaneLayout) parent : null;
                if (slidingPaneLayout != null) {
                    slidingPaneLayout.closePane();
                }
                ((OrdonnancesViewModel) ordonnancesActivity.viewModelDelegate.getValue()).refresh();
                return;
            }
            default:
                ((PhReservationsFragment) obj).getViewModel().loadReservations(null);
                return;
        }
    }

    /**
     * kind must match the type of target that the methods above expect. For example, 0 goes with a
     * NotificationPermissionFragment.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
