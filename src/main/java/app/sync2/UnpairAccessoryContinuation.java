package app.sync2;

import com.bravenex.ralsarix.core.database.AccessoryId;

/**
 * Keeps the accessory id for unpairAccessory while the call is suspended.
 */
public final class UnpairAccessoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AccessoryId L$0;
    public Object result;
    public int label;
    public final FactoryResetUseCase this$0;

    public UnpairAccessoryContinuation(FactoryResetUseCase factoryResetUseCase, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = factoryResetUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        Object unpairAccessory = this.this$0.unpairAccessory(null, this);
        // The suspended marker is returned as is. Any other result is wrapped in kotlin.Result before it
        // goes back to the caller.
        return unpairAccessory == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? unpairAccessory : app.ui3.ResultUtils.box(unpairAccessory);
    }
}
