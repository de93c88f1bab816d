// Library copy (stays out of the build): kotlinx.coroutines' SelectImplementation$doSelectSuspend$1 resume frame.
package async.coroutine;

import Kd.e_2;
import jd.c_2;

public final class SuspendContinuation extends c_2 {

    /**
     * owner and flags are public and mutable, and are not set by the constructor.
     */
    public e_2 owner;
    public int flags;
    public final e_2 delegate;
    public Object result;

    public SuspendContinuation(e_2 delegate, c_2 continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed before re-entering the delegate.
        this.flags |= Integer.MIN_VALUE;
        return this.delegate.d(this);
    }
}
