/*
 * Keeps the progress of AccessUserSync.syncProfiles across a suspension. On resume, invokeSuspend
 * stores the result, sets the sign bit of state to mark resumption, and calls syncProfiles again
 * with this object.
 */
package app.database.dao;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileSyncContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public ArrayList resultList;
    public AccessRepository owner;
    public List profileList;

    public ProfileSyncContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return AccessUserSync.syncProfiles(null, null, null, this);
    }
}
