/*
 * Plain holder for a shape's four corners, four corner sizes and four edges, all untyped and
 * public, with no methods, so callers set and read the fields directly.
 */
package app.ui.views;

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

    // Leaves every part unset.
    public ShapeBuilder(int ignored) {
    }
}
