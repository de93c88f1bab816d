package app.database.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

/**
 * Suspension state of {@code LanlaVelSyncer.syncLanlaVel}.
 */
public final class LockQueryContinuation extends ContinuationImpl {

    public int state;

    public List list;

    public Iterator iterator;

    public LockAccessDao dao;

    public Object result;

    public LockQueryContinuation(Continuation hillockContinuation) {
        super(hillockContinuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // Re-enters syncLanlaVel with null arguments; the sign bit set on the state marks the
        // call as a resume using the fields saved here.
        return LanlaVelSyncer.Companion.syncLanlaVel(null, null, this);
    }
}
