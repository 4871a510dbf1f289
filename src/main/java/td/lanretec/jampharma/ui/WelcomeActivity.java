/*
 * Shows a welcome screen with two option cards, each paired with an icon, and three buttons.
 * onCreate looks up the seven views and builds the CardViews binding. It gives every clickable
 * view a WelcomeOptionListener with its own index and then selects the first option.
 * updateSelection() stores the choice and restyles both cards and both icons, so exactly one pair
 * looks selected. styleCard() and styleImageView() apply the two looks, converting dp sizes to
 * pixels with the screen density.
 */
package td.lanretec.jampharma.ui;
import androidx.viewbinding.ViewBindings;


import listeners.WelcomeOptionListener;
import app.ui.views.CardViews;

import androidx.core.content.ContextCompat;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Welcome screen with two selectable option cards; the selected card and its
 * icon are highlighted.
 */
public final class WelcomeActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE;

    public CardViews binding;
    /**
     * Starts true to match the updateSelection(true) call at the end of onCreate; true means the
     * first option is chosen.
     */
    public boolean selected = true;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131492923, null, false);
        // missingId is moved ahead of each lookup, so the exception at the end names the first of
        // the seven views that is absent.
        int missingId = 2131296418;
        MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296418);
        if (firstButton != null) {
            missingId = 2131296423;
            MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296423);
            if (secondButton != null) {
                missingId = 2131296437;
                MaterialButton thirdButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296437);
                if (thirdButton != null) {
                    missingId = 2131296467;
                    MaterialCardView firstCard = (MaterialCardView) ViewBindings.findChildViewById(view, 2131296467);
                    if (firstCard != null) {
                        missingId = 2131296468;
                        MaterialCardView secondCard = (MaterialCardView) ViewBindings.findChildViewById(view, 2131296468);
                        if (secondCard != null) {
                            missingId = 2131296684;
                            ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(view, 2131296684);
                            if (firstIcon != null) {
                                missingId = 2131296685;
                                ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(view, 2131296685);
                                if (secondIcon != null) {
                                    FrameLayout root = (FrameLayout) view;
                                    binding = new CardViews(root, firstButton, secondButton, thirdButton, firstCard, secondCard, firstIcon, secondIcon);
                                    setContentView(root);

                                    ((MaterialCardView) binding.cardView).setOnClickListener(new WelcomeOptionListener(this, 0));
                                    ((MaterialCardView) binding.badgeView).setOnClickListener(new WelcomeOptionListener(this, 1));
                                    ((MaterialButton) binding.valueView).setOnClickListener(new WelcomeOptionListener(this, 2));
                                    ((MaterialButton) binding.detailView).setOnClickListener(new WelcomeOptionListener(this, 3));
                                    ((MaterialButton) binding.labelView).setOnClickListener(new WelcomeOptionListener(this, 4));

                                    // The initial look is applied only after every view is bound,
                                    // since updateSelection reads the binding fields.
                                    updateSelection(true);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null; the message carries the resource name
        // of that view's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Highlights the first option when {@code position} is true, the second otherwise.
     */
    public final void updateSelection(boolean position) {
        this.selected = position;
        // The first card and icon take position and the second pair takes its negation, so the two
        // pairs are always styled opposite each other.
        styleCard((MaterialCardView) this.binding.cardView, position);
        styleCard((MaterialCardView) this.binding.badgeView, !position);
        styleImageView((ImageView) this.binding.actionView, position);
        styleImageView((ImageView) this.binding.hintView, !position);
    }

    public final void styleImageView(ImageView view, boolean position) {
        // In the selected look, a tinted background shape sits behind a tinted image, with equal
        // padding on all four sides.
        if (position) {
            view.setBackgroundResource(2131230869);
            view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, 2131099772)));
            view.setImageResource(2131230947);
            view.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, 2131099788)));
            // Converts 4dp to pixels and truncates: at density 2.75 this gives 11 px, and at
            // density 1.5 it gives 6 px.
            int padding = (int) (4 * getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding, padding, padding);
            return;
        }
        // The unselected look removes the background and resets padding to zero, undoing the
        // selected branch. The background tint list is left set, but no background remains for it
        // to colour.
        view.setBackground(null);
        view.setImageResource(2131230951);
        view.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, 2131099787)));
        view.setPadding(0, 0, 0, 0);
    }

    /**
     * Updates a MaterialCardView with the selected/unselected style.
     */
    public final void styleCard(MaterialCardView cardView, boolean position) {
        cardView.setStrokeColor(ContextCompat.getColor(this, position ? 2131099772 : 2131099758));
        float density = getResources().getDisplayMetrics().density;
        // The stroke is 2dp when selected and 1dp otherwise, truncated to whole pixels: at density
        // 2.75 that is 5 px against 2 px.
        cardView.setStrokeWidth((int) ((position ? 2 : 1) * density));
        // The fill colour changes too, so selection shows in both the border and the card body.
        cardView.setCardBackgroundColor(ContextCompat.getColor(this, position ? 2131099774 : 2131099788));
    }

}
