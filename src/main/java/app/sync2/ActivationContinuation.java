package app.sync2;

public final class ActivationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final PinManager pinManager;

    public ActivationContinuation(PinManager pinManager, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.pinManager = pinManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object requestPinReset = this.pinManager.requestPinReset(this);
        // requestPinReset takes only this object. A finished result is wrapped in a new kotlin.Result,
        // and the marker is not.
        if (requestPinReset == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return requestPinReset;
        }
        return app.ui3.ResultUtils.box(requestPinReset);
    }
}
