/*
 * Coroutine body that receives a CoroutineScope and starts two sibling coroutines in it for one
 * fragment: one collects the detail state and one collects the banner timestamp. It returns right
 * after launching without suspending, so both children run concurrently and are cancelled together
 * with that scope.
 */
package app.reservation.coroutines;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Lance, dans la portée reçue, la collecte de l'état du détail et celle du bandeau.
 */
public final class ReservationDetailObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final ReservationDetailFragment fragment;

    public ReservationDetailObserver(ReservationDetailFragment reservationDetailFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = reservationDetailFragment;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // A fresh instance holding the scope is built by create, then its body runs directly with
        // Unit, since this body never suspends.
        ReservationDetailObserver reservationDetailObserver = (ReservationDetailObserver) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        reservationDetailObserver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReservationDetailObserver reservationDetailObserver = new ReservationDetailObserver(this.fragment, continuation);
        // The scope is kept in L$0 because invokeSuspend receives only the resume value.
        reservationDetailObserver.L$0 = obj;
        return reservationDetailObserver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        ReservationDetailFragment reservationDetailFragment;
        // Both children receive the same fragment and are launched in order, but neither waits for
        // the other.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DetailStateCollectCoroutine(reservationDetailFragment = this.fragment, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DetailAlertCollectCoroutine(reservationDetailFragment, null));
        return Unit.INSTANCE;
    }
}
