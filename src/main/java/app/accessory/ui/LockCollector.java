/*
 * Coroutine body that passes each LockDto it receives to AccessoryDetailsViewModel as a
 * LockScreenLambda built from the DTO and code 2. create gives each value its own instance, held
 * in dto, and invoke runs that instance's invokeSuspend straight away, which checks the resume
 * result, dispatches and returns Unit without suspending.
 */
package app.accessory.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.lock.ui.LockScreenLambda;

import app.ui3.ResultUtils;

import com.bravenex.ralsarix.core.dto.lock.LockDto;

public final class LockCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object dto;

    public final AccessoryDetailsViewModel viewModel;

    public LockCollector(AccessoryDetailsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        LockCollector lockCollector = new LockCollector(this.viewModel, completion);
        lockCollector.dto = object;
        return lockCollector;
    }

    @Override
    public final Object invoke(Object dto, Object completion) {
        // A value that is not a LockDto fails this cast with ClassCastException; null passes it.
        return ((LockCollector) create((LockDto) dto, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(result);
        LockDto lockDto = (LockDto) this.dto;
        // Here the DTO is the first argument and the code the second.
        LockScreenLambda dispatch = new LockScreenLambda(lockDto, 2);
        this.viewModel.dispatch(dispatch);
        return Unit.INSTANCE;
    }
}
