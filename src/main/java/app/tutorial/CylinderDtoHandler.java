/*
 * Coroutine body run once per value: create stores the incoming CylinderDto in value on a fresh
 * instance, invoke runs that instance immediately, and invokeSuspend forwards the value to the
 * view model and returns Unit without suspending.
 */
package app.tutorial;

import app.lock.control.CylinderDtoLambda;

import app.ui3.ResultUtils;

import com.bravenex.ralsarix.core.dto.lock.CylinderDto;
import com.bravenex.ralsarix.screen.tutorial.DemountKeyTutorialViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Each received CylinderDto is passed to viewModel.updateState, wrapped in a CylinderDtoLambda
 * with kind 2.
 */
public final class CylinderDtoHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final DemountKeyTutorialViewModel viewModel;

    public CylinderDtoHandler(DemountKeyTutorialViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // A new instance per value keeps each DTO in its own field, so calls that overlap do not
        // overwrite one another.
        CylinderDtoHandler cylinderDtoHandler = new CylinderDtoHandler(this.viewModel, completion);
        cylinderDtoHandler.value = obj;
        return cylinderDtoHandler;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CylinderDto and p2 a Continuation; other types fail these casts with
        // ClassCastException.
        return ((CylinderDtoHandler) create((CylinderDto) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(result);
        this.viewModel.updateState((kotlin.jvm.functions.Function1) new CylinderDtoLambda((CylinderDto) this.value, 2));
        return Unit.INSTANCE;
    }
}
