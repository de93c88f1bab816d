/*
 * Holds the suspended state of XLockSession.getDeviceAlias for one LockConnection. On resume it
 * stores the incoming value and calls getDeviceAlias again with itself, so the call picks up from
 * its saved state.
 */
package com.bravenex.xlock;

public final class DeviceAliasContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Value or failure the coroutine was resumed with, kept for getDeviceAlias to read back.
     */
    public Object result;
    public int label;
    public final LockConnection this$0;

    public DeviceAliasContinuation(LockConnection lockConnection, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = lockConnection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.label |= 0x80000000;
        return XLockSession.getDeviceAlias(this.this$0, this);
    }
}
