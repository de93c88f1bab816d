/*
 * Coroutine body that hands each received list to the DeviceListViewModel through updateState,
 * wrapped in a ListUpdateFunction built with kind 3. create binds a fresh instance to the same
 * view model with the list stored, and invoke runs that instance at once.
 */
package app.account.ui;

import app.lock.ui.ListUpdateFunction;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ListEventDispatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final DeviceListViewModel holder;

    public ListEventDispatcher(DeviceListViewModel holder, Continuation completion) {
        super(2, completion);
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ListEventDispatcher dispatcher = new ListEventDispatcher(this.holder, completion);
        dispatcher.items = value;
        return dispatcher;
    }

    @Override
    public final Object invoke(Object items, Object completion) {
        ListEventDispatcher dispatcher = (ListEventDispatcher) create(items, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend here never suspends, so its return value is dropped and Unit is returned
        // directly.
        dispatcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // throwOnFailure has already rethrown a failed result by this point, and a value that is
        // not a List throws ClassCastException here.
        List items = (List) this.items;
        DeviceListViewModel vm = this.holder;
        vm.updateState((kotlin.jvm.functions.Function1) new ListUpdateFunction(3, items));
        return Unit.INSTANCE;
    }
}
