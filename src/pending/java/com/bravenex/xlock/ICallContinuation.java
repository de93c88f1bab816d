package com.bravenex.xlock;

// Resumes XLockSession.awaitDisconnect after a suspension.
public final class ICallContinuation extends jd.c_2 {
    public Object result;
    public int label;
    public final XLockSession device;

    public ICallContinuation(XLockSession device, jd.c_2 continuation) {
        super(continuation);

        this.device = device;
    }

    @Override
    public final Object l(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return device.awaitDisconnect(this);
    }
};
