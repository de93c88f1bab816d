/*
 * Holds the suspended state of XLockSession.getRemoteUserList. On resume it stores the incoming
 * value and calls getRemoteUserList again with user id 0 and itself.
 */
package com.bravenex.xlock;

public final class RemoteUserListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    /**
     * State index of the suspended call; its top bit is set on resume.
     */
    public int label;
    public final XLockSession this$0;

    public RemoteUserListContinuation(XLockSession xLockSession, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = xLockSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.label |= 0x80000000;
        return this.this$0.getRemoteUserList((byte) 0, this);
    }
}
