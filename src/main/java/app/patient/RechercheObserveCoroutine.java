/*
 * A Kotlin suspend lambda, written out as a class, that starts the search screen's two observers
 * together. invoke makes a copy through create, bound to the CoroutineScope it is given, and runs
 * invokeSuspend with Unit. That launches ObserveResultatCoroutine and ObserveCarteCoroutine as
 * siblings in the scope and returns at once, so their lifetime follows the scope and cancelling it
 * stops both.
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
import td.lanretec.jampharma.ui.patient.RechercheFragment;
import kotlin.jvm.functions.Function2;

public final class RechercheObserveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only create assigns this. invokeSuspend casts it to CoroutineScope, so it must run on an
     * instance made by create.
     */
    public Object scope;
    public final RechercheFragment fragment;

    public RechercheObserveCoroutine(RechercheFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        RechercheObserveCoroutine coroutine = (RechercheObserveCoroutine) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        RechercheObserveCoroutine coroutine = new RechercheObserveCoroutine(fragment, completion);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope scope = (CoroutineScope) this.scope;
        // Throws if the incoming value is a failed Result; invoke always passes Unit, so this does
        // not throw on that path.
        ResultKt.throwOnFailure(result);
        RechercheFragment fragment = this.fragment;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveResultatCoroutine(fragment, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveCarteCoroutine(fragment, null));
        return Unit.INSTANCE;
    }
}
