package com.bravenex.xlock;

// Resumes LockConnection.retryOperation after a suspension.
public final class RCallContinuation extends jd.c_2 {
    public final LockConnection connection;

    public RCallContinuation(LockConnection connection, jd.c_2 continuation) {
        super(continuation);

        this.connection = connection;
    }

    @Override
    public final Object l(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.connection.retryOperation(0, null, this);
    }

    public Object result;
    public int label;

    public int savedIndex;
    public int savedOffset;
    public int savedLength;
    public Object savedState;
};
