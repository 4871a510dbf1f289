/*
 * Coroutine body that, once run in a CoroutineScope, launches two independent child coroutines in
 * that scope, MedicamentDetailFirstCollector and MedicamentDetailSecondCollector, both bound to
 * the same fragment. It returns as soon as both are launched and does not wait for either.
 * Following the SuspendLambda pattern, invoke makes a fresh copy through create that holds the
 * scope, then runs it.
 */
package symeren;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class MedicamentDetailLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver scope set by create; invokeSuspend reads it, so it must be set before the body
     * runs.
     */
    public Object scope;
    public final MedicamentDetailFragment fragment;

    public MedicamentDetailLoader(MedicamentDetailFragment medicamentDetailFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = medicamentDetailFragment;
    }

    /**
     * Runs a freshly created copy rather than this instance, so one loader can be invoked more
     * than once.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        MedicamentDetailLoader medicamentDetailLoader = (MedicamentDetailLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        medicamentDetailLoader.invokeSuspend(unitValue);
        return unitValue;
    }

    /**
     * Copies the fragment into a new instance and stores the given object, which must be a
     * CoroutineScope, as its scope.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MedicamentDetailLoader medicamentDetailLoader = new MedicamentDetailLoader(this.fragment, continuation);
        medicamentDetailLoader.scope = obj;
        return medicamentDetailLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Rethrows if the coroutine was resumed with a failure result, before anything is
        // launched.
        ResultKt.throwOnFailure(obj);
        MedicamentDetailFragment medicamentDetailFragment = this.fragment;
        // Both children inherit the scope's context, so cancelling that scope cancels both
        // collectors.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MedicamentDetailFirstCollector(medicamentDetailFragment, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MedicamentDetailSecondCollector(medicamentDetailFragment, null));
        return Unit.INSTANCE;
    }
}
