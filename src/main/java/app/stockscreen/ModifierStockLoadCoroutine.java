package app.stockscreen;

import F3.y_2;

/**
 * The body starts the two collector jobs, first and second, both in the scope handed to m.
 */
public final class ModifierStockLoadCoroutine extends p3.h implements v3.p_2 {
    public Object scope;
    public final ModifierStockFragment fragment;

    public ModifierStockLoadCoroutine(ModifierStockFragment modifierStockFragment, n3.c_2 continuation) {
        super(2, continuation);
        this.fragment = modifierStockFragment;
    }

    @Override
    public final n3.c_2 m(Object obj, n3.c_2 continuation) {
        ModifierStockLoadCoroutine modifierStockLoadCoroutine = new ModifierStockLoadCoroutine(this.fragment, continuation);
        modifierStockLoadCoroutine.scope = obj;
        return modifierStockLoadCoroutine;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        ModifierStockLoadCoroutine modifierStockLoadCoroutine = (ModifierStockLoadCoroutine) m((F3.v_2) obj, (n3.c_2) obj2);
        j3.m_2 unit = j3.m_2.a;
        modifierStockLoadCoroutine.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        F3.v_2 coroutineScope = (F3.v_2) this.scope;
        m4.e.t(obj);
        ModifierStockFragment modifierStockFragment = this.fragment;
        // Both jobs receive the same scope object and the same fragment.
        y_2.o(coroutineScope, null, null, new ModifierStockCollectorJob(modifierStockFragment, null), 3);
        y_2.o(coroutineScope, null, null, new ModifierStockSecondCollectorJob(modifierStockFragment, null), 3);
        return j3.m_2.a;
    }
}
