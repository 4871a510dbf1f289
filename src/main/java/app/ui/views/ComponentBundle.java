/*
 * Groups the views of six different layouts into one holder. The final kind code (0 to 5), set by
 * whichever constructor runs, decides which view type sits in each of the six Object slots, and
 * every constructor fills all six. Readers must branch on kind before casting a slot, since the
 * same slot holds, for example, an ImageButton for kind 1 but a FrameLayout for kind 3.
 */
package app.ui.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import td.lanretec.jampharma.ui.common.BoundedNestedScrollView;
import td.lanretec.jampharma.ui.common.StateView;

/**
 * Holds six untyped slots whose meaning depends on kind, which each constructor fixes: 0 to 5 hold
 * views of different layouts (the library roles, 6 to 10, are in ComponentBundle.left-out.java).
 * Each method casts the slots for one use only, so calling it on an instance built for
 * another use throws ClassCastException or NullPointerException.
 */
public final class ComponentBundle {
  /**
   * Set once per constructor; it is the only record of how the untyped slots below were filled.
   */
  public final int kind;
  /**
   * Like the other five slots it is public and writable, so reassigning it after construction can
   * break what kind promises about its type.
   */
  public Object source;
  public Object name;
  public Object payload;
  public Object timestamp;
  public Object metadata;
  public Object extra;

    /**
     * Kind 1: name is a MaterialButton, source an ImageButton, extra a TextView, payload a
     * FragmentContainerView, timestamp a RecyclerView and metadata a StateView.
     */
    public ComponentBundle(View view, MaterialButton materialButton, ImageButton imageButton, TextView textView, FragmentContainerView fragmentContainerView, RecyclerView recyclerView, StateView stateView) {
        this.kind = 1;
        this.name = materialButton;
        this.source = imageButton;
        this.extra = textView;
        this.payload = fragmentContainerView;
        this.timestamp = recyclerView;
        this.metadata = stateView;
    }

    /**
     * Kind 0: source is the scroll view, name, payload, timestamp and metadata are
     * MaterialButtons, and extra is a TextView.
     */
    public ComponentBundle(BoundedNestedScrollView boundedNestedScrollView, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, MaterialButton materialButton4, TextView textView) {
        this.kind = 0;
        this.source = boundedNestedScrollView;
        this.name = materialButton;
        this.payload = materialButton2;
        this.timestamp = materialButton3;
        this.metadata = materialButton4;
        this.extra = textView;
    }

    /**
     * Kind 3: source is a FrameLayout, timestamp an ImageButton, name and payload MaterialButtons,
     * metadata a TextInputLayout and extra a ProgressBar.
     */
    public ComponentBundle(FrameLayout frameLayout, ImageButton imageButton, MaterialButton materialButton, MaterialButton materialButton2, TextInputLayout textInputLayout, ProgressBar progressBar) {
        this.kind = 3;
        this.source = frameLayout;
        this.timestamp = imageButton;
        this.name = materialButton;
        this.payload = materialButton2;
        this.metadata = textInputLayout;
        this.extra = progressBar;
    }

    /**
     * Kind 2: name and payload are MaterialButtons, source a LinearLayout, and extra, timestamp
     * and metadata TextViews. Overload choice against the kind 4 constructor rests on the fifth
     * argument, because a MaterialButton is also a TextView and fits the fourth parameter of both.
     */
    public ComponentBundle(BoundedNestedScrollView boundedNestedScrollView, MaterialButton materialButton, MaterialButton materialButton2, TextView textView, LinearLayout linearLayout, TextView textView2, TextView textView3) {
        this.kind = 2;
        this.name = materialButton;
        this.payload = materialButton2;
        this.extra = textView;
        this.source = linearLayout;
        this.timestamp = textView2;
        this.metadata = textView3;
    }

    /**
     * Kind 4: name, payload and timestamp are MaterialButtons, source a ProgressBar, and extra and
     * metadata TextViews.
     */
    public ComponentBundle(BoundedNestedScrollView boundedNestedScrollView, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, TextView textView, ProgressBar progressBar, TextView textView2) {
        this.kind = 4;
        this.name = materialButton;
        this.payload = materialButton2;
        this.timestamp = materialButton3;
        this.extra = textView;
        this.source = progressBar;
        this.metadata = textView2;
    }

    /**
     * Kind 5: source is the card, name a ProgressBar, and extra, payload, timestamp and metadata
     * TextViews.
     */
    public ComponentBundle(MaterialCardView materialCardView, TextView textView, ProgressBar progressBar, TextView textView2, TextView textView3, TextView textView4) {
        this.kind = 5;
        this.source = materialCardView;
        this.extra = textView;
        this.name = progressBar;
        this.payload = textView2;
        this.timestamp = textView3;
        this.metadata = textView4;
    }

}
