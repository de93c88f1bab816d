package app.accessory.ui;

import kotlin.ResultKt;
import app.dispatch.DispatchFunction;

import com.bravenex.ralsarix.core.dto.accessory.Accessory;

/**
 * Collects accessory updates. Each received value becomes one dispatch on the view model.
 */
public final class AccessoryCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public Object accessory;
    public final AccessoryDetailsViewModel viewModel;

    public AccessoryCollector(AccessoryDetailsViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation completion) {
        // A fresh instance per value keeps each collected accessory apart from the others.
        AccessoryCollector collector = new AccessoryCollector(this.viewModel, completion);
        collector.accessory = object;
        return collector;
    }

    @Override
    public final Object invoke(Object accessory, Object completion) {
        // accessory must be an Accessory or null, otherwise the cast throws.
        return ((AccessoryCollector) create((Accessory) accessory, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the accessory is used.
        ResultKt.throwOnFailure(result);
        Accessory accessory = (Accessory) this.accessory;
        DispatchFunction dispatch = new DispatchFunction(2, accessory);
        this.viewModel.dispatch(dispatch);
        return kotlin.Unit.INSTANCE;
    }
}
