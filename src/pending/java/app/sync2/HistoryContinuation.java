package app.sync2;

import app.ralsarix.sync.SyncWorker;

public final class HistoryContinuation extends jd.c_2 {
    public int label;
    public Object result;
    public final SyncWorker syncWorker;

    public HistoryContinuation(SyncWorker syncWorker, jd.c_2 continuation) {
        super(continuation);
        this.syncWorker = syncWorker;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Returns acceptInvitation's result as-is, so a suspension marker reaches the caller
        // unwrapped.
        return this.syncWorker.acceptInvitation(null, this);
    }
}
