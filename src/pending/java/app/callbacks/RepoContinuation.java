// Library copy: Room's invalidation tracker (a resume frame of its trigger sync); stays out of the build
package app.callbacks;

import app.concurrent.ThreadFactory2;

import jd.ContinuationImpl;

/**
 * Resuming re-enters owner.execute with this object, so the stored state and result decide where
 * execution continues.
 */
public final class RepoContinuation extends ContinuationImpl {

    public final InvalidationTracker owner;
    public Object result;
    public int state;
    public ThreadFactory2 flow;

    public RepoContinuation(InvalidationTracker tracker, ContinuationImpl continuation) {
        super(continuation);
        owner = tracker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function that it is being resumed.
        this.state |= Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
