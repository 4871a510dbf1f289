/*
 * Toggles a loading section, an offline or error section and an empty-result section within one
 * inflated layout. The constructor finds every required child and stores them in a ShapeBuilder,
 * and render reads those same fields back to set visibility and text. The show methods call render
 * with a mask that picks which arguments it keeps, and each render makes the view visible until
 * hide sets it gone. Button taps go to StateViewClickListener instances that hold this view, while
 * the host supplies the callbacks and the secondary label through the setters.
 */
package td.lanretec.jampharma.ui.common;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import app.ui.misc.StateViewClickListener;

import app.ui.views.ShapeBuilder;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import td.lanretec.jampharma.R;

import kotlin.jvm.functions.Function0;


public final class StateView extends FrameLayout {
    /**
     * Child views found in the constructor. render casts each field back to a specific view type,
     * so the pairing of fields to views made there must match the casts in render.
     */
    public final ShapeBuilder views;
    /**
     * Label for the offline secondary button. While it is null, that button stays gone even when
     * the device is offline.
     */
    public String offlineSecondaryLabel;
    /**
     * Callbacks supplied by the host. Each stays null until its setter is called.
     */
    public Function0 onEmptyAction;
    public Function0 onOfflineSecondary;
    public Function0 onRetry;

    public StateView(Context context, AttributeSet set) {
        super(context, set, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.view_state, this);
        // i always holds the ID currently being looked up, so when a lookup returns null the
        // exception at the end names the first missing view.
        int i = R.id.btnCta;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(this, R.id.btnCta);
        if (materialButton != null) {
            i = R.id.btnOfflineSecondary;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(this, R.id.btnOfflineSecondary);
            if (materialButton2 != null) {
                i = R.id.btnRetry;
                MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(this, R.id.btnRetry);
                if (materialButton3 != null) {
                    i = R.id.flLoading;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(this, R.id.flLoading);
                    if (linearLayout != null) {
                        i = R.id.logo_text_primary_small;
                        TextView textView = (TextView) ViewBindings.findChildViewById(this, R.id.logo_text_primary_small);
                        if (textView != null) {
                            i = R.id.logo_text_secondary_small;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(this, R.id.logo_text_secondary_small);
                            if (textView2 != null) {
                                i = R.id.logo_text_tertiary_small;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(this, R.id.logo_text_tertiary_small);
                                if (textView3 != null) {
                                    i = R.id.pbLoading;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(this, R.id.pbLoading);
                                    if (linearLayout2 != null) {
                                        i = R.id.text1;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(this, R.id.text1);
                                        if (textView4 != null) {
                                            i = R.id.text1_;
                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(this, R.id.text1_);
                                            if (imageView != null) {
                                                i = R.id.text2;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(this, R.id.text2);
                                                if (textView5 != null) {
                                                    i = R.id.title;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(this, R.id.title);
                                                    if (textView6 != null) {
                                                        i = R.id.vgRetry;
                                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(this, R.id.vgRetry);
                                                        if (linearLayout3 != null) {
                                                            // The pairing render relies on: leftEdge (pbLoading)
                                                            // shows while loading, rightEdge (vgRetry) shows
                                                            // when there is an offline message, and topEdge
                                                            // (flLoading) shows when there is an empty title.
                                                            // topLeftCorner and bottomEdge are text1 and its
                                                            // image, topLeftSize and topRightCorner are the
                                                            // title and text2, bottomLeftCorner is btnRetry and
                                                            // bottomRightCorner is btnCta.
                                                            ShapeBuilder shapeBuilder = new ShapeBuilder(0);
                                                            shapeBuilder.bottomRightCorner = materialButton;
                                                            shapeBuilder.bottomLeftCorner = materialButton3;
                                                            shapeBuilder.topEdge = linearLayout;
                                                            shapeBuilder.topRightSize = textView;
                                                            shapeBuilder.bottomRightSize = textView2;
                                                            shapeBuilder.bottomLeftSize = textView3;
                                                            shapeBuilder.leftEdge = linearLayout2;
                                                            shapeBuilder.topLeftCorner = textView4;
                                                            shapeBuilder.bottomEdge = imageView;
                                                            shapeBuilder.topRightCorner = textView5;
                                                            shapeBuilder.topLeftSize = textView6;
                                                            shapeBuilder.rightEdge = linearLayout3;
                                                            this.views = shapeBuilder;
                                                            setBackgroundColor(context.getColor(R.color.colorBackground));
                                                            // The opaque background together with being
                                                            // clickable and focusable makes the view cover the
                                                            // content beneath it and take the taps aimed at that
                                                            // content.
                                                            setClickable(true);
                                                            setFocusable(true);
                                                            // The int tells the shared listener class which
                                                            // button was pressed: 0 is retry (btnOfflineSecondary),
                                                            // 1 is the offline-secondary action (btnRetry, shown by
                                                            // render) and 2 is the CTA.
                                                            materialButton2.setOnClickListener(new StateViewClickListener(this, 0));
                                                            materialButton3.setOnClickListener(new StateViewClickListener(this, 1));
                                                            materialButton.setOnClickListener(new StateViewClickListener(this, 2));
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Each set bit of mask resets the matching argument to its default.
    public static void render(StateView stateView, boolean loading, String offlineMessage, String emptyTitle, String emptySubtitle, String ctaLabel, String retryLabel, int mask) {
        boolean offline;
        // Example: showLoading passes 62 (binary 111110), which clears every argument except
        // loading, so loading stays true. showOffline passes 61 (111101), which keeps only
        // offlineMessage and forces loading to false.
        if ((mask & 1) != 0) {
            loading = false;
        }
        if ((mask & 2) != 0) {
            offlineMessage = null;
        }
        if ((mask & 4) != 0) {
            emptyTitle = null;
        }
        if ((mask & 8) != 0) {
            emptySubtitle = null;
        }
        if ((mask & 16) != 0) {
            ctaLabel = null;
        }
        if ((mask & 32) != 0) {
            retryLabel = null;
        }
        // Visibility 0 is VISIBLE and 8 is GONE. Each section below is decided on its own, so
        // several can be visible at once if all of their arguments are given.
        stateView.setVisibility(0);
        ShapeBuilder shapeBuilder = stateView.views;
        ((LinearLayout) shapeBuilder.leftEdge).setVisibility(loading ? 0 : 8);
        ((LinearLayout) shapeBuilder.rightEdge).setVisibility(offlineMessage != null ? 0 : 8);
        ((LinearLayout) shapeBuilder.topEdge).setVisibility(emptyTitle != null ? 0 : 8);
        // When offlineMessage is null this block is skipped, so text1, its image, the texts and
        // the secondary button keep whatever an earlier call left.
        if (offlineMessage != null) {
            Context context = stateView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            ConnectivityManager connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager.class);
            // With no connectivity manager the device counts as online. With no active network,
            // which gives null capabilities, it counts as offline. Otherwise it counts as offline
            // when the network lacks capability 12.
            if (connectivityManager == null) {
                offline = false;
            } else {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                offline = networkCapabilities == null ? true : !networkCapabilities.hasCapability(12);
            }
            ((TextView) shapeBuilder.topLeftCorner).setVisibility(offline ? 8 : 0);
            ((ImageView) shapeBuilder.bottomEdge).setVisibility(offline ? 0 : 8);
            TextView textView = (TextView) shapeBuilder.topRightCorner;
            TextView textView2 = (TextView) shapeBuilder.topLeftSize;
            // When offline, this shows the read-only mode title and message and the image in place
            // of text1, and offlineMessage itself is not shown. When online, it shows a warning
            // glyph in text1, the offline error title and the caller's message.
            if (offline) {
                textView2.setText(stateView.getContext().getString(R.string.read_only_mode_title));
                textView.setText(stateView.getContext().getString(R.string.read_only_mode_message));
            } else {
                ((TextView) shapeBuilder.topLeftCorner).setText("\u26a0\ufe0f");
                textView2.setText(stateView.getContext().getString(R.string.offline_error_title));
                textView.setText(offlineMessage);
            }
            // The secondary button shows only when offline with a label set. Every other path
            // through this block sets it gone.
            boolean showSecondary = offline && stateView.offlineSecondaryLabel != null;
            ((MaterialButton) shapeBuilder.bottomLeftCorner).setVisibility(showSecondary ? 0 : 8);
            if (showSecondary) {
                ((MaterialButton) shapeBuilder.bottomLeftCorner).setText(stateView.offlineSecondaryLabel);
            }
        }
        ((TextView) shapeBuilder.bottomLeftSize).setText(emptyTitle);
        ((TextView) shapeBuilder.bottomRightSize).setVisibility(emptySubtitle != null ? 0 : 8);
        ((TextView) shapeBuilder.bottomRightSize).setText(emptySubtitle);
        // A null retryLabel falls back to the retry string resource, which is written into
        // logo_text_primary_small (topRightSize). The CTA button just after is gone whenever
        // ctaLabel is null.
        if (retryLabel == null) {
            retryLabel = stateView.getContext().getString(R.string.retry);
            Intrinsics.checkNotNullExpressionValue(retryLabel, "getString(...)");
        }
        ((TextView) shapeBuilder.topRightSize).setText(retryLabel);
        ((MaterialButton) shapeBuilder.bottomRightCorner).setVisibility(ctaLabel != null ? 0 : 8);
        ((MaterialButton) shapeBuilder.bottomRightCorner).setText(ctaLabel);
    }

    /**
     * Mask bit 2 drops subtitle. The call to render uses mask 3, which forces loading to false and
     * offlineMessage to null while keeping the title and subtitle. The CTA label and retry label
     * are passed as null, so the CTA stays gone and the retry text falls back to the resource.
     */
    public static void showEmpty$default(StateView stateView, String title, String subtitle, int mask) {
        if ((mask & 2) != 0) {
            subtitle = null;
        }
        // Called only for its side effect: it throws NullPointerException on a null stateView
        // before render runs.
        stateView.getClass();
        render(stateView, false, null, title, subtitle, null, null, 3);
    }

    /**
     * The next render or show call makes the view visible again.
     */
    public final void hide() {
        setVisibility(8);
    }

    public final void showLoading() {
        render(this, true, null, null, null, null, null, 62);
    }

    /**
     * The message is displayed only while the device is online. When offline, render shows the
     * read-only texts instead.
     */
    public final void showOffline(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        render(this, false, message, null, null, null, null, 61);
    }

    public final String getOfflineSecondaryLabel() {
        return offlineSecondaryLabel;
    }

    public final Function0 getOnEmptyAction() {
        return onEmptyAction;
    }

    public final Function0 getOnOfflineSecondary() {
        return onOfflineSecondary;
    }

    public final Function0 getOnRetry() {
        return onRetry;
    }

    /**
     * Read by render on the next offline render. Changing it does not relabel a button that is
     * already showing.
     */
    public final void setOfflineSecondaryLabel(String offlineSecondaryLabel) {
        this.offlineSecondaryLabel = offlineSecondaryLabel;
    }

    public final void setOnEmptyAction(Function0 onEmptyAction) {
        this.onEmptyAction = onEmptyAction;
    }

    public final void setOnOfflineSecondary(Function0 onOfflineSecondary) {
        this.onOfflineSecondary = onOfflineSecondary;
    }

    public final void setOnRetry(Function0 onRetry) {
        this.onRetry = onRetry;
    }
}
