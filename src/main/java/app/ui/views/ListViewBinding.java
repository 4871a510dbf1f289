/*
 * Holds the views of two list-style layouts behind one set of nine final fields, and each
 * constructor fills all nine from its own argument list. Nothing records which constructor was
 * used, so code that needs the concrete type of a View or ViewGroup field has to test it with
 * instanceof before casting.
 */
package app.ui.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import td.lanretec.jampharma.ui.common.StateView;

public final class ListViewBinding {
  /**
   * Holds the third TextInputLayout from the first constructor and a TextView from the second.
   */
  public final View emptyView;
  public final FrameLayout container;
  /**
   * Holds a MaterialAutoCompleteTextView from the first constructor and a LinearLayout from the
   * second, so only the View type is common to both.
   */
  public final View listView;
  public final ProgressBar loadingBar;
  public final TextView emptyText;
  public final MaterialButton actionButton;
  public final ImageButton closeButton;
  /**
   * Holds a TextInputLayout in the first layout and a RecyclerView in the second;
   * bottomInputLayout likewise takes a TextInputLayout or a StateView.
   */
  public final ViewGroup topInputLayout;
  public final ViewGroup bottomInputLayout;

    public ListViewBinding(FrameLayout frameLayout, TextView textView, ImageButton imageButton, MaterialButton materialButton, MaterialAutoCompleteTextView materialAutoCompleteTextView, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, ProgressBar progressBar) {
        this.container = frameLayout;
        this.emptyText = textView;
        this.closeButton = imageButton;
        this.actionButton = materialButton;
        this.listView = materialAutoCompleteTextView;
        this.topInputLayout = textInputLayout;
        this.bottomInputLayout = textInputLayout2;
        this.emptyView = textInputLayout3;
        this.loadingBar = progressBar;
    }

    public ListViewBinding(FrameLayout frameLayout, LinearLayout linearLayout, ImageButton imageButton, MaterialButton materialButton, ProgressBar progressBar, RecyclerView recyclerView, StateView stateView, TextView textView, TextView textView2) {
        this.container = frameLayout;
        this.listView = linearLayout;
        this.closeButton = imageButton;
        this.actionButton = materialButton;
        this.loadingBar = progressBar;
        this.topInputLayout = recyclerView;
        this.bottomInputLayout = stateView;
        this.emptyText = textView;
        this.emptyView = textView2;
    }
}
