/*
 * A Kotlin suspend lambda, written out as a class, that starts the home screen's two observers
 * side by side. invoke builds a fresh copy through create, binds the CoroutineScope it receives,
 * and runs invokeSuspend on that copy with Unit. invokeSuspend launches AccueilResultatCoroutine
 * and AccueilCarteCoroutine as children of that scope and returns without suspending. Cancelling
 * the scope therefore cancels both.
 */
package app.patient;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import td.lanretec.jampharma.ui.patient.AccueilFragment;
import kotlin.jvm.functions.Function2;

public final class AccueilObserveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only create sets this. invokeSuspend casts it to CoroutineScope, so it must run on a copy
     * made by create, not on one built straight from the constructor.
     */
    public Object scope;
    public final AccueilFragment fragment;

    public AccueilObserveCoroutine(AccueilFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        AccueilObserveCoroutine coroutine = (AccueilObserveCoroutine) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        AccueilObserveCoroutine coroutine = new AccueilObserveCoroutine(fragment, completion);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope scope = (CoroutineScope) this.scope;
        // Rethrows when the value passed in is a failed Result; invoke always passes Unit, which
        // is not a failure.
        ResultKt.throwOnFailure(result);
        AccueilFragment fragment = this.fragment;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccueilResultatCoroutine(fragment, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccueilCarteCoroutine(fragment, null));
        return Unit.INSTANCE;
    }
}
