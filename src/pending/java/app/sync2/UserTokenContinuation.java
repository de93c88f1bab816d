package app.sync2;

/**
 * Keeps state for one applyDelayedUpdate call, which takes only this continuation.
 */
public final class UserTokenContinuation extends jd.c_2 {
    public Object result;
    public int label;
    public final BridgeStatusUpdater updater;

    public UserTokenContinuation(BridgeStatusUpdater bridgeStatusUpdater, jd.c_2 continuation) {
        super(continuation);
        this.updater = bridgeStatusUpdater;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object applyDelayedUpdate = this.updater.applyDelayedUpdate(this);
        // COROUTINE_SUSPENDED passes through; any other result is wrapped in dd.m_2.
        return applyDelayedUpdate == id.a_2.COROUTINE_SUSPENDED ? applyDelayedUpdate : new dd.m_2(applyDelayedUpdate);
    }
}
