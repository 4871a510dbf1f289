package app.ui.views;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class ShapeBuilder {

    public Object topLeftCorner;

    public Object topRightCorner;

    public Object bottomRightCorner;

    public Object bottomLeftCorner;

    public Object topLeftSize;

    public Object topRightSize;

    public Object bottomRightSize;

    public Object bottomLeftSize;

    public Object topEdge;

    public Object rightEdge;

    public Object bottomEdge;

    public Object leftEdge;

    /**
     * Starts with a RoundedCornerTreatment on every corner, size 0 on every corner and an
     * EdgeTreatment on every edge.
     */
    public ShapeBuilder() {
        RoundedCornerTreatment topLeft = new RoundedCornerTreatment();
        RoundedCornerTreatment topRight = new RoundedCornerTreatment();
        RoundedCornerTreatment bottomRight = new RoundedCornerTreatment();
        RoundedCornerTreatment bottomLeft = new RoundedCornerTreatment();
        AbsoluteCornerSize topLeftCornerSize = new AbsoluteCornerSize(0.0f);
        AbsoluteCornerSize topRightCornerSize = new AbsoluteCornerSize(0.0f);
        AbsoluteCornerSize bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
        AbsoluteCornerSize bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
        EdgeTreatment top = new EdgeTreatment();
        EdgeTreatment right = new EdgeTreatment();
        EdgeTreatment bottom = new EdgeTreatment();
        EdgeTreatment left = new EdgeTreatment();
        this.topLeftCorner = topLeft;
        this.topRightCorner = topRight;
        this.bottomRightCorner = bottomRight;
        this.bottomLeftCorner = bottomLeft;
        this.topLeftSize = topLeftCornerSize;
        this.topRightSize = topRightCornerSize;
        this.bottomRightSize = bottomRightCornerSize;
        this.bottomLeftSize = bottomLeftCornerSize;
        this.topEdge = top;
        this.rightEdge = right;
        this.bottomEdge = bottom;
        this.leftEdge = left;
    }

    public static void applyTo(CornerTreatment view) {
        if (view instanceof RoundedCornerTreatment) {
            ((RoundedCornerTreatment) view).getClass();
        } else if (view instanceof CutCornerTreatment) {
            ((CutCornerTreatment) view).getClass();
        }
    }

    /**
     * Copies references, not parts, so the model shares its corner, size and edge objects with
     * this builder. The casts throw when a field holds another type. After the int constructor
     * every field is null, and the nulls are copied as they are.
     */
    public ShapeAppearanceModel build() {
        return ShapeAppearanceModel.builder()
                .setTopLeftCorner((CornerTreatment) this.topLeftCorner)
                .setTopRightCorner((CornerTreatment) this.topRightCorner)
                .setBottomRightCorner((CornerTreatment) this.bottomRightCorner)
                .setBottomLeftCorner((CornerTreatment) this.bottomLeftCorner)
                .setTopLeftCornerSize((CornerSize) this.topLeftSize)
                .setTopRightCornerSize((CornerSize) this.topRightSize)
                .setBottomRightCornerSize((CornerSize) this.bottomRightSize)
                .setBottomLeftCornerSize((CornerSize) this.bottomLeftSize)
                .setTopEdge((EdgeTreatment) this.topEdge)
                .setRightEdge((EdgeTreatment) this.rightEdge)
                .setBottomEdge((EdgeTreatment) this.bottomEdge)
                .setLeftEdge((EdgeTreatment) this.leftEdge)
                .build();
    }

    // Leaves every part unset.
    public ShapeBuilder(int ignored) {
    }
}
