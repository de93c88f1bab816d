/*
 * Resumption state for PinManager.checkPinRequirement. It carries a flag and a count across
 * suspension. On resume it stores the value, sets label's sign bit and re-enters the method with
 * itself.
 */
package app.sync2;

public final class AuthorizationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean enabled;
    public int count;
    public int label;
    public Object result;
    public final PinManager pinManager;

    public AuthorizationContinuation(PinManager pinManager, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.pinManager = pinManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.pinManager.checkPinRequirement(this);
    }
}
