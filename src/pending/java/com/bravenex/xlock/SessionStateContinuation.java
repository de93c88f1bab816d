/*
 * Holds the suspended state of XLockSession.readSessionState. On resume it stores the incoming
 * value and calls readSessionState again with itself.
 */
package com.bravenex.xlock;

public final class SessionStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    /**
     * State index of the suspended call; its top bit is set on resume.
     */
    public int label;
    public final XLockSession this$0;

    public SessionStateContinuation(XLockSession xLockSession, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = xLockSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.label |= 0x80000000;
        return this.this$0.readSessionState(this);
    }
}
