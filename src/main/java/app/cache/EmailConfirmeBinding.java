package app.cache;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import td.lanretec.jampharma.R;

/**
 * View bindings of small included layouts, which R8 merged into one class; kind tells which layout
 * is bound. Kind 0 is the offline banner (include 0x7f090245): root is its LinearLayout and child
 * the message TextView. Kind 6 is the loading skeleton of the home screen: root is its FrameLayout
 * and child the pulsing LinearLayout.
 */
public final class EmailConfirmeBinding {
    public final int kind;
    public final Object root;
    public final Object child;
    /** The offline banner's views again, under the names its callers read (null for kind 6). */
    public final LinearLayout container;
    public final LinearLayout bannerLayout;
    public final TextView message;
    public final TextView messageText;
    public final TextView countText;
    public final TextView offlineText;
    public final TextView text;

    public EmailConfirmeBinding(FrameLayout root, int kind, LinearLayout child) {
        this.kind = kind;
        this.root = root;
        this.child = child;
        this.container = null;
        this.bannerLayout = null;
        this.message = null;
        this.messageText = null;
        this.countText = null;
        this.offlineText = null;
        this.text = null;
    }

    public EmailConfirmeBinding(LinearLayout root, TextView child) {
        this.kind = 0;
        this.root = root;
        this.child = child;
        this.container = root;
        this.bannerLayout = root;
        this.message = child;
        this.messageText = child;
        this.countText = child;
        this.offlineText = child;
        this.text = child;
    }

    /**
     * Binds the offline banner whose root view is given.
     */
    public static EmailConfirmeBinding bind(View view) {
        int id = R.id.tv_banner_message;
        TextView message = (TextView) ViewBindings.findChildViewById(view, id);
        if (message != null) {
            return new EmailConfirmeBinding((LinearLayout) view, message);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
