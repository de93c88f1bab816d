/*
 * Suspend lambda that receives a LockDto and pushes it into ScheduleViewModel state. create stores
 * the incoming value in lockDto on a new instance; invoke casts its first argument to LockDto,
 * creates that instance and runs invokeSuspend with Unit. invokeSuspend then hands the view model
 * a LockScreenLambda built from the dto and the constant 8.
 */
package schedule;

import app.lock.ui.LockScreenLambda;

import com.bravenex.ralsarix.core.dto.lock.LockDto;

import kotlin.Unit;

public final class LockDtoLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Not final because create fills it after construction; it is read back as a LockDto in
     * invokeSuspend.
     */
    public Object lockDto;
    public final ScheduleViewModel viewModel;

    public LockDtoLambda(ScheduleViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        LockDtoLambda lambda = new LockDtoLambda(this.viewModel, continuation);
        lambda.lockDto = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Unit unit = Unit.INSTANCE;
        ((LockDtoLambda) create((LockDto) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(value);
        LockDto lockDto = (LockDto) this.lockDto;
        this.viewModel.updateState((kotlin.jvm.functions.Function1) new LockScreenLambda(lockDto, 8));
        return Unit.INSTANCE;
    }
}
