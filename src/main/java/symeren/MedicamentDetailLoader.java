package symeren;

import F3.y_2;

/**
 * Launches MedicamentDetailFirstCollector and MedicamentDetailSecondCollector in the scope it
 * receives, then returns.
 */
public final class MedicamentDetailLoader extends p3.h implements v3.p_2 {
    public Object scope;
    public final MedicamentDetailFragment fragment;

    public MedicamentDetailLoader(MedicamentDetailFragment medicamentDetailFragment, n3.c_2 continuation) {
        super(2, continuation);
        this.fragment = medicamentDetailFragment;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        MedicamentDetailLoader medicamentDetailLoader = (MedicamentDetailLoader) m((F3.v_2) obj, (n3.c_2) obj2);
        j3.m_2 unitValue = j3.m_2.a;
        medicamentDetailLoader.o(unitValue);
        return unitValue;
    }

    @Override
    public final n3.c_2 m(Object obj, n3.c_2 continuation) {
        // Each call builds a fresh instance that holds its own scope; i runs o on that copy, not
        // on this one.
        MedicamentDetailLoader medicamentDetailLoader = new MedicamentDetailLoader(this.fragment, continuation);
        medicamentDetailLoader.scope = obj;
        return medicamentDetailLoader;
    }

    @Override
    public final Object o(Object obj) {
        F3.v_2 coroutineScope = (F3.v_2) this.scope;
        m4.e.t(obj);
        MedicamentDetailFragment medicamentDetailFragment = this.fragment;
        y_2.o(coroutineScope, null, null, new MedicamentDetailFirstCollector(medicamentDetailFragment, null), 3);
        y_2.o(coroutineScope, null, null, new MedicamentDetailSecondCollector(medicamentDetailFragment, null), 3);
        return j3.m_2.a;
    }
}
