/*
 * Coroutine body that stores a list of InfoStreamDto items in the DeviceListViewModel state,
 * together with a flag that tells whether any of them is new. create stores the emitted list in a
 * fresh instance, and invoke runs its body at once.
 */
package app.account.ui;

import kotlin.ResultKt;

import com.bravenex.ralsarix.core.dto.InfoStreamDto;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class StreamStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final DeviceListViewModel holder;

    public StreamStateUpdater(DeviceListViewModel holder, Continuation completion) {
        super(2, completion);
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        StreamStateUpdater updater = new StreamStateUpdater(this.holder, completion);
        updater.items = value;
        return updater;
    }

    @Override
    public final Object invoke(Object items, Object completion) {
        StreamStateUpdater updater = (StreamStateUpdater) create(items, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Iterator iterator;
        boolean state = false;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List items = (List) this.items;
        DeviceListViewModel vm = this.holder;
        LockScreenState current = (LockScreenState) vm.liveState.getValue();
        // The flag stays false for an empty list and becomes true at the first item whose isNew is
        // true. The scan stops there, so later elements are not cast or checked.
        if (!items.isEmpty()) {
            iterator = items.iterator();
            while (iterator.hasNext()) {
                if (((InfoStreamDto) iterator.next()).isNew()) {
                    state = true;
                    break;
                }
            }
        }
        // Mask 109 is binary 1101101, so bits 1 and 4 are clear. The second argument, items, and
        // the fifth, the new flag, replace the current values, and the rest are kept.
        vm.setState(LockScreenState.copy$default(current, null, items, null, null, state, null, null, 109));
        return Unit.INSTANCE;
    }
}
