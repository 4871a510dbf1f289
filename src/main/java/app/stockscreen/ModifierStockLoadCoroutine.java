/*
 * Coroutine body that, when run in a scope, launches two children in that same scope,
 * ModifierStockFlowCollector with kinds 0 and 1 for the given fragment, and then returns without
 * waiting for them. create makes a fresh instance for the same fragment and stores the scope it
 * receives, and invoke runs create followed by invokeSuspend.
 */
package app.stockscreen;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ModifierStockLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ModifierStockFragment fragment;

    public ModifierStockLoadCoroutine(ModifierStockFragment modifierStockFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = modifierStockFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ModifierStockLoadCoroutine modifierStockLoadCoroutine = new ModifierStockLoadCoroutine(this.fragment, continuation);
        // The scope arrives as the receiver object and is kept here for invokeSuspend.
        modifierStockLoadCoroutine.scope = obj;
        return modifierStockLoadCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ModifierStockLoadCoroutine modifierStockLoadCoroutine = (ModifierStockLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        modifierStockLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Rethrows if the coroutine was resumed with a failure, before any child is launched.
        ResultKt.throwOnFailure(obj);
        ModifierStockFragment modifierStockFragment = this.fragment;
        // Both children are launched in the same scope and run concurrently; cancelling that scope
        // cancels both.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ModifierStockFlowCollector(modifierStockFragment, 0, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ModifierStockFlowCollector(modifierStockFragment, 1, null));
        return Unit.INSTANCE;
    }
}
