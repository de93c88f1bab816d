/*
 * Coroutine body that writes a received list into the DeviceListViewModel's screen state as a copy
 * of the current LockScreenState. create stores the list in a fresh instance bound to the same
 * view model, and invoke runs it at once.
 */
package app.account.ui;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ListStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final DeviceListViewModel holder;

    public ListStateUpdater(DeviceListViewModel holder, Continuation completion) {
        super(2, completion);
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ListStateUpdater updater = new ListStateUpdater(this.holder, completion);
        updater.items = value;
        return updater;
    }

    @Override
    public final Object invoke(Object items, Object completion) {
        ListStateUpdater updater = (ListStateUpdater) create(items, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A value that is not a List throws ClassCastException here.
        List items = (List) this.items;
        DeviceListViewModel vm = this.holder;
        // Mask 95 is binary 1011111, so only bit 5 is clear and only the sixth argument, items,
        // replaces the current value. The null and false arguments are not used.
        vm.setState(LockScreenState.copy$default((LockScreenState) vm.liveState.getValue(), null, null, null, null, false, items, null, 95));
        return Unit.INSTANCE;
    }
}
