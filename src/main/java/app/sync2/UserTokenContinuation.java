package app.sync2;

/**
 * Keeps state for one updateAfterDelay call, which takes only this continuation.
 */
public final class UserTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final BridgeStatusUpdater updater;

    public UserTokenContinuation(BridgeStatusUpdater bridgeStatusUpdater, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.updater = bridgeStatusUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object updateAfterDelay = this.updater.updateAfterDelay(this);
        // COROUTINE_SUSPENDED passes through; any other result is wrapped in kotlin.Result.
        return updateAfterDelay == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? updateAfterDelay : app.ui3.ResultUtils.box(updateAfterDelay);
    }
}
