/*
 * Resumption state for PinManager.createPin. On resume it calls createPin with null and this
 * object, returns the suspension marker bare, and wraps any finished result in kotlin.Result.
 */
package app.sync2;

public final class StatusContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final PinManager pinManager;

    public StatusContinuation(PinManager pinManager, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.pinManager = pinManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object createPin = this.pinManager.createPin(null, this);
        if (createPin == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return createPin;
        }
        return app.ui3.ResultUtils.box(createPin);
    }
}
