package com.bravenex.xlock;

public final class QueryEventModeContinuation extends jd.c_2 {
    public Object result;
    public int label;
    public final XLockSession service;

    public QueryEventModeContinuation(XLockSession service, jd.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object l(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        // The sign bit marks a resume; re-entry always passes 0 as the byte argument to
        // queryEventMode.
        return XLockSession.queryEventMode(this.service, (byte)0, this);
    }
}
