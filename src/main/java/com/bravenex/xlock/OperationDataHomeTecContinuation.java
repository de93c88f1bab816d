/*
 * Holds the suspended state of the static XLockSession.readOperationDataHomeTec for one session.
 * On resume it stores the incoming value and calls that method again with the session and itself.
 */
package com.bravenex.xlock;

public final class OperationDataHomeTecContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    /**
     * State index of the suspended call; its top bit is set on resume.
     */
    public int label;
    public final XLockSession this$0;

    public OperationDataHomeTecContinuation(XLockSession xLockSession, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = xLockSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.label |= 0x80000000;
        return XLockSession.readOperationDataHomeTec(this.this$0, this);
    }
}
