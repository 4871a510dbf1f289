package app.stockscreen;

import td.lanretec.jampharma.ui.pharmacien.stock.AjouterStockActivity;

public final class AjouterStockAccessor extends w3.h implements v3.a_2 {
    public final int kind;
    public final AjouterStockActivity activity;

    public AjouterStockAccessor(AjouterStockActivity ajouterStockActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = ajouterStockActivity;
    }

    @Override
    public final Object a() {
        // Kind 0, 1 and any other value answer with activity.f(), d() and a() respectively.
        switch (this.kind) {
            case 0:
                return this.activity.f();
            case 1:
                return this.activity.d();
            default:
                return this.activity.a();
        }
    }
}
