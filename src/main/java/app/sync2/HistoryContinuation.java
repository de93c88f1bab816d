/*
 * Resumption state for SyncWorker.acceptInvitation. On resume it stores the value, sets label's
 * sign bit and calls acceptInvitation with null and this object.
 */
package app.sync2;

import app.ralsarix.sync.SyncWorker;

public final class HistoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final SyncWorker syncWorker;

    public HistoryContinuation(SyncWorker syncWorker, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.syncWorker = syncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.syncWorker.acceptInvitation(null, this);
    }
}
