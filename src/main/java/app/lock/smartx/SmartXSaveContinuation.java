/*
 * Coroutine body that takes a SmartXDto and dispatches it to the owning SmartXViewModel wrapped in
 * a DispatchFunction with id 19. create makes a copy bound to the same owner holding the dto,
 * invoke casts its arguments, builds that copy and runs invokeSuspend at once with Unit, and
 * invokeSuspend dispatches without ever suspending.
 */
package app.lock.smartx;

import app.dispatch.DispatchFunction;

import app.ui3.ResultUtils;

import com.bravenex.ralsarix.core.dto.lock.SmartXDto;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class SmartXSaveContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create; invoke has already cast the argument to SmartXDto, so a wrong type fails in
     * invoke before any dispatch.
     */
    public Object dto;
    public final SmartXViewModel owner;

    public SmartXSaveContinuation(SmartXViewModel smartXViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = smartXViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SmartXSaveContinuation smartXSaveContinuation = new SmartXSaveContinuation(this.owner, continuation);
        smartXSaveContinuation.dto = obj;
        return smartXSaveContinuation;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        SmartXSaveContinuation smartXSaveContinuation = (SmartXSaveContinuation)create((SmartXDto)obj, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        // The body completes synchronously, so invoke returns Unit whatever the body returns.
        smartXSaveContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(obj);
        final SmartXDto smartXDto = (SmartXDto)this.dto;
        this.owner.dispatch(new DispatchFunction(19, smartXDto));
        return Unit.INSTANCE;
    }
}
