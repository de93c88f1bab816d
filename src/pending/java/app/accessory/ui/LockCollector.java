package app.accessory.ui;

import app.lock.ui.LockDispatchFunction;

import kotlin.ResultKt;

import com.bravenex.ralsarix.core.dto.lock.LockDto;

/**
 * Collects lock updates. Each received LockDto becomes one dispatch on the view model.
 */
public final class LockCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public Object dto;

    public final AccessoryDetailsViewModel viewModel;

    public LockCollector(AccessoryDetailsViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation completion) {
        // A fresh instance per value keeps each collected item apart from the others.
        LockCollector lockCollector = new LockCollector(this.viewModel, completion);
        lockCollector.dto = object;
        return lockCollector;
    }

    @Override
    public final Object invoke(Object dto, Object completion) {
        // dto must be a LockDto or null, otherwise the cast throws.
        return ((LockCollector) create((LockDto) dto, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the dto is used.
        ResultKt.throwOnFailure(result);
        LockDto lockDto = (LockDto) this.dto;
        LockDispatchFunction dispatch = new LockDispatchFunction(lockDto, 2);
        this.viewModel.dispatch(dispatch);
        return kotlin.Unit.INSTANCE;
    }
}
