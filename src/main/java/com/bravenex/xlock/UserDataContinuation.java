/*
 * Holds the suspended state of the static XLockSession.readUserData for one LockConnection. On
 * resume it stores the incoming value and calls readUserData again with the connection, 0 and
 * itself.
 */
package com.bravenex.xlock;

public final class UserDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    /**
     * State index of the suspended call; its top bit is set on resume.
     */
    public int label;
    public final LockConnection this$0;

    public UserDataContinuation(LockConnection lockConnection, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = lockConnection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.label |= 0x80000000;
        return XLockSession.readUserData(this.this$0, (byte) 0, this);
    }
}
