/*
 * Collects the views of two screen layouts into sixteen final fields, and both constructors fill
 * every one of them. The same field can hold unrelated widget types depending on the constructor,
 * and the object keeps no marker of which one ran. Callers therefore have to know the source
 * layout, or check types, before casting the View-typed fields.
 */
package app.ui.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import td.lanretec.jampharma.ui.common.BoundedNestedScrollView;

public final class ViewBinding {
  public final ImageButton backButton;
  public final LinearLayout actionRow;
  public final LinearLayout contentLayout;
  public final TextView titleText;
  public final TextView subtitleText;
  public final MaterialButton primaryButton;
  public final LinearLayout footerRow;
  public final MaterialButton secondaryButton;
  public final MaterialButton tertiaryButton;
  public final LinearLayout detailRow;
  /**
   * The first constructor versus the second gives inputField a LinearLayout or a
   * TextInputEditText, progressView a SwitchMaterial or a ProgressBar, and toggleGroup a
   * MaterialButtonToggleGroup or a TextView.
   */
  public final View inputField;
  public final View progressView;
  /**
   * Declared as TextView but filled with a SwitchMaterial by the first constructor, which compiles
   * because that switch descends from TextView; hintText is filled the same way.
   */
  public final TextView messageText;
  public final TextView hintText;
  public final View toggleGroup;
  /**
   * Holds a MaterialButton from the first constructor and the outer FrameLayout from the second,
   * so code treating root as a container cannot assume it is a ViewGroup.
   */
  public final View root;

    public ViewBinding(BoundedNestedScrollView boundedNestedScrollView, ImageButton imageButton, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, MaterialButton materialButton4, TextView textView, TextView textView2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, SwitchMaterial switchMaterial, SwitchMaterial switchMaterial2, SwitchMaterial switchMaterial3, MaterialButtonToggleGroup materialButtonToggleGroup) {
        this.backButton = imageButton;
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.tertiaryButton = materialButton3;
        this.root = materialButton4;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.contentLayout = linearLayout;
        this.actionRow = linearLayout2;
        this.footerRow = linearLayout3;
        this.detailRow = linearLayout4;
        this.inputField = linearLayout5;
        this.progressView = switchMaterial;
        this.messageText = switchMaterial2;
        this.hintText = switchMaterial3;
        this.toggleGroup = materialButtonToggleGroup;
    }

    public ViewBinding(FrameLayout frameLayout, ImageButton imageButton, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, TextInputEditText textInputEditText, LinearLayout linearLayout, ProgressBar progressBar, LinearLayout linearLayout2, TextView textView, LinearLayout linearLayout3, TextView textView2, LinearLayout linearLayout4, TextView textView3, TextView textView4, TextView textView5) {
        this.root = frameLayout;
        this.backButton = imageButton;
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.tertiaryButton = materialButton3;
        this.inputField = textInputEditText;
        this.contentLayout = linearLayout;
        this.progressView = progressBar;
        this.actionRow = linearLayout2;
        this.titleText = textView;
        this.footerRow = linearLayout3;
        this.subtitleText = textView2;
        this.detailRow = linearLayout4;
        this.messageText = textView3;
        this.hintText = textView4;
        this.toggleGroup = textView5;
    }
}
