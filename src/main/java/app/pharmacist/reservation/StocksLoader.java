/*
 * Runs as a coroutine body for a PhStocksFragment. invoke builds a fresh copy through create,
 * which stores the CoroutineScope in scope, and then runs invokeSuspend. invokeSuspend launches
 * StocksFlowCollector indices 0 and 1 as two independent children of that scope and returns
 * without waiting.
 */
package app.pharmacist.reservation;

import td.lanretec.jampharma.ui.pharmacien.PhStocksFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class StocksLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled by create before invokeSuspend reads it and casts it to CoroutineScope.
     */
    public Object scope;
    public final PhStocksFragment fragment;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StocksLoader loader = new StocksLoader(this.fragment, continuation);
        loader.scope = obj;
        return loader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StocksLoader loader = (StocksLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // A failure result is rethrown before anything is launched.
        ResultKt.throwOnFailure(obj);
        PhStocksFragment fragment = this.fragment;
        // Both children inherit the scope's context and are cancelled with it.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StocksFlowCollector(fragment, 0, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StocksFlowCollector(fragment, 1, null));
        return Unit.INSTANCE;
    }

    public StocksLoader(PhStocksFragment phStocksFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = phStocksFragment;
    }

}
