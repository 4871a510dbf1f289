/*
 * Runs as a coroutine body for a PhReservationsFragment. invoke builds a fresh copy through
 * create, which stores the receiving CoroutineScope in scope, and then runs invokeSuspend on that
 * copy. invokeSuspend starts two independent children in that scope, ReservationsFlowCollector
 * indices 0 and 1, and returns at once without waiting for either.
 */
package app.pharmacist.reservation;

import td.lanretec.jampharma.ui.pharmacien.PhReservationsFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Hands both reservation collectors of the fragment to the scope it receives: the list's state and
 * the cache time, each rendered by ReservationsObserver (ReservationsFlowCollector).
 */
public final class ReservationsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to CoroutineScope, so it must be filled before
     * the body runs.
     */
    public Object scope;
    public final PhReservationsFragment fragment;

    public ReservationsLoader(PhReservationsFragment phReservationsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = phReservationsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReservationsLoader loader = new ReservationsLoader(this.fragment, continuation);
        loader.scope = obj;
        return loader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReservationsLoader loader = (ReservationsLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // A failed result passed in is rethrown here, before either child is launched.
        ResultKt.throwOnFailure(obj);
        PhReservationsFragment fragment = this.fragment;
        // EmptyCoroutineContext and CoroutineStart.DEFAULT add nothing to the scope, so both
        // children run under the scope's context and are cancelled with it.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReservationsFlowCollector(fragment, 0, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReservationsFlowCollector(fragment, 1, null));
        return Unit.INSTANCE;
    }
}
