package app.patient;

import F3.BuildersKt;
import F3.CoroutineScope;
import j3.Unit;
import app.util.ResultKt;
import n3.Continuation;
import p3.SuspendLambda;
import td.lanretec.jampharma.ui.patient.AccueilFragment;
import v3.Function2;

/**
 * Starts two child collectors in its own scope and returns without waiting for either.
 */
public final class AccueilObserveCoroutine extends SuspendLambda implements Function2 {
    public Object scope;
    public final AccueilFragment fragment;

    public AccueilObserveCoroutine(AccueilFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each call creates a new instance bound to the given scope and runs it straight away.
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
        ResultKt.throwOnFailure(result);
        AccueilFragment fragment = this.fragment;
        // Both jobs share the scope, so cancelling it stops both together.
        BuildersKt.launch(scope, null, null, new AccueilResultatCoroutine(fragment, null), 3);
        BuildersKt.launch(scope, null, null, new AccueilCarteCoroutine(fragment, null), 3);
        return Unit.INSTANCE;
    }
}
