package app.pharmacist.reservation;

import td.lanretec.jampharma.ui.pharmacien.PhReservationsFragment;

/**
 * Hands both reservation collectors of the fragment to the scope it receives.
 */
public final class ReservationsLoader extends p3.h implements v3.p_2 {
    public Object scope;
    public final PhReservationsFragment fragment;

    public ReservationsLoader(PhReservationsFragment phReservationsFragment, n3.c_2 continuation) {
        super(2, continuation);
        this.fragment = phReservationsFragment;
    }

    @Override
    public final n3.c_2 create(Object obj, n3.c_2 continuation) {
        ReservationsLoader loader = new ReservationsLoader(this.fragment, continuation);
        // Kept so invokeSuspend can pass the same scope to both collectors.
        loader.scope = obj;
        return loader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReservationsLoader loader = (ReservationsLoader) create((F3.v_2) obj, (n3.c_2) obj2);
        j3.m_2 unit = j3.m_2.a;
        // The body is run directly with Unit, so invoke always returns Unit.
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        F3.v_2 coroutineScope = (F3.v_2) this.scope;
        m4.e.t(obj);
        PhReservationsFragment fragment = this.fragment;
        // The primary and secondary collectors are started by separate calls on the same scope.
        F3.y_2.o(coroutineScope, null, null, new PhReservationsPrimaryFlowCollector(fragment, null), 3);
        F3.y_2.o(coroutineScope, null, null, new PhReservationsSecondaryFlowCollector(fragment, null), 3);
        return j3.m_2.a;
    }
}
