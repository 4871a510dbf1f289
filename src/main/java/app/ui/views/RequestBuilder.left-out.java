// Left out of the build (README, "Left out"): the kind-10 constructor of the merged class RequestBuilder, built from unidentified library classes.
// These lines stood in RequestBuilder.java of the first commit, at the line numbers below.

// --- first-commit line 164
    public RequestBuilder(P3.p_2 builder) {
        this.kind = 10;
        this.target = new ArrayList<>();
        this.primary = new p4.j_2();
        this.holder = new EmailConfirmeBinding(new J1.b_2(8, this));
        this.extra = builder;
    }


