/*
 * A suspend lambda that applies a received CylinderDto to the LockViewModel state. create makes a
 * fresh instance bound to the given continuation and stores the DTO in it. invoke builds that
 * instance and runs its body at once. The body never suspends: it rethrows a failed resume result,
 * then passes a CylinderDtoLambda wrapping the DTO to updateState.
 */
package app.lock.control;

import kotlin.ResultKt;

import com.bravenex.ralsarix.core.dto.lock.CylinderDto;

import kotlin.Unit;

public final class CylinderUpdateLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only by create, so it stays null on an instance made by the constructor alone.
     */
    public Object dto;
    public final LockViewModel viewModel;

    public CylinderUpdateLambda(LockViewModel lockViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = lockViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        CylinderUpdateLambda cylinderUpdateLambda = new CylinderUpdateLambda(this.viewModel, continuation);
        cylinderUpdateLambda.dto = value;
        return cylinderUpdateLambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The cast throws ClassCastException when the emitted value is not a CylinderDto.
        CylinderUpdateLambda cylinderUpdateLambda = (CylinderUpdateLambda) create((CylinderDto) value, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body returns Unit without suspending, so its result is dropped and Unit is returned
        // directly.
        cylinderUpdateLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        this.viewModel.updateState((kotlin.jvm.functions.Function1) new CylinderDtoLambda((CylinderDto) this.dto, 0));
        return Unit.INSTANCE;
    }
}
