package app.sync2;

import app.crashlytics.SyncContext;

public final class ValueContinuation extends jd.c_2 {
    public int label;
    public Object result;
    public final SyncContext syncContext;

    public ValueContinuation(SyncContext syncContext, jd.c_2 continuation) {
        super(continuation);
        this.syncContext = syncContext;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object runIoTask = this.syncContext.runIoTask(this);
        // Identity comparison with the marker. Only a result from runIoTask that did not suspend
        // is wrapped in a new dd.m_2.
        if (runIoTask == id.a_2.COROUTINE_SUSPENDED) {
            return runIoTask;
        }
        return new dd.m_2(runIoTask);
    }
}
