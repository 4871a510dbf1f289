// Left out of the build (README, "Left out"): library role of the merged class that no own code constructs: Material's ShapeAppearanceModel.Builder
// These lines stood in ShapeBuilder.java of the first commit, at the line numbers below.

// --- first-commit line 31
    /**
     * Starts with an l2.i on every corner, size 0 on every corner and an l2.e on every edge.
     */
    public ShapeBuilder() {
        l2.i topLeft = new l2.i();
        l2.i topRight = new l2.i();
        l2.i bottomRight = new l2.i();
        l2.i bottomLeft = new l2.i();
        l2.a_2 topLeftCornerSize = new l2.a_2(0.0f);
        l2.a_2 topRightCornerSize = new l2.a_2(0.0f);
        l2.a_2 bottomRightCornerSize = new l2.a_2(0.0f);
        l2.a_2 bottomLeftCornerSize = new l2.a_2(0.0f);
        l2.e top = new l2.e();
        l2.e right = new l2.e();
        l2.e bottom = new l2.e();
        l2.e left = new l2.e();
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

// --- first-commit line 61
    public static void applyTo(SourceUtil view) {
        if (view instanceof l2.i) {
            ((l2.i) view).getClass();
        } else if (view instanceof l2.d_2) {
            ((l2.d_2) view).getClass();
        }
    }

// --- first-commit line 69
    /**
     * Copies references, not parts, so the model shares its corner, size and edge objects with
     * this builder. The casts throw when a field holds another type. After the int constructor
     * every field is null, and the nulls are copied as they are.
     */
    public l2.j_2 build() {
        l2.j_2 model = new l2.j_2(0);
        model.a = (SourceUtil) this.topLeftCorner;
        model.b = (SourceUtil) this.topRightCorner;
        model.c = (SourceUtil) this.bottomRightCorner;
        model.d = (SourceUtil) this.bottomLeftCorner;
        model.e = (l2.c_2) this.topLeftSize;
        model.f = (l2.c_2) this.topRightSize;
        model.g = (l2.c_2) this.bottomRightSize;
        model.h = (l2.c_2) this.bottomLeftSize;
        model.i = (l2.e) this.topEdge;
        model.j = (l2.e) this.rightEdge;
        model.k = (l2.e) this.bottomEdge;
        model.l = (l2.e) this.leftEdge;
        return model;
    }
