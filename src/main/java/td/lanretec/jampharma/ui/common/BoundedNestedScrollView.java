/*
 * Keeps scrolling form content no wider than a dimension resource by turning any extra width into
 * equal left and right padding. The padding is recomputed on every measure pass, before the normal
 * scroll-view measuring runs.
 */
package td.lanretec.jampharma.ui.common;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import td.lanretec.jampharma.R;

public final class BoundedNestedScrollView extends NestedScrollView {
    /**
     * Read once in pixels from the auth form max width dimension. A value of 0 or less turns the
     * bounding off.
     */
    public final int maxContentWidth;

    public BoundedNestedScrollView(Context context, AttributeSet set) {
        super(context, set, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.maxContentWidth = getResources().getDimensionPixelSize(R.dimen.auth_form_max_width);
    }

    // Centers the content with side padding once the view is wider than the max content width.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int maxWidth = maxContentWidth;
        int padding;
        // Example: a width of 1000 with a max of 600 gives 200 on each side. A width of 500 gives
        // 0, which also replaces any left or right padding set in the layout.
        if (1 <= maxWidth && maxWidth < width) {
            padding = (width - maxWidth) / 2;
        } else {
            padding = 0;
        }
        // Padding is set only when it differs, because setPadding requests a new layout.
        if (padding != getPaddingLeft() || padding != getPaddingRight()) {
            setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
