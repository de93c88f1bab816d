/*
 * Coroutine body that takes a LockDto and pushes it into the LockViewModel's state. invoke makes a
 * fresh instance through create, which puts the LockDto in payload, and then runs invokeSuspend at
 * once. That method wraps the LockDto in a LockUpdateLambda with kind 1 and passes it to
 * holder.updateState without suspending.
 */
package app.lock.ui;

import app.ui3.ResultUtils;

import com.bravenex.ralsarix.core.dto.lock.LockDto;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class LockDtoHandlerJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only create writes this field; an instance built straight from the constructor would have a
     * null payload when invokeSuspend runs.
     */
    public Object payload;
    public final LockViewModel holder;

    public LockDtoHandlerJob(LockViewModel lockViewModel, Continuation continuation) {
        super(2, continuation);
        this.holder = lockViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LockDtoHandlerJob lockDtoHandlerJob = new LockDtoHandlerJob(this.holder, continuation);
        lockDtoHandlerJob.payload = obj;
        return lockDtoHandlerJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LockDto lockDto = (LockDto) obj;
        LockDtoHandlerJob job = (LockDtoHandlerJob) create(lockDto, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(obj);
        LockDto lockDto = (LockDto) this.payload;
        LockUpdateLambda update = new LockUpdateLambda(lockDto, 1);
        LockViewModelCompanion companion = LockViewModel.Companion;
        this.holder.updateState(update);
        return Unit.INSTANCE;
    }
}
