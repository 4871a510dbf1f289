/*
 * Collects emissions for OrdonnanceDetailFragment and applies them to its views. With action 0,
 * each DetailUiState either shows a status in the StateView while the scrolling content is hidden,
 * or shows the content filled from an OrdonnanceDto. With any other action, the values are
 * Booleans, and a true value switches the fragment into its loading state. Every view is read
 * through the fragment's shapeBuilder holder, and the holder is fetched again before each access
 * rather than cached.
 */
package app.ordonnance.coroutine;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import java.util.Iterator;

import td.lanretec.jampharma.data.api.dto.OrdonnanceDto;
import td.lanretec.jampharma.data.api.dto.OrdonnanceLigneDto;
import td.lanretec.jampharma.ui.common.BoundedNestedScrollView;
import td.lanretec.jampharma.ui.common.StateView;

import app.format.DateFormatter;
import app.listeners.MultiActionClickListener;
import app.ui.misc.DetailEmpty;
import app.ui.misc.DetailError;
import app.ui.misc.DetailLoading;
import app.ui.misc.DetailSuccess;
import app.ui.misc.DetailUiState;
import app.ui.views.ShapeBuilder;

public final class DetailStateCollector implements I3.f_2 {

    public final int action;

    public final OrdonnanceDetailFragment fragment;

    public DetailStateCollector(OrdonnanceDetailFragment ordonnanceDetailFragment, int action) {
        this.action = action;
        this.fragment = ordonnanceDetailFragment;
    }

    @Override
    public final Object b(Object obj, n3.c_2 continuation) {
        // The action picks what obj holds: a DetailUiState for action 0, and a Boolean for
        // anything else. Passing the wrong kind throws a ClassCastException.
        switch (this.action) {
            case 0:
                DetailUiState uiState = (DetailUiState) obj;
                OrdonnanceDetailFragment ordonnanceDetailFragment = this.fragment;
                // Loading, error and empty all set the content's visibility to 8 (View.GONE)
                // before the StateView shows its status, so stale content never sits behind the
                // status.
                if (uiState instanceof DetailLoading) {
                    ShapeBuilder shapeBuilder = ordonnanceDetailFragment.shapeBuilder;
                    w3.g_2.b(shapeBuilder);
                    ((BoundedNestedScrollView) shapeBuilder.topLeftSize).setVisibility(8);
                    ShapeBuilder shapeBuilder2 = ordonnanceDetailFragment.shapeBuilder;
                    w3.g_2.b(shapeBuilder2);
                    ((StateView) shapeBuilder2.leftEdge).showLoading();
                } else if (uiState instanceof DetailError) {
                    // The error branch passes the DetailError's own message to showOffline as it
                    // stands.
                    ShapeBuilder shapeBuilder3 = ordonnanceDetailFragment.shapeBuilder;
                    w3.g_2.b(shapeBuilder3);
                    ((BoundedNestedScrollView) shapeBuilder3.topLeftSize).setVisibility(8);
                    ShapeBuilder shapeBuilder4 = ordonnanceDetailFragment.shapeBuilder;
                    w3.g_2.b(shapeBuilder4);
                    String message = ((DetailError) uiState).message;
                    ((StateView) shapeBuilder4.leftEdge).showOffline(message);
                } else if (uiState instanceof DetailEmpty) {
                    ShapeBuilder shapeBuilder5 = ordonnanceDetailFragment.shapeBuilder;
                    w3.g_2.b(shapeBuilder5);
                    ((BoundedNestedScrollView) shapeBuilder5.topLeftSize).setVisibility(8);
                    // The empty branch shows a fixed string resource rather than anything taken
                    // from the state.
                    ShapeBuilder shapeBuilder6 = ordonnanceDetailFragment.shapeBuilder;
                    w3.g_2.b(shapeBuilder6);
                    String emptyMessage = ordonnanceDetailFragment.o(2131952487);
                    StateView.showEmpty$default((StateView) shapeBuilder6.leftEdge, emptyMessage, null, 14);
                } else if (uiState instanceof DetailSuccess) {
                    // Success reverses the status branches: 0 is View.VISIBLE for the content, and
                    // the StateView is hidden.
                    ShapeBuilder shapeBuilder7 = ordonnanceDetailFragment.shapeBuilder;
                    w3.g_2.b(shapeBuilder7);
                    ((StateView) shapeBuilder7.leftEdge).hide();
                    ShapeBuilder shapeBuilder8 = ordonnanceDetailFragment.shapeBuilder;
                    w3.g_2.b(shapeBuilder8);
                    ((BoundedNestedScrollView) shapeBuilder8.topLeftSize).setVisibility(0);
                    OrdonnanceDto ordonnanceDto = (OrdonnanceDto) ((DetailSuccess) uiState).data;
                    Context requireContext = ordonnanceDetailFragment.Q();
                    String medecin = ordonnanceDto.getMedecin();
                    // A missing doctor, or one that E3.f_2.R accepts, becomes null. Every later
                    // step then only has to test for null.
                    if (medecin == null || E3.f_2.R(medecin)) {
                        medecin = null;
                    }
                    ShapeBuilder shapeBuilder9 = ordonnanceDetailFragment.shapeBuilder;
                    w3.g_2.b(shapeBuilder9);
                    String doctorText;
                    // The doctor line shows a formatted resource containing the name. It falls
                    // back to an em dash when there is no doctor or the formatted text is null.
                    if (medecin == null || (doctorText = ordonnanceDetailFragment.p(2131952082, medecin)) == null) {
                        doctorText = "\u2014";
                    }
                    ((TextView) shapeBuilder9.bottomRightSize).setText(doctorText);
                    // Blank notes are hidden, long ones are cut to 30 characters.
                    String notes = ordonnanceDto.getNotes();
                    if (notes == null || E3.f_2.R(notes)) {
                        notes = null;
                    } else if (notes.length() > 30) {
                        notes = E3.f_2.d0(30, notes).concat("…");
                    }
                    String dateOrdonnance = ordonnanceDto.getDateOrdonnance();
                    // The displayed date prefers dateOrdonnance and falls back to createdAt only
                    // when dateOrdonnance is null.
                    String format = DateFormatter.format(dateOrdonnance == null ? ordonnanceDto.getCreatedAt() : dateOrdonnance);
                    ShapeBuilder shapeBuilder10 = ordonnanceDetailFragment.shapeBuilder;
                    w3.g_2.b(shapeBuilder10);
                    // The summary passes the notes and the formatted date through k3.h.A and joins
                    // them with " · ". The date becomes null first when E3.f_2.R accepts it.
                    String summary = k3.i.J(k3.h.A(new String[]{notes, E3.f_2.R(format) ? null : format}), " · ", null, null, null, 62);
                    ((TextView) shapeBuilder10.topRightSize).setText(summary);
                    // hasPhoto drives three views. The image is shown only with a photo. The
                    // rightEdge layout is shown only without one. The bottomLeftSize text is shown
                    // only when there is no photo and a doctor is known.
                    boolean hasPhoto = ordonnanceDto.getPhotoUrl() != null;
                    ShapeBuilder shapeBuilder11 = ordonnanceDetailFragment.shapeBuilder;
                    w3.g_2.b(shapeBuilder11);
                    ((ImageView) shapeBuilder11.bottomEdge).setVisibility(hasPhoto ? 0 : 8);
                    ShapeBuilder shapeBuilder12 = ordonnanceDetailFragment.shapeBuilder;
                    w3.g_2.b(shapeBuilder12);
                    ((LinearLayout) shapeBuilder12.rightEdge).setVisibility(hasPhoto ? 8 : 0);
                    ShapeBuilder shapeBuilder13 = ordonnanceDetailFragment.shapeBuilder;
                    w3.g_2.b(shapeBuilder13);
                    ((TextView) shapeBuilder13.bottomLeftSize).setVisibility(!hasPhoto && medecin != null ? 0 : 8);
                    // The photo URL becomes the data of an image request targeting the ImageView.
                    // The request is built with the image's own context and handed to that
                    // context's loader.
                    if (hasPhoto) {
                        ShapeBuilder shapeBuilder14 = ordonnanceDetailFragment.shapeBuilder;
                        w3.g_2.b(shapeBuilder14);
                        ImageView image = (ImageView) shapeBuilder14.bottomEdge;
                        String photoUrl = ordonnanceDto.getPhotoUrl();
                        O0.j_2 imageLoader = O0.a_2.a(image.getContext());
                        X0.h imageRequestBuilder = new X0.h(image.getContext());
                        imageRequestBuilder.c = photoUrl;
                        imageRequestBuilder.b(image);
                        imageLoader.b(imageRequestBuilder.a());
                    } else if (medecin != null) {
                        ShapeBuilder shapeBuilder15 = ordonnanceDetailFragment.shapeBuilder;
                        w3.g_2.b(shapeBuilder15);
                        String text = ordonnanceDetailFragment.p(2131952082, k3.i.K(E3.f_2.Z(medecin, new String[]{" "})));
                        ((TextView) shapeBuilder15.bottomLeftSize).setText(text);
                    }
                    // The value 4 is View.INVISIBLE. Without a photo the button keeps its layout
                    // space instead of collapsing, which GONE (8) would cause.
                    ShapeBuilder shapeBuilder16 = ordonnanceDetailFragment.shapeBuilder;
                    w3.g_2.b(shapeBuilder16);
                    ((ImageButton) shapeBuilder16.topRightCorner).setVisibility(hasPhoto ? 0 : 4);
                    ShapeBuilder shapeBuilder17 = ordonnanceDetailFragment.shapeBuilder;
                    w3.g_2.b(shapeBuilder17);
                    // The listener gets action 11 together with this DTO and the fragment, so a
                    // click acts on the prescription shown now.
                    MultiActionClickListener clickListener = new MultiActionClickListener(ordonnanceDto, 11, ordonnanceDetailFragment);
                    ((ImageButton) shapeBuilder17.topRightCorner).setOnClickListener(clickListener);
                    Context context = ordonnanceDetailFragment.Q();
                    // The list container is emptied before the rows are rebuilt. Without this,
                    // each new success emission would append a second copy of every line.
                    ShapeBuilder shapeBuilder18 = ordonnanceDetailFragment.shapeBuilder;
                    w3.g_2.b(shapeBuilder18);
                    ((LinearLayout) shapeBuilder18.topEdge).removeAllViews();
                    Iterator<OrdonnanceLigneDto> it = ordonnanceDto.getLignes().iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = index + 1;
                        // index can only go negative if the count overflows int. That branch calls
                        // k3.j_2.x and then throws.
                        if (index < 0) {
                            k3.j_2.x();
                            throw null;
                        }
                        String[] nameParts = new String[2];
                        OrdonnanceLigneDto ordonnanceLigneDto = (OrdonnanceLigneDto) next;
                        // Each row is laid out horizontally (0) and centred vertically (16 is
                        // Gravity.CENTER_VERTICAL). It has 16dp side padding and 12dp top and
                        // bottom padding. It matches the parent width (-1) and wraps its height
                        // (-2).
                        LinearLayout linearLayout = new LinearLayout(context);
                        linearLayout.setOrientation(0);
                        linearLayout.setGravity(16);
                        linearLayout.setPadding(ordonnanceDetailFragment.dpToPx(16), ordonnanceDetailFragment.dpToPx(12), ordonnanceDetailFragment.dpToPx(16), ordonnanceDetailFragment.dpToPx(12));
                        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                        // The leading badge is a 36dp square with a drawable background. It shows
                        // centred (17 is Gravity.CENTER) 16sp text from a string resource.
                        TextView textView = new TextView(context);
                        textView.setLayoutParams(new LinearLayout.LayoutParams(ordonnanceDetailFragment.dpToPx(36), ordonnanceDetailFragment.dpToPx(36)));
                        textView.setBackground(I.a_2.b(context, 2131230842));
                        textView.setGravity(17);
                        textView.setText(ordonnanceDetailFragment.o(2131951710));
                        textView.setTextSize(16.0f);
                        linearLayout.addView(textView);
                        LinearLayout linearLayout2 = new LinearLayout(context);
                        linearLayout2.setOrientation(1);
                        // Width 0 with weight 1 makes the text column take all the width left
                        // after the badge and its 12dp start margin.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
                        layoutParams.setMarginStart(ordonnanceDetailFragment.dpToPx(12));
                        linearLayout2.setLayoutParams(layoutParams);
                        TextView textView2 = new TextView(context);
                        // The title joins name and dosage with a space. It is drawn in bold (style
                        // 1) on one line and cut with an ellipsis at the end.
                        nameParts[0] = ordonnanceLigneDto.getNom();
                        nameParts[1] = ordonnanceLigneDto.getDosage();
                        textView2.setText(k3.i.J(k3.h.A(nameParts), " ", null, null, null, 62));
                        textView2.setTextColor(I.b_2.a(ordonnanceDetailFragment.Q(), 2131099785));
                        textView2.setTextSize(14.0f);
                        textView2.setTypeface(textView2.getTypeface(), 1);
                        textView2.setMaxLines(1);
                        textView2.setEllipsize(TextUtils.TruncateAt.END);
                        linearLayout2.addView(textView2);
                        Integer quantite = ordonnanceLigneDto.getQuantite();
                        // A null quantite counts as 0, and only a positive count produces plural
                        // text. For example, null gives 0 and no quantity part, while 3 formats
                        // the plural resource with 3.
                        int intValue = quantite != null ? quantite : 0;
                        String quantityString = intValue > 0 ? ordonnanceDetailFragment.n().getQuantityString(2131820547, intValue, Integer.valueOf(intValue)) : null;
                        String duree = ordonnanceLigneDto.getDuree();
                        // As with the doctor, a duree that E3.f_2.R accepts is dropped as if
                        // missing.
                        if (duree == null || E3.f_2.R(duree)) {
                            duree = null;
                        }
                        String details = k3.i.J(k3.h.A(new String[]{quantityString, duree}), " · ", null, null, null, 62);
                        // The second line of 12sp text with a 2dp top margin is added only when
                        // E3.f_2.R does not accept the joined quantity and duration. Otherwise the
                        // row shows the title alone.
                        if (!E3.f_2.R(details)) {
                            TextView textView3 = new TextView(context);
                            textView3.setText(details);
                            textView3.setTextColor(I.b_2.a(ordonnanceDetailFragment.Q(), 2131099786));
                            textView3.setTextSize(12.0f);
                            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
                            layoutParams2.topMargin = ordonnanceDetailFragment.dpToPx(2);
                            textView3.setLayoutParams(layoutParams2);
                            linearLayout2.addView(textView3);
                        }
                        linearLayout.addView(linearLayout2);
                        ShapeBuilder shapeBuilder19 = ordonnanceDetailFragment.shapeBuilder;
                        w3.g_2.b(shapeBuilder19);
                        ((LinearLayout) shapeBuilder19.topEdge).addView(linearLayout);
                        // A divider goes between lines, not after the last one.
                        if (index < k3.j_2.g(ordonnanceDto.getLignes())) {
                            ShapeBuilder shapeBuilder20 = ordonnanceDetailFragment.shapeBuilder;
                            w3.g_2.b(shapeBuilder20);
                            // Each divider is a full-width view 1dp high, filled with a colour
                            // resource.
                            View divider = new View(context);
                            divider.setLayoutParams(new LinearLayout.LayoutParams(-1, ordonnanceDetailFragment.dpToPx(1)));
                            divider.setBackgroundColor(I.b_2.a(ordonnanceDetailFragment.Q(), 2131099784));
                            ((LinearLayout) shapeBuilder20.topEdge).addView(divider);
                        }
                        // index moves on only after the divider check, so that check compares the
                        // position of the row just added.
                        index = nextIndex;
                    }
                    ShapeBuilder shapeBuilder21 = ordonnanceDetailFragment.shapeBuilder;
                    w3.g_2.b(shapeBuilder21);
                    // The bottom button is visible (0) only when the prescription has at least one
                    // line, and gone (8) when the list is empty.
                    int buttonVisibility = !ordonnanceDto.getLignes().isEmpty() ? 0 : 8;
                    ((MaterialButton) shapeBuilder21.bottomLeftCorner).setVisibility(buttonVisibility);
                    ShapeBuilder shapeBuilder22 = ordonnanceDetailFragment.shapeBuilder;
                    w3.g_2.b(shapeBuilder22);
                    // The listener gets action 12 with the fragment and the context read before
                    // the rows were built.
                    MultiActionClickListener listener = new MultiActionClickListener(ordonnanceDetailFragment, 12, requireContext);
                    ((MaterialButton) shapeBuilder22.bottomLeftCorner).setOnClickListener(listener);
                } else {
                    // A DetailUiState outside the four handled types ends in a thrown E0.c_2
                    // instead of leaving the screen unchanged.
                    throw new E0.c_2();
                }
                return j3.m_2.a;
            default:
                // Only true starts loading. False leaves the current loading state as it is, and a
                // null Boolean fails when unboxed.
                if ((Boolean) obj) {
                    this.fragment.setLoading(true);
                }
                return j3.m_2.a;
        }
    }
}
