/*
 * Binds activity_patient_home. inflate creates the layout and hands its root to bind, which
 * requires a single view, the bottom navigation with id bottom_navigation, under the root
 * ConstraintLayout. If that view is absent, bind throws a NullPointerException carrying the id's
 * resource name.
 */
package td.lanretec.jampharma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import td.lanretec.jampharma.R;

/** View binding of activity_patient_home, written by hand in the generated form. */
public final class ActivityPatientHomeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final BottomNavigationView bottomNavigation;

    private ActivityPatientHomeBinding(ConstraintLayout rootView, BottomNavigationView bottomNavigation) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityPatientHomeBinding inflate(LayoutInflater inflater) {
        // A null parent and false build the view without a parent's layout parameters and leave it
        // unattached.
        return inflate(inflater, null, false);
    }

    public static ActivityPatientHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached. When attachToParent is set, it is added
        // afterwards, so bind receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_patient_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPatientHomeBinding bind(View rootView) {
        int id = R.id.bottom_navigation;
        BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
        if (bottomNavigation == null) {
            // getResourceName turns the numeric id into its full resource name, so the message
            // says which view is missing.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout root to be a ConstraintLayout, or it throws
        // ClassCastException.
        return new ActivityPatientHomeBinding((ConstraintLayout) rootView, bottomNavigation);
    }
}
