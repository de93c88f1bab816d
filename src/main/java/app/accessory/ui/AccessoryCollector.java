/*
 * Coroutine body that forwards each Accessory it receives to AccessoryDetailsViewModel as a
 * DispatchFunction built with code 2. invoke gets a fresh instance from create, which keeps the
 * value in accessory, then runs its invokeSuspend, which checks the resume result, dispatches and
 * finishes with Unit without suspending.
 */
package app.accessory.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.ui3.ResultUtils;
import app.dispatch.DispatchFunction;

import com.bravenex.ralsarix.core.dto.accessory.Accessory;

public final class AccessoryCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object accessory;
    public final AccessoryDetailsViewModel viewModel;

    public AccessoryCollector(AccessoryDetailsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        AccessoryCollector collector = new AccessoryCollector(this.viewModel, completion);
        // The value is kept in a field because invokeSuspend receives only the resume result, and
        // a new instance per value means no earlier value is overwritten.
        collector.accessory = object;
        return collector;
    }

    @Override
    public final Object invoke(Object accessory, Object completion) {
        // A value that is not an Accessory fails this cast with ClassCastException before any
        // instance is made; a null value passes the cast.
        return ((AccessoryCollector) create((Accessory) accessory, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(result);
        Accessory accessory = (Accessory) this.accessory;
        DispatchFunction dispatch = new DispatchFunction(2, accessory);
        this.viewModel.dispatch(dispatch);
        return Unit.INSTANCE;
    }
}
