package app.ui.misc;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentResultListener;
import androidx.navigation.NavController;

import androidx.navigation.ui.NavigationUI;
import androidx.activity.result.ActivityResultCallback;
import com.google.android.material.navigation.NavigationBarView;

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
        }
    }

    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        Object obj = this.target;
        switch (this.kind) {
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
