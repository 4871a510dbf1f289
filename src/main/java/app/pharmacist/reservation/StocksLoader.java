package app.pharmacist.reservation;

import td.lanretec.jampharma.ui.pharmacien.PhStocksFragment;

/**
 * Hands both stock collectors of the fragment to the scope it receives.
 */
public final class StocksLoader extends p3.h implements v3.p_2 {
    public Object scope;
    public final PhStocksFragment fragment;

    @Override
    public final n3.c_2 create(Object obj, n3.c_2 continuation) {
        StocksLoader loader = new StocksLoader(this.fragment, continuation);
        // Kept so invokeSuspend can pass the same scope to both collectors.
        loader.scope = obj;
        return loader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StocksLoader loader = (StocksLoader) create((F3.v_2) obj, (n3.c_2) obj2);
        j3.m_2 unit = j3.m_2.a;
        // The body is run directly with Unit, so invoke always returns Unit.
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        F3.v_2 coroutineScope = (F3.v_2) this.scope;
        m4.e.t(obj);
        PhStocksFragment fragment = this.fragment;
        F3.y_2.o(coroutineScope, null, null, new PhStocksPrimaryFlowCollector(fragment, null), 3);
        F3.y_2.o(coroutineScope, null, null, new PhStocksSecondaryFlowCollector(fragment, null), 3);
        return j3.m_2.a;
    }

    public StocksLoader(PhStocksFragment phStocksFragment, n3.c_2 continuation) {
        super(2, continuation);
        this.fragment = phStocksFragment;
    }

}
