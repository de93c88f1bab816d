/*
 * Resumption state for PinManager.hasPin. invokeSuspend saves the resumed value, sets label's sign
 * bit and calls hasPin with this object.
 */
package app.sync2;

public final class PairingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final PinManager pinManager;

    public PairingContinuation(PinManager pinManager, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.pinManager = pinManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.pinManager.hasPin(this);
    }
}
