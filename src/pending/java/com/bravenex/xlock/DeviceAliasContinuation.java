package com.bravenex.xlock;

/**
 * Holds the state of a suspended getDeviceAlias call on a LockConnection and calls it again on
 * resume.
 */
public final class DeviceAliasContinuation extends jd.c_2 {
    public Object result;
    public int label;
    public final LockConnection this$0;

    public DeviceAliasContinuation(LockConnection lockConnection, jd.c_2 continuation) {
        super(continuation);
        this.this$0 = lockConnection;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.label |= 0x80000000;
        return XLockSession.getDeviceAlias(this.this$0, this);
    }
}
