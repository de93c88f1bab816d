/*
 * Continuation that, when resumed, stores the result, sets the sign bit of stateBits and calls
 * owner.loadLock(this) again so the suspended load continues with itself.
 */
package app.lock.smartx;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public final SmartXViewModel owner;
    public int stateBits;

    public StateContinuation(SmartXViewModel smartXViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = smartXViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.loadLock(this);
    }
}
