/*
 * Keeps the progress of CrossRefSync.syncCrossRefs across a suspension. On resume, invokeSuspend
 * stores the value in result2, not result, sets the sign bit of state to mark resumption, and
 * calls syncCrossRefs again with this object.
 */
package app.database.dao;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import loaders.CrossRefSync;

public final class CrossRefContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public Object result2;
    public AccessRepository owner;
    public List lockList;
    public List crossRefList;

    public CrossRefContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result2 = obj;
        this.state |= Integer.MIN_VALUE;
        return CrossRefSync.syncCrossRefs(null, null, null, this);
    }
}
