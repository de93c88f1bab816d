package com.bravenex.xlock;

/**
 * Holds the state of a suspended setCommandFlags call. l stores the value it was resumed with and
 * calls setCommandFlags again with this object.
 */
public final class ShortPairReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final XLockSession this$0;

    public ShortPairReadContinuation(XLockSession xLockSession, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = xLockSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.label |= 0x80000000;
        return this.this$0.setCommandFlags((short) 0, (short) 0, this);
    }
}
