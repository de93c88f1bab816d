package com.bravenex.xlock;

// Resumes XLockSession.awaitDelivery after a suspension.
public final class NCallContinuation extends jd.c_2 {
    public Object result;
    public int label;
    public final XLockSession device;

    public NCallContinuation(XLockSession device, jd.c_2 continuation) {
        super(continuation);

        this.device = device;
    }

    @Override
    public final Object l(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return XLockSession.awaitDelivery(device, this);
    }
};
