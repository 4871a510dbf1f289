/*
 * Binds activity_pharmacien_home. inflate builds the layout and passes its root to bind, which
 * requires two views under the root ConstraintLayout: the bottom navigation and the fragment
 * container nav_host_pharmacien. If either is missing, bind throws a NullPointerException naming
 * that view's id.
 */
package td.lanretec.jampharma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import td.lanretec.jampharma.R;

/** View binding of activity_pharmacien_home, written by hand in the generated form. */
public final class ActivityPharmacienHomeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final BottomNavigationView bottomNavigation;
    public final FragmentContainerView navHostPharmacien;

    private ActivityPharmacienHomeBinding(ConstraintLayout rootView, BottomNavigationView bottomNavigation,
            FragmentContainerView navHostPharmacien) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.navHostPharmacien = navHostPharmacien;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityPharmacienHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPharmacienHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pharmacien_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPharmacienHomeBinding bind(View rootView) {
        // id is reassigned before each lookup, so the shared error path below names the view that
        // was last searched for.
        int id = R.id.bottomNavigation;
        BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
        if (bottomNavigation != null) {
            // The container is looked up only after the navigation bar is found. If both are
            // missing, the error names bottomNavigation.
            id = R.id.nav_host_pharmacien;
            FragmentContainerView navHostPharmacien = ViewBindings.findChildViewById(rootView, id);
            if (navHostPharmacien != null) {
                return new ActivityPharmacienHomeBinding((ConstraintLayout) rootView, bottomNavigation, navHostPharmacien);
            }
        }
        // This is reached when either lookup returns null. For example, a found bar with a missing
        // container reports nav_host_pharmacien.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
