/*
 * Binds activity_auth. inflate builds the layout, attaches it if asked, then passes it to bind.
 * bind finds the FragmentContainerView authNavHostFragment under the root and wraps both. A
 * missing view makes bind throw a NullPointerException naming the id, so a layout mismatch
 * surfaces when the binding is made.
 */
package td.lanretec.jampharma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import td.lanretec.jampharma.R;

/** View binding of activity_auth, written by hand in the generated form. */
public final class ActivityAuthBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FragmentContainerView authNavHostFragment;

    private ActivityAuthBinding(FrameLayout rootView, FragmentContainerView authNavHostFragment) {
        this.rootView = rootView;
        this.authNavHostFragment = authNavHostFragment;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityAuthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAuthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand, so the returned root is the
        // layout's own view. Passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAuthBinding bind(View rootView) {
        int id = R.id.authNavHostFragment;
        FragmentContainerView authNavHostFragment = ViewBindings.findChildViewById(rootView, id);
        if (authNavHostFragment == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout's root to be a FrameLayout; any other type throws
        // ClassCastException.
        return new ActivityAuthBinding((FrameLayout) rootView, authNavHostFragment);
    }
}
