package com.bravenex.xlock;

// Resumes XLockSession.awaitResponse after a suspension.
public final class MCallContinuation extends jd.c_2 {
    public Object result;
    public int label;
    public final XLockSession device;

    public MCallContinuation(XLockSession device, jd.c_2 continuation) {
        super(continuation);

        this.device = device;
    }

    @Override
    public final Object l(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return XLockSession.awaitResponse(device, this);
    }
};
