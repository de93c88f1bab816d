package app.sync2;

public final class FlagContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final PinManager pinManager;

    public FlagContinuation(PinManager pinManager, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.pinManager = pinManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // checkPinResetCode receives null plus this object; only results that did not suspend are
        // wrapped in a new kotlin.Result.
        Object checkPinResetCode = this.pinManager.checkPinResetCode(null, this);
        if (checkPinResetCode == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return checkPinResetCode;
        }
        return app.ui3.ResultUtils.box(checkPinResetCode);
    }
}
