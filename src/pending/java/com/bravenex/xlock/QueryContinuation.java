package com.bravenex.xlock;

public final class QueryContinuation extends jd.c_2 {
    public Object result;

    public int label;

    public final XLockConnection connection;

    public QueryContinuation(XLockConnection connection, jd.c_2 completion) {
        super(completion);
        this.connection = connection;
    }

    @Override
    public final Object l(Object result) {
        // Stores the resumed value first, then re-enters performQuery with this same object as the
        // continuation.
        this.result = result;
        // high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return XLockConnection.performQuery(this.connection, this);
    }
}
