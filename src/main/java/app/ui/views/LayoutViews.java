/*
 * Bundles the views of two unrelated layouts under one set of role names, so each screen reaches
 * its widgets through final fields filled once at construction. The first constructor takes a
 * layout with a scroll area, buttons and a StateView. The second takes a form built from text
 * input fields, a progress bar and two button rows. Callers must know which constructor built an
 * instance, since the same field holds different widget types in each: content is a binding in one
 * and a TextInputLayout in the other.
 */
package app.ui.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.cache.EmailConfirmeBinding;

import td.lanretec.jampharma.ui.common.BoundedNestedScrollView;
import td.lanretec.jampharma.ui.common.StateView;

public final class LayoutViews {
    public final View closeButton;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final View tertiaryButton;
    public final View topPanel;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final LinearLayout bottomPanel;
    public final ViewGroup contentScroll;
    public final LinearLayout midPanel;
    public final TextView titleView;
    /**
     * Typed Object because the two constructors store different kinds here; cast it according to
     * the constructor used.
     */
    public final Object content;
    public final TextView subtitleView;
    public final View imageView;
    public final TextView captionView;
    public final View footerText;
    /**
     * A StateView from the first constructor and a plain View from the second.
     */
    public final View stateView;
    /** The pharmacy detail layout's offline banner (first constructor only); the same object as content. */
    public EmailConfirmeBinding offlineBanner;

    /**
     * The root FrameLayout is not kept; each of the seventeen final fields gets the parameter of
     * the same name, so the field types are wider than the widgets actually stored.
     */
    public LayoutViews(FrameLayout layout, ImageButton closeButton, MaterialButton primaryButton, MaterialButton secondaryButton, MaterialButton tertiaryButton, ImageButton topPanel, LinearLayout leftPanel, LinearLayout rightPanel, LinearLayout bottomPanel, BoundedNestedScrollView contentScroll, LinearLayout midPanel, TextView titleView, EmailConfirmeBinding content, TextView subtitleView, ImageView imageView, TextView captionView, TextView footerText, StateView stateView) {
        this.closeButton = closeButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.topPanel = topPanel;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.bottomPanel = bottomPanel;
        this.contentScroll = contentScroll;
        this.midPanel = midPanel;
        this.titleView = titleView;
        this.content = content;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.captionView = captionView;
        this.footerText = footerText;
        this.stateView = stateView;
        this.offlineBanner = content;
    }

    /**
     * Also drops the root FrameLayout and fills every final field, here with form widgets:
     * closeButton is an auto-complete field, topPanel an edit text, six role fields including
     * content hold TextInputLayouts, and imageView a ProgressBar. offlineBanner is not assigned
     * and stays null for instances built this way.
     */
    public LayoutViews(FrameLayout layout, MaterialButton primaryButton, MaterialButton secondaryButton, MaterialAutoCompleteTextView closeButton, TextInputEditText topPanel, TextView titleView, TextInputLayout tertiaryButton, TextInputLayout bottomPanel, TextInputLayout midPanel, TextInputLayout contentScroll, TextInputLayout footerText, TextInputLayout content, ProgressBar imageView, View stateView, LinearLayout leftPanel, LinearLayout rightPanel, TextView subtitleView, TextView captionView) {
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.closeButton = closeButton;
        this.topPanel = topPanel;
        this.titleView = titleView;
        this.tertiaryButton = tertiaryButton;
        this.bottomPanel = bottomPanel;
        this.midPanel = midPanel;
        this.contentScroll = contentScroll;
        this.footerText = footerText;
        this.content = content;
        this.imageView = imageView;
        this.stateView = stateView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
    }
}
