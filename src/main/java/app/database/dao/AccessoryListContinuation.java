/*
 * Keeps the progress of FingerScannerSyncKt.updateFromBackend across a suspension. On resume,
 * invokeSuspend stores the result, sets the sign bit of state so the call knows it is resuming,
 * and calls updateFromBackend again with this object.
 */
package app.database.dao;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccessoryListContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public Iterator iterator;
    public LockDeviceRepository2 owner;
    public List accessoryList;

    public AccessoryListContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return FingerScannerSyncKt.updateFromBackend(null, null, this);
    }
}
