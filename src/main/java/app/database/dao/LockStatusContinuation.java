/*
 * Keeps the progress of LockAccessSyncKt.syncLockAccessUsers across a suspension. On resume,
 * invokeSuspend stores the result, sets the sign bit of state so the call knows it is resuming,
 * and calls syncLockAccessUsers again with this object.
 */
package app.database.dao;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.screens2.LockAccessSyncKt;

public final class LockStatusContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public ArrayList resultList;
    public LockAccessUserRepository owner;
    public List lockList;

    public LockStatusContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return LockAccessSyncKt.syncLockAccessUsers(null, null, null, this);
    }
}
